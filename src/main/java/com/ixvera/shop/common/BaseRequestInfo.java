/*
 * Lazily created shared factory for RequestInfo objects. Each object's getRequestUrl builds the
 * URL from the request and its path through EncryptionUtil.
 */
package com.ixvera.shop.common;

import android.content.Context;

import com.ixvera.shop.util.EncryptionUtil;
import com.example.framwork.noHttp.Bean.RequestInfo;

/**
 * 生成请求：GET 地址由 EncryptionUtil 加签名
 */
public class BaseRequestInfo {
    private static BaseRequestInfo instance;

    /**
     * Synchronized so that concurrent first calls still create only one instance; the context
     * argument is not kept.
     */
    public static synchronized BaseRequestInfo getInstance(Context context) {
        if (instance == null) {
            instance = new BaseRequestInfo();
        }
        return instance;
    }

    /**
     * 新的请求
     *
     * @param path    接口路径（ApiBaseUrl）
     * @param isLogin 是否为登录用户的接口；sessionid 由各 Presenter 以 PHPSESSID 参数自行加入
     */
    public RequestInfo getRequestInfo(String path, boolean isLogin) {
        return new RequestInfo(path) {
            @Override
            public String getRequestUrl() {
                // The URL is computed on every call rather than stored, so it reflects the
                // request's state at that moment.
                return EncryptionUtil.encryptionUrl(this, getPath());
            }
        };
    }
}
