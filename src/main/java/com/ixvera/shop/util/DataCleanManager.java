/*
 * Measures and empties the app's internal and external cache directories. getTotalCacheSize adds
 * the recursive byte totals of both and formats the sum in steps of 1024. clearAllCache deletes
 * everything inside both directories but keeps the directories themselves. A null or missing
 * directory counts as zero bytes and is skipped when clearing.
 */
package com.ixvera.shop.util;

import android.content.Context;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 缓存大小与清除（内部和外部缓存目录）
 */
public class DataCleanManager {

    /**
     * 缓存总大小，格式如 0K、12.50KB、3.20MB
     */
    public static String getTotalCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        // getExternalCacheDir can return null when external storage is unavailable, and
        // getFolderSize counts that as 0.
        size += getFolderSize(context.getExternalCacheDir());
        return getFormatSize(size);
    }

    /**
     * 清除缓存目录下的全部内容
     */
    public static void clearAllCache(Context context) {
        deleteDir(context.getCacheDir());
        deleteDir(context.getExternalCacheDir());
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null for an unreadable directory or on an I/O error, and that subtree
        // then adds nothing.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    /**
     * 删除目录里的内容，目录本身保留
     */
    private static void deleteDir(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                if (child.isDirectory()) {
                    // Children are emptied first because File.delete fails on a non-empty
                    // directory.
                    deleteDir(child);
                }
                // A failed delete is ignored and the loop goes on, so some files may remain.
                child.delete();
            }
        }
    }

    /**
     * Example: 1,572,864 bytes gives kb 1536 and mb 1.5, so the result is "1.50MB". Anything under
     * 1024 bytes is "0K", which has no B suffix.
     */
    private static String getFormatSize(double size) {
        double kb = size / 1024;
        if (kb < 1) {
            return "0K";
        }
        double mb = kb / 1024;
        if (mb < 1) {
            return format(kb) + "KB";
        }
        double gb = mb / 1024;
        if (gb < 1) {
            return format(mb) + "MB";
        }
        return format(gb) + "GB";
    }

    private static String format(double value) {
        // new BigDecimal takes the exact binary value of the double, which is then rounded half up
        // to two places; toPlainString avoids exponent form.
        return new BigDecimal(value).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
