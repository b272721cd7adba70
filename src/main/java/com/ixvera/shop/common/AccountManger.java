/*
 * Stores the login session id and the user object in SPUtils, with the user saved as JSON text.
 * Each getInstance call rebinds the singleton to the caller's application context before it is
 * used.
 */
package com.ixvera.shop.common;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.ixvera.shop.model.UserInfo;
import com.example.framwork.utils.SPUtils;
import com.example.framwork.utils.StringUtils;

/**
 * 账户信息：登录的 sessionid 和用户信息，保存在 SharedPreferences
 */
public class AccountManger {
    private static final String KEY_SESSION_ID = "session_id";
    private static final String KEY_USER_INFO = "user_info";

    private static AccountManger instance;
    private Context context;

    public static synchronized AccountManger getInstance(Context context) {
        if (instance == null) {
            instance = new AccountManger();
        }
        // 每次取当前的 Application，以免持有已销毁的 Context
        instance.context = context.getApplicationContext();
        return instance;
    }

    /**
     * 登录返回的 sessionid，未登录时为 ""
     */
    public String getSessionId() {
        // The cast holds because the String default makes SPUtils read a string. A missing key
        // gives "".
        return (String) SPUtils.getInstance().get(context, KEY_SESSION_ID, "");
    }

    public void setSessionId(String sessionId) {
        // Null is stored as "", so getSessionId never returns null after a set.
        SPUtils.getInstance().put(context, KEY_SESSION_ID, sessionId == null ? "" : sessionId);
    }

    /**
     * 读取保存的用户信息，没有时为 null
     */
    public UserInfo getUserInfo() {
        String json = (String) SPUtils.getInstance().get(context, KEY_USER_INFO, "");
        // Both a cleared and a never-set entry read as "", and both produce null here.
        return StringUtils.isEmpty(json) ? null : JSON.parseObject(json, UserInfo.class);
    }

    public void setUserInfo(UserInfo userInfo) {
        // Writing null stores "", which getUserInfo reads back as null.
        SPUtils.getInstance().put(context, KEY_USER_INFO, userInfo == null ? "" : JSON.toJSONString(userInfo));
    }

    /**
     * 退出登录：清除 sessionid 和用户信息
     */
    public void clearUserInfo() {
        // Removing rather than blanking leaves no keys behind. Reads still return "" or null
        // through their defaults.
        SPUtils.getInstance().remove(context, KEY_SESSION_ID);
        SPUtils.getInstance().remove(context, KEY_USER_INFO);
    }
}
