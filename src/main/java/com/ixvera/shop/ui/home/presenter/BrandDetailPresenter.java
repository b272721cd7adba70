/*
 * Loads one brand's details. getDetail builds a request for the brand detail endpoint with the
 * brand id and sends it through the base presenter's get with a loading message. On success it
 * parses the JSON into a BrandDetailBean and passes it to the view, which is fixed at
 * construction.
 */
package com.ixvera.shop.ui.home.presenter;

import android.app.Activity;

import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.home.model.BrandDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class BrandDetailPresenter extends BasePresenter {

    private BrandDetailView mBrandDetailView;

    public BrandDetailPresenter(Activity context , BrandDetailView brandDetailView) {
        super(context);
        mBrandDetailView = brandDetailView;
    }

    public void getDetail(String id) {

        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.brand_detail, false);
        requestInfo.put("id", id);

        get("获取中...", new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                BrandDetailBean bean = JSONUtils.jsonString2Bean(json, BrandDetailBean.class);
                mBrandDetailView.getBrandDetail(bean);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                // Failures go only to the base handler and the view is not called, so the view
                // must not wait on a callback to reset its state.
                super.requestFailed(errorCode, baseResponse, ex, json);
            }
        });
    }

    public interface BrandDetailView {
        void getBrandDetail(BrandDetailBean bean);
    }
}
