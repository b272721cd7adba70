package com.ixvera.shop.common;

import android.Manifest;

/**
 * 公共常量
 */
public class FusionType {

    /**
     * 启动时申请的权限（拍照、选择头像图片）
     */
    public static final String[] PERMISSION = {
            Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
}
