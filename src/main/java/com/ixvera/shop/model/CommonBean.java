/*
 * Two-field result holder filled through setters; code and msg stay 0 and null until set, and
 * Serializable lets it travel in extras.
 */
package com.ixvera.shop.model;

import java.io.Serializable;

/**
 * 通用返回：只有 code 和 msg（获取验证码等接口）
 */
public class CommonBean implements Serializable {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }
}
