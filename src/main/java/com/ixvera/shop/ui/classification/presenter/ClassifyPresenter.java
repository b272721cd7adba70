/*
 * Fetches the goods classification data with a GET request and hands the parsed ClassificationBean
 * to a ClassifyView. getClassifyList sets the inherited requestInfo, then calls get. The success
 * callback parses the JSON string and passes it to the view. Failures go only to the inherited
 * requestFailed handling.
 */
package com.ixvera.shop.ui.classification.presenter;

import android.app.Activity;

import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.classification.model.ClassificationBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class ClassifyPresenter extends BasePresenter {
    private ClassifyView mClassifyView;

    public ClassifyPresenter(Activity context, ClassifyView classifyView) {
        super(context);
        mClassifyView = classifyView;
    }

    public void getClassifyList() {
        // requestInfo has to be set before get, which sends the request described by this shared
        // field.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.goods_index, false);
        get("获取中...", new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                // The raw JSON response is turned into a ClassificationBean before the view
                // receives it.
                ClassificationBean data = JSONUtils.jsonString2Bean(json, ClassificationBean.class);
                mClassifyView.getClassifyList(data);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String msg) {
                // Failures are passed on to the listener's base handling only, so the view gets no
                // callback for them.
                super.requestFailed(errorCode, responseBean, e, msg);
            }
        });

    }

    /**
     * Callback through which the presenter delivers the parsed classification data to its screen.
     */
    public interface ClassifyView {
        void getClassifyList(ClassificationBean data);

    }
}
