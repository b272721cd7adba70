package com.example.framwork.noHttp;

import android.util.Log;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 请求回调，在主线程执行
 *
 * @param <T> 成功时的数据：整个返回文本
 */
public abstract class OnInterfaceRespListener<T> {

    /**
     * 请求成功（code 为 0）
     */
    public abstract void requestSuccess(T result);

    /**
     * 请求失败
     *
     * @param errorCode 后台 code，网络或解析错误时为负数
     * @param bean      解析出的公共部分，没有时为 null
     * @param e         异常，没有时为 null
     * @param statusMsg 后台 msg 或网络错误提示
     */
    public void requestFailed(int errorCode, BaseResponseBean bean, Exception e, String statusMsg) {
        Log.w("OnInterfaceRespListener", "requestFailed " + errorCode + ": " + statusMsg, e);
    }
}
