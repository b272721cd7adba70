/*
 * Picks the base URL for backend requests. SERVER_TYPE comes from the build config, and a JVM
 * system property can override the chosen URL at run time.
 */
package com.ixvera.shop.common;

import com.ixvera.shop.BuildConfig;
import com.example.framwork.baseapp.BaseAppConfig;

/**
 * App 配置类
 */
public class AppConfig extends BaseAppConfig {

    /**
     * 初始化后台请求URL  SERVER_TYPE设置为其它类型
     */
    public static void initServerSpServices() {
        // SERVER_TYPE is 2 here, equal to SERVER_TYPE_OLINE, so the online URL is set. Any other
        // value leaves SERVICE_PATH as it was until the property lookup below.
        switch (SERVER_TYPE) {
            case SERVER_TYPE_OLINE:
                SERVICE_PATH = "http://apk.shop-api.example";// 线上
                break;
        }
        // 设置了系统属性 shop.service.path 时以它为准
        SERVICE_PATH = System.getProperty("shop.service.path", SERVICE_PATH);
    }

    public static final int SERVER_TYPE = BuildConfig.SERVER_TYPE; // 服务器地址类型

    public static final int SERVER_TYPE_OLINE = 2; // 线上地址
}
