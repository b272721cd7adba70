/*
 * Requests one page of best sellers from the goods_sales endpoint and passes the parsed reply to
 * the view it was built with. Failures go to the base presenter's handler, and the view is not
 * called for them.
 */
package com.ixvera.shop.ui.bestsellers.presenter;

import android.app.Activity;

import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.bestsellers.model.BestSellersBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class BestSellersPresenter extends BasePresenter {
    private BestSellersView mBestSellersView;
    public BestSellersPresenter(Activity context, BestSellersView iBestSellersView) {
        super(context);
        this.mBestSellersView = iBestSellersView;
    }

    public void getBestSellersLIst(int page, String type_id, String brand_id) {
        // requestInfo is a field of the base presenter; it is reassigned on every call before
        // page, type_id and brand_id are added.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.goods_sales, false);
        requestInfo.put("page", page );
        requestInfo.put("type_id", type_id );
        requestInfo.put("brand_id", brand_id );
        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String result) {
                // The raw JSON string is mapped onto BestSellersBean before it reaches the view.
                BestSellersBean bean = JSONUtils.jsonString2Bean(result,BestSellersBean.class);
                mBestSellersView.getBestSellers(bean);
            }

            @Override
            public void requestFailed(int statusCode, BaseResponseBean baseResponseBean, Exception e, String response) {
                // No view callback on failure, so the screen's list stays as it was.
                super.requestFailed(statusCode, baseResponseBean, e, response);
            }
        });
    }
    public interface BestSellersView{
        void getBestSellers(BestSellersBean bestSellersBean);
    }
}
