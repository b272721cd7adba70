package com.example.framwork.baseapp;

/**
 * 框架配置：后台地址等。App 的 AppConfig 继承它并设置 SERVICE_PATH。
 */
public class BaseAppConfig {

    /**
     * 后台请求地址，例如 http://host:port（不带结尾的 /）
     */
    public static String SERVICE_PATH = "";
}
