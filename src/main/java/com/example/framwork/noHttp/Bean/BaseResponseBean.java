/*
 * Holds the code and msg fields that fastjson reads from each response body; CallServer uses code
 * to choose success or failure and passes msg to requestFailed.
 */
package com.example.framwork.noHttp.Bean;

import java.io.Serializable;

/**
 * 接口返回的公共部分：{"code":0,"msg":"..."}，code 为 0 表示成功
 */
public class BaseResponseBean implements Serializable {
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
