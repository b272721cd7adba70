/*
 * Shows a short toast and skips null or empty messages.
 */
package com.example.framwork.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Toast 提示
 */
public class ToastUtil {

    /**
     * 短时提示，msg 为空时不提示
     */
    public static void show(Context context, String msg) {
        // Callers can pass a server msg that may be absent without checking it themselves.
        if (StringUtils.isEmpty(msg)) {
            return;
        }
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }
}
