package com.example.framwork.noHttp;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;

/**
 * 请求结果的统一拦截。CallServer 在回调 requestSuccess/requestFailed 之前询问它，
 * 任一方法返回 true 表示已处理，不再回调。
 */
public interface FilterExecuteLinstener {

    /**
     * 登录是否过期
     */
    boolean logoutOfDate(BaseResponseBean responseBean, int requestCode);

    /**
     * 其它统一处理
     */
    boolean filterOperation(Context context, BaseResponseBean responseBean,
                            boolean echoSucMess, int requestCode);
}
