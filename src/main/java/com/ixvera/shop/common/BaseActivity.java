/*
 * Base for the app's screens: initPUserInfo loads the signed-in user and the shared common info
 * from AppApplication, and hands the user to a BaseHelperClass. Two EventBus handlers then keep
 * the user current. String events cover login, refresh and logout, and MessageEvent covers a user
 * change. Each handler reloads or clears the user and then calls loginRefreshView or
 * logoutRefreshView. onDestroy closes any open two-button dialog before the activity goes away.
 */
package com.ixvera.shop.common;

import android.text.TextUtils;

import com.ixvera.shop.AppApplication;
import com.ixvera.shop.R;
import com.ixvera.shop.model.CommonInfo;
import com.ixvera.shop.model.UserInfo;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.utils.StringUtils;

import org.greenrobot.eventbus.Subscribe;

/**
 * App 的 Activity 基类：用户信息、登录/退出事件、弹窗
 */
public abstract class BaseActivity extends QuickActivity {
    /**
     * Null when nobody is signed in; it is replaced on each login or refresh event and cleared on
     * logout.
     */
    protected UserInfo userInfo;
    protected BaseHelperClass baseHelperClass;
    protected CommonInfo commonInfo;

    protected AppApplication mApplication;

    @Override
    protected void initPUserInfo() {
        mApplication = (AppApplication) getApplication();
        userInfo = AppApplication.getUserInfo();
        commonInfo = mApplication.getCommonInfo();
        baseHelperClass = new BaseHelperClass(mActivity);
        baseHelperClass.setUserInfo(userInfo);
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    //注册事件
    @Subscribe
    public void onEventMainThread(String data) {
        // Login must match exactly, while refresh matches any string ending in EB_REFRESH_USER.
        // Both reload the user and pass it to the helper before the view refresh, so the hook sees
        // the new data.
        if (data.equals("EB_LOGIN_SUCCESS") || data.endsWith("EB_REFRESH_USER")) {
            userInfo = AppApplication.getUserInfo();
            baseHelperClass.setUserInfo(userInfo);
            loginRefreshView();
        } else if (data.equals("LOGOUT_SUCCESS")) {
            userInfo = null;
            baseHelperClass.setUserInfo(null);
            logoutRefreshView();
        }
    }

    /**
     * REFRESH_USER_INFO: the user changed; LoginActivity posts it after login, so with a session it refreshes as after login
     */
    @Subscribe
    public void onUserChanged(MessageEvent event) {
        // Refreshes only while a session id exists, so a user-change event that arrives with no
        // session leaves the view and the stored user alone.
        if (event.getType() == Constants.REFRESH_USER_INFO && !StringUtils.isEmpty(AccountManger.getInstance(mActivity).getSessionId())) {
            userInfo = AppApplication.getUserInfo();
            baseHelperClass.setUserInfo(userInfo);
            loginRefreshView();
        }
    }

    /**
     * 展示弹出窗
     */
    protected void showTwoDialog(String title, String content, String leftStr, String rightStr, IDialogListener mITwoDialog) {
        // The title row is requested only when the title is non-empty; the text colors come from
        // fixed resources.
        showTwoBtnDialog(title, content, leftStr, rightStr, R.color.black, R.color.colorTheme,
                0, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), mITwoDialog, null);
    }

    @Override
    protected void onDestroy() {
        // The helper is null if initPUserInfo never ran; the dialog is closed before
        // super.onDestroy so it does not outlive the window.
        if (baseHelperClass != null) {
            baseHelperClass.dismissDialog();
        }
        super.onDestroy();
    }
}
