/*
 * Base for presenters that send one configured request through the CallServer singleton. A
 * subclass assigns requestInfo, with its path and parameters, and then calls get, post or
 * postImage. Each call may show a non-cancelable ProgressDialog and hands CallServer a Runnable
 * that closes it on the main thread before the listener fires. The entity class and type are only
 * stored here.
 */
package com.example.framwork.mvp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.text.TextUtils;

import com.example.framwork.noHttp.Bean.RequestInfo;
import com.example.framwork.noHttp.CallServer;
import com.example.framwork.noHttp.OnInterfaceRespListener;

import java.io.File;
import java.util.HashMap;

/**
 * Presenter 基类：子类先填好 requestInfo，再调用 get/post/postImage
 */
public class BasePresenter {
    protected Activity context;
    /**
     * Must be assigned before any request method is called; it is passed to CallServer as it is.
     */
    protected RequestInfo requestInfo;
    /**
     * 返回数据对应的实体类和类型（子类自行解析时参考）
     */
    protected Class<?> entityClass;
    protected EntityType entityType;

    public BasePresenter(Activity context) {
        this.context = context;
    }

    public BasePresenter(Activity context, Class<?> entityClass, EntityType entityType) {
        this.context = context;
        this.entityClass = entityClass;
        this.entityType = entityType;
    }

    /**
     * GET 请求，loadingMsg 不为空时显示加载框
     */
    public void get(String loadingMsg, OnInterfaceRespListener<String> listener) {
        // Call on the main thread: showLoading creates and shows a dialog before the request is
        // queued.
        CallServer.getRequestInstance().get(context, requestInfo, listener, showLoading(loadingMsg));
    }

    /**
     * GET 请求，showLoading 为 true 时显示“加载中...”
     */
    public void get(boolean showLoading, OnInterfaceRespListener<String> listener) {
        get(showLoading ? "加载中..." : null, listener);
    }

    /**
     * POST 表单请求
     */
    public void post(String loadingMsg, OnInterfaceRespListener<String> listener) {
        CallServer.getRequestInstance().post(context, requestInfo, listener, showLoading(loadingMsg));
    }

    public void post(boolean showLoading, OnInterfaceRespListener<String> listener) {
        post(showLoading ? "加载中..." : null, listener);
    }

    /**
     * 上传图片：map 中 "img_path" 为本地文件路径，作为 "file" 部分上传，另带 requestInfo 的参数
     */
    public void postImage(String loadingMsg, HashMap<String, Object> map, OnInterfaceRespListener<String> listener) {
        // Only the "img_path" entry of map is used, turned to text with String.valueOf; the other
        // parameters come from requestInfo, not from map.
        File file = new File(String.valueOf(map.get("img_path")));
        CallServer.getRequestInstance().upload(context, requestInfo, "file", file, listener, showLoading(loadingMsg));
    }

    /**
     * 显示加载框，返回关闭它的操作；不显示时返回 null
     */
    private Runnable showLoading(String msg) {
        // An empty or null message, or a finishing activity, shows no dialog and returns null,
        // which CallServer accepts as "nothing to run".
        if (TextUtils.isEmpty(msg) || context.isFinishing()) {
            return null;
        }
        final ProgressDialog dialog = new ProgressDialog(context);
        dialog.setMessage(msg);
        dialog.setCancelable(false);
        dialog.show();
        return () -> {
            // The request can end after the user has left, so dismiss is skipped when the dialog
            // is already gone or the activity was destroyed.
            if (dialog.isShowing() && !context.isDestroyed()) {
                dialog.dismiss();
            }
        };
    }
}
