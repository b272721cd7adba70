/*
 * Describes one request as a fixed path plus parameters, which are stored as the map's own
 * entries. The URLs are built from BaseAppConfig.SERVICE_PATH when a URL method is called, not
 * when the object is made.
 */
package com.example.framwork.noHttp.Bean;

import com.example.framwork.baseapp.BaseAppConfig;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * 一次请求：接口路径和参数（参数即本 Map 的内容）
 */
public class RequestInfo extends HashMap<String, Object> {
    private final String path;

    public RequestInfo(String path) {
        this.path = path;
    }

    /**
     * 接口路径，例如 /api/home
     */
    public String getPath() {
        return path;
    }

    /**
     * POST 地址：后台地址 + 路径
     */
    public String getPostUrl() {
        return BaseAppConfig.SERVICE_PATH + path;
    }

    /**
     * GET 地址：后台地址 + 路径 + 参数；子类可改写（例如加签名）
     */
    public String getRequestUrl() {
        StringBuilder url = new StringBuilder(getPostUrl());
        // No '?' is added when there are no parameters. Example: path /api/home with {page=1}
        // gives SERVICE_PATH + "/api/home?page=1".
        if (!isEmpty()) {
            url.append('?').append(encodeParams());
        }
        return url.toString();
    }

    /**
     * 参数按 UTF-8 编码成 a=1&b=2
     */
    public String encodeParams() {
        StringBuilder sb = new StringBuilder();
        try {
            for (Map.Entry<String, Object> entry : entrySet()) {
                // The order follows HashMap iteration, not insertion. Values go through
                // String.valueOf, so null becomes "null", and URLEncoder turns a space into '+'.
                if (sb.length() > 0) {
                    sb.append('&');
                }
                sb.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // UTF-8 is a charset every Java platform must support, so this branch is not reached
            // in practice.
            throw new IllegalStateException(e);
        }
        return sb.toString();
    }
}
