/*
 * Runtime permission requests through a singleton. A request checks each permission and either
 * answers at once or asks the system while it keeps the listener. The activity must forward its
 * results to onRequestPermissionsResult, which answers the saved listener once.
 */
package com.example.framwork.utils.permission;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * 运行时权限申请。结果由 QuickActivity.onRequestPermissionsResult 转回这里。
 */
public class PermissionUtil {
    /**
     * Results carrying any other request code are ignored, so the forwarding activity must pass
     * the code through unchanged.
     */
    public static final int REQUEST_CODE = 0x501;

    private static PermissionUtil instance;
    /**
     * Only one listener is kept. A second request before the first result replaces it, and the
     * earlier listener is never called.
     */
    private PermissionListener pending;

    /**
     * 申请结果
     */
    public interface PermissionListener {
        void onResult(boolean granted);
    }

    public static synchronized PermissionUtil getInstance() {
        if (instance == null) {
            instance = new PermissionUtil();
        }
        return instance;
    }

    /**
     * 申请权限；都已授予时直接回调 true
     */
    public void requestPermission(Activity activity, PermissionListener listener, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            // Only permissions not yet granted are asked for, so the dialog lists just what is
            // missing.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            // This callback runs synchronously, inside requestPermission, before it returns.
            listener.onResult(true);
            return;
        }
        // The listener is stored before the system call, so it is in place whatever path the
        // result takes back.
        pending = listener;
        ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
    }

    /**
     * 系统返回申请结果
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        // A result with no pending listener, such as a repeat delivery, is dropped.
        if (requestCode != REQUEST_CODE || pending == null) {
            return;
        }
        boolean granted = true;
        // A single denial makes the combined result false. For example, granted plus denied gives
        // false.
        for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
        }
        PermissionListener listener = pending;
        // pending is cleared before the callback, so onResult may start a new request without that
        // request's listener being wiped afterwards.
        pending = null;
        listener.onResult(granted);
    }
}
