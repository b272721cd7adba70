/*
 * Fetches the system-message list and the details of a single message for the current session,
 * then passes the parsed beans to a SystemMessageView. The view is not supplied through the
 * constructor; it is set through setSystemMessageView, which must be called before either response
 * arrives, because both success callbacks call it directly. JSONUtils parses each raw JSON
 * response into SystemMessageBean or SystemMessageDetailBean. A failure gets only the listener's
 * default handling, and the view is not notified.
 */
package com.ixvera.shop.ui.mine.presenter;

import android.app.Activity;
import android.content.Context;

import com.ixvera.shop.common.AccountManger;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.mine.model.SystemMessageBean;
import com.ixvera.shop.ui.mine.model.SystemMessageDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class SystemMessagePresenter extends BasePresenter {
    private Context mContext;

    public SystemMessagePresenter(Activity context) {
        super(context);
    }
    /**
     * Public and assigned after construction; both success callbacks dereference it.
     */
    public SystemMessageView systemMessageView;

    public void setSystemMessageView(SystemMessageView systemMessageView) {
        this.systemMessageView = systemMessageView;
    }

    /**
     * @method 系统消息列表
     */
    public void getSystemMsgList() {
        // Each request first replaces the shared requestInfo and then adds the session id under
        // PHPSESSID.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.notice, true);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get("获取中...", new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {
                SystemMessageBean systemMessageBean = JSONUtils.jsonString2Bean(result, SystemMessageBean.class);
                // Hands the view only the DataBean list from getData(), not the whole bean.
                systemMessageView.getSystem(systemMessageBean.getData());
            }

            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                super.requestFailed(errStatePosition, info, e, requestDesc);
            }
        });
    }


    /**
     * @method 系统消息详情
     * @param  id 消息id
     */
    public void getSystemMsgDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.noticeDetail, true);
        // The message id is sent as given, together with the session id.
        requestInfo.put("id", id);
        requestInfo.put("PHPSESSID", AccountManger.getInstance(context).getSessionId());
        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {
                SystemMessageDetailBean systemMessageDetailBean = JSONUtils.jsonString2Bean(result, SystemMessageDetailBean.class);
                // Hands the view only the InfoBean from getInfo().
                systemMessageView.showSystemMsgDetail(systemMessageDetailBean.getInfo());
            }

            @Override
            public void requestFailed(int errStatePosition, BaseResponseBean info, Exception e, String requestDesc) {
                // Only the default handling runs; showSystemMsgDetail is not called on failure.
                super.requestFailed(errStatePosition, info, e, requestDesc);
            }
        });
    }

    public interface SystemMessageView {
        void getSystem(List<SystemMessageBean.DataBean> list);

        void showSystemMsgDetail(SystemMessageDetailBean.InfoBean infoBean);
    }
}
