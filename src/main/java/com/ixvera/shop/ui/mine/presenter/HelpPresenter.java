/*
 * Fetches the grouped help list and a single help entry, each reported to the view passed to the
 * constructor. Each of the two constructors stores one view, so getHelpList needs a HelpView and
 * getHelpDetail needs a HelpDetailView. Both methods fill the inherited requestInfo before calling
 * get. Both failure handlers only run the super handler, so no toast is shown and the view gets no
 * callback.
 */
package com.ixvera.shop.ui.mine.presenter;

import android.app.Activity;

import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.mine.model.HelpBean;
import com.ixvera.shop.ui.mine.model.HelpDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

import java.util.List;

public class HelpPresenter extends BasePresenter {


    private HelpDetailView mHelpDetailView;
    private HelpView mHelpView;


    public HelpPresenter(Activity activity, HelpDetailView helpDetailView) {
        super(activity);
        this.mHelpDetailView = helpDetailView;
    }

    public HelpPresenter(Activity activity, HelpView helpView) {
        super(activity);
        this.mHelpView = helpView;
    }

    /**
     * 获取帮助列表
     */
    public void getHelpList() {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.help, true);
        get(false, new OnInterfaceRespListener<String>() {


            @Override
            public void requestSuccess(String responseBean) {
                HelpBean helpBean = JSONUtils.jsonString2Bean(responseBean, HelpBean.class);
                // Only the content list of the parsed HelpBean reaches the view. It holds the
                // groups that HelpAdapter binds, each with its own question list.
                mHelpView.getHelpList(helpBean.getContent());
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
            }
        });
    }

    /**
     * 获取帮助详情
     */
    public void getHelpDetail(String id) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.help_detail, true);
        // The id is sent as given, and the whole parsed HelpDetailBean goes to the view.
        requestInfo.put("id", id);
        get(false, new OnInterfaceRespListener<String>() {


            @Override
            public void requestSuccess(String responseBean) {
                HelpDetailBean detailBean = JSONUtils.jsonString2Bean(responseBean, HelpDetailBean.class);
                mHelpDetailView.getHelpDetail(detailBean);
            }

            @Override
            public void requestFailed(int type, BaseResponseBean bean, Exception e, String msg) {
                super.requestFailed(type, bean, e, msg);
            }
        });

    }


    public interface HelpDetailView {
        void getHelpDetail(HelpDetailBean detailBean);
    }

    public interface HelpView {
        void getHelpList(List<HelpBean.ContentBean> helpBeans);
    }

}
