/*
 * Per-screen helper that holds the host activity and the current user, which BaseActivity updates
 * on login and logout; dismissDialog closes the host's quick dialog.
 */
package com.ixvera.shop.common;

import android.app.Activity;

import com.ixvera.shop.model.UserInfo;
import com.example.framwork.base.QuickActivity;

/**
 * 界面的辅助类：持有当前用户信息，关闭界面弹出的对话框
 */
public class BaseHelperClass {
    private final Activity activity;
    private UserInfo userInfo;

    public BaseHelperClass(Activity activity) {
        this.activity = activity;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 关闭宿主界面的两按钮弹窗
     */
    public void dismissDialog() {
        // Hosts that are not a QuickActivity are left untouched.
        if (activity instanceof QuickActivity) {
            ((QuickActivity) activity).dismissQuickDialog();
        }
    }
}
