/*
 * Fetches the detail of a single item by id and passes the parsed PromotionDetailBean to a
 * PromotionDetailView. The style argument picks which of three detail endpoints is used, and all
 * three replies are parsed into the same bean. On failure only the base handler runs; no toast is
 * shown and the view is not called.
 */
package com.ixvera.shop.ui.home.presenter;

import android.app.Activity;

import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.home.model.PromotionDetailBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class PromotionDetailPresenter extends BasePresenter {

    private PromotionDetailView mPromotionDetailView;

    public PromotionDetailPresenter(Activity context, PromotionDetailView promotionDetailView) {
        super(context);

        this.mPromotionDetailView = promotionDetailView;
    }

    /**
     * style selects the endpoint: 1 uses sales_detail, 2 uses webnews_detail and 3 uses
     * pronews_detail. No other value assigns requestInfo, so style must be 1, 2 or 3.
     */
    public void getDetail(int style, String id) {
        if (style == 1)
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.sales_detail, false);

        if (style == 2)
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.webnews_detail, false);

        if (style == 3)
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.pronews_detail, false);

        // The id is put into whichever request info the style branch created.
        requestInfo.put("id", id);
        get("获取中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                PromotionDetailBean objectData = JSONUtils.jsonString2Bean(result, PromotionDetailBean.class);
                mPromotionDetailView.getPromotionDetail(objectData);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                // Unlike the comment presenter, no toast is shown here; failures are left to the
                // base handler.
                super.requestFailed(errorCode, responseBean, e, statusMsg);
            }
        });

    }

    public interface PromotionDetailView {
        public void getPromotionDetail(PromotionDetailBean data);
    }
}
