/*
 * Response filter hook for the networking layer. Both methods return false, so this class never
 * claims an expired login or a filtered response.
 */
package com.ixvera.shop.listener;

import android.content.Context;

import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.FilterExecuteLinstener;

public class FilterExecuteListener implements FilterExecuteLinstener {

    // 如果返回true可设置logoutOfDate()执行失败后的操作
    @Override
    public boolean logoutOfDate(BaseResponseBean responseBean, int requestCode) {
        // Returning false means no special handling for an expired login.
        return false;
    }

    //如果返回true可设置filterOperation()执行失败后的操作
    @Override
    public boolean filterOperation(Context context, BaseResponseBean responseBean,
                                   boolean echoSucMess, int requestCode) {
        // Returning false here too, so no response is filtered for any request code.
        return false;
    }
}
