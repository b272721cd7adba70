/*
 * Fetches category and listing data for the home screens. One constructor wires a
 * GoodsClassifyView, which receives category lists from getGoodsClassifyList. The other wires a
 * CouponListView, which receives paged coupon, sales, web news and brand evaluation results. Each
 * method builds a request for its endpoint, sends it with get, and hands the parsed bean or the
 * raw JSON to the matching view callback.
 */
package com.ixvera.shop.ui.home.presenter;

import android.app.Activity;

import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.home.model.PromotionBean;
import com.ixvera.shop.ui.home.model.ReceiveCouponBean;
import com.ixvera.shop.ui.home.model.SelectTypeBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

public class GoodsClassifyPresenter extends BasePresenter {

    /**
     * Only one of these two fields is set, depending on which constructor ran.
     * getGoodsClassifyList needs the GoodsClassifyView constructor and the four list methods need
     * the CouponListView one, or the success callback hits a null view.
     */
    private GoodsClassifyView mGoodsClassifyView;
    private CouponListView mCouponListView;

    public GoodsClassifyPresenter(Activity context , GoodsClassifyView goodsClassifyView) {
        super(context);
        mGoodsClassifyView = goodsClassifyView;
    }

    public GoodsClassifyPresenter(Activity context , CouponListView couponListView) {
        super(context);
        mCouponListView = couponListView;
    }

    /**
     * Chooses the endpoint by type: brand_info uses the brand list type endpoint, goods_test uses
     * the goods test type endpoint, and any other value, including an empty string or null, uses
     * the general goods type endpoint. No parameters are added, so type only selects the endpoint.
     */
    public void getGoodsClassifyList(String type) {
        if ("brand_info".equals(type)){
            requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.brand_list_type, false);
        } else {
            if("goods_test".equals(type)){
                requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.goods_test_type, false);
            } else {
                requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.goods_type, false);
            }
        }

        get(true, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                SelectTypeBean bean = JSONUtils.jsonString2Bean(json, SelectTypeBean.class);
                mGoodsClassifyView.getGoodsClassifyList(bean);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                super.requestFailed(errorCode, baseResponse, ex, json);
                // Unlike the four list methods below, a category failure also shows the raw
                // response as a toast.
                ToastUtil.show(GoodsClassifyPresenter.this.context , json);
            }
        });
    }

    /**
     * The coupon, sales, web news and brand evaluation methods send the same page, type_id and
     * brand_id parameters and differ only in endpoint and in what reaches the view.
     */
    public void getCouponListList(int page , String type_id ,String  brandId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.coupon_index, false);
        requestInfo.put("page", page);
        requestInfo.put("type_id", type_id);
        requestInfo.put("brand_id", brandId);

        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                ReceiveCouponBean bean = JSONUtils.jsonString2Bean(json, ReceiveCouponBean.class);
                mCouponListView.getCouponListList(bean);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                // List failures get only the base handling and no CouponListView callback runs, so
                // the view is not told that the page failed.
                super.requestFailed(errorCode, baseResponse, ex, json);
            }
        });
    }

    public void getSalesList(int page , String type_id ,String  brandId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.sales_index, false);
        requestInfo.put("page", page);
        requestInfo.put("type_id", type_id);
        requestInfo.put("brand_id", brandId);

        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                PromotionBean bean = JSONUtils.jsonString2Bean(json, PromotionBean.class);
                // Sales results are parsed into PromotionBean before they reach the view.
                mCouponListView.getSalesList(bean);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                super.requestFailed(errorCode, baseResponse, ex, json);
            }
        });
    }

    public void getWebNewsList(int page , String type_id ,String  brandId) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.webnews_index, false);
        requestInfo.put("page", page);
        requestInfo.put("type_id", type_id);
        requestInfo.put("brand_id", brandId);

        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                // The web news callback receives the raw JSON string unparsed, which leaves
                // parsing to the view.
                mCouponListView.getWebNewsList(json);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                super.requestFailed(errorCode, baseResponse, ex, json);
            }
        });
    }

    public void getBrandEvaluation(int page , String type_id ,String  brandId) {
        // Brand evaluations are read from the pronews index endpoint, and as with web news the
        // view gets the raw JSON.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.pronews_index, false);
        requestInfo.put("page", page);
        requestInfo.put("type_id", type_id);
        requestInfo.put("brand_id", brandId);

        get(false, new OnInterfaceRespListener<String>() {
            @Override
            public void requestSuccess(String json) {
                mCouponListView.getBrandEvaluationList(json);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean baseResponse, Exception ex, String json) {
                super.requestFailed(errorCode, baseResponse, ex, json);
            }
        });
    }

    public interface GoodsClassifyView {
        void getGoodsClassifyList(SelectTypeBean tab);
    }

    /**
     * The first two listing callbacks take parsed beans and the last two take raw JSON strings.
     */
    public interface CouponListView {
        void getCouponListList(ReceiveCouponBean couponBean);
        void getSalesList(PromotionBean promotionBean);
        void getWebNewsList(String json);
        void getBrandEvaluationList(String json);
    }
}
