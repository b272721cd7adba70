/*
 * Reports the byte length of the regular file at a path. It gives 0 for an empty path or anything
 * that is not a file.
 */
package com.example.framwork.utils;

import android.content.Context;

import java.io.File;

/**
 * 文件工具
 */
public class FileUtil {
    private static FileUtil instance;

    public static synchronized FileUtil getInstance() {
        if (instance == null) {
            instance = new FileUtil();
        }
        return instance;
    }

    /**
     * 文件大小（字节），文件不存在时为 0
     */
    public long getFileSizeL(Context context, String path) {
        if (StringUtils.isEmpty(path)) {
            return 0;
        }
        File file = new File(path);
        // isFile is false for a missing path and for a directory, so both give 0 rather than a
        // directory's length.
        return file.isFile() ? file.length() : 0;
    }
}
