// Stand-in for FloatWindow's com.yhao.floatwindow.PermissionListener.
package com.yhao.floatwindow;

/**
 * Told whether the float window may be shown.
 */
public interface PermissionListener {
    void onSuccess();

    void onFail();
}
