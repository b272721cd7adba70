/*
 * Thin wrappers over fastjson. One parses JSON text into a given class; the other pulls a single
 * top-level key out of an object as text.
 */
package com.example.framwork.utils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * JSON 解析（fastjson）
 */
public class JSONUtils {

    /**
     * JSON 文本转实体
     */
    public static <T> T jsonString2Bean(String json, Class<T> cls) {
        return JSON.parseObject(json, cls);
    }

    /**
     * 取 JSON 对象中 key 的值（文本形式），没有时为 null
     */
    public static String getNoteJson(String json, String key) {
        JSONObject object = JSON.parseObject(json);
        // The null check covers text that fastjson parses to no object. A missing key also yields
        // null.
        return object == null ? null : object.getString(key);
    }
}
