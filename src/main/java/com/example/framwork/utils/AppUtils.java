/*
 * Reads the installed package's version name from the package manager. It returns an empty string
 * instead of failing when no name can be found.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 应用信息
 */
public class AppUtils {

    /**
     * 当前安装包的版本名，取不到时返回 ""
     */
    public static String packageVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            // versionName can be null when the manifest sets none, so null is mapped to "" just
            // like a missing package.
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
