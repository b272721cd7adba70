/*
 * Application entry point. It stores itself as a static Context, then sets the server address and
 * registers the request filter with CallServer. Static getters give the rest of the app the
 * Context and the saved user. A shared CommonInfo object is created when the class loads and lives
 * for the whole process.
 */
package com.ixvera.shop;

import android.app.Application;
import android.content.Context;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.AppConfig;
import com.ixvera.shop.listener.FilterExecuteListener;
import com.ixvera.shop.model.CommonInfo;
import com.ixvera.shop.model.UserInfo;
import com.example.framwork.noHttp.CallServer;

/**
 * Application：保存全局 Context，启动时设置后台地址并注册请求拦截。
 */
public class AppApplication extends Application {
    private static Context mContext;
    /**
     * The CommonInfo is created with the class and is never replaced. getCommonInfo, an instance
     * method, returns this one static object.
     */
    private static CommonInfo commonInfo = new CommonInfo();

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before init so anything running during init can already use getmContext and
        // getUserInfo.
        mContext = this;
        init();
    }

    /**
     * 设置后台地址（系统属性 shop.service.path 优先）并注册请求拦截。
     * 只用静态状态，可在任何实例上调用。
     */
    public void init() {
        AppConfig.initServerSpServices();
        // The filter is registered at startup so CallServer can consult it before any request
        // result is delivered.
        CallServer.getRequestInstance().setFilterExecuteListener(new FilterExecuteListener());
    }

    public static Context getmContext() {
        return mContext;
    }

    /**
     * 已保存的用户信息，未登录或未取过时为 null
     */
    public static UserInfo getUserInfo() {
        // Before onCreate has run, mContext is still null, and this returns null instead of
        // throwing.
        return mContext == null ? null : AccountManger.getInstance(mContext).getUserInfo();
    }

    /**
     * 公共配置信息
     */
    public CommonInfo getCommonInfo() {
        return commonInfo;
    }
}
