/*
 * Base fragment that keeps the current user, the shared common info and a helper object, and
 * refreshes them from the application when EventBus strings report a login, a user refresh or a
 * logout. Subclasses react through loginRefreshView and logoutRefreshView. The fields are set in
 * initPUserInfo, so they are null until the framework calls that hook.
 */
package com.ixvera.shop.common;

import android.text.TextUtils;

import com.ixvera.shop.AppApplication;
import com.ixvera.shop.R;
import com.ixvera.shop.model.CommonInfo;
import com.ixvera.shop.model.UserInfo;
import com.example.framwork.base.QuickActivity;
import com.example.framwork.base.QuickFragment;

import org.greenrobot.eventbus.Subscribe;

public abstract class BaseFragment extends QuickFragment {
    protected UserInfo userInfo;
    protected BaseHelperClass baseHelperClass;
    protected CommonInfo commonInfo;

    protected AppApplication mApplication;

    @Override
    protected void initPUserInfo() {
        mApplication = (AppApplication) mActivity.getApplication();
        userInfo = AppApplication.getUserInfo();
        commonInfo = mApplication.getCommonInfo();
        baseHelperClass = new BaseHelperClass(mActivity);
        baseHelperClass.setUserInfo(userInfo);
    }

    /**
     * 判断是否登陆，如果没有登陆，则跳转到登陆页
     */
    public boolean isLogin(boolean jumpToLogin) {
        // The user counts as logged in only when a user object exists and the account manager
        // holds a non-empty session id; an empty or null id fails.
        if (userInfo == null || TextUtils.isEmpty(getUserId())) {
            if (jumpToLogin)
                Goto.goLogin(mActivity);
            return false;
        }
        return true;
    }

    /**
     * 获取用户Id
     */
    public String getUserId() {
        // The id comes from the session stored by AccountManger, not from userInfo, so the two can
        // disagree.
        return AccountManger.getInstance(mActivity).getSessionId();
    }

    @Override
    protected boolean isUseEventBus() {
        return true;
    }

    //注册事件
    @Subscribe
    public void onEventMainThread(String data) {
        // Matches on an exact string for login but on a string suffix for the user refresh.
        // commonInfo is not re-read on either event. A null data string would throw here.
        if (data.equals("EB_LOGIN_SUCCESS") || data.endsWith("EB_REFRESH_USER")) {
            mApplication = (AppApplication) mActivity.getApplication();
            userInfo = AppApplication.getUserInfo();
            baseHelperClass.setUserInfo(userInfo);
            loginRefreshView();
        } else if (data.equals("LOGOUT_SUCCESS")) {
            // After logout, isLogin returns false because userInfo is null.
            userInfo = null;
            baseHelperClass.setUserInfo(null);
            logoutRefreshView();
        }
    }

    /**
     * 展示弹出窗
     */
    protected void showTwoDialog(String title, String content, String leftStr, String rightStr, QuickActivity.IDialogListener mITwoDialog) {
        // Fixes the text colours from resources and passes whether the title is non-empty as a
        // flag.
        showTwoBtnDialog(title, content, leftStr, rightStr, R.color.black, R.color.colorTheme,
                0, 0, R.color.black, R.color.gray_98, !TextUtils.isEmpty(title), mITwoDialog, null);
    }

    @Override
    public void onDestroy() {
        // The helper is null if initPUserInfo never ran. Any dialog it holds is dismissed before
        // the fragment is torn down.
        if (baseHelperClass != null) {
            baseHelperClass.dismissDialog();
        }
        super.onDestroy();
    }
}
