/*
 * Runs product and shop searches and loads a brand's goods list, then passes each parsed bean to a
 * view. One constructor stores a SearchView, which getGoodsDetail and getBrandDetail report to.
 * The other stores a GoodsBrandView, which getGoodsBrand reports to. Each method rebuilds the
 * inherited requestInfo for its endpoint, adds its parameters and a page number, and calls get
 * with the text "获取中...". On failure only the base handler runs and no view method is called.
 */
package com.ixvera.shop.ui.home.presenter;

import android.app.Activity;

import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.classification.model.GoodsBrandBean;
import com.ixvera.shop.ui.home.model.SearchBrandBean;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;

public class SearchPresenter extends BasePresenter {
    /**
     * Only one of these two fields is set, depending on the constructor; the other stays null.
     */
    private SearchView mSearchView;
    private GoodsBrandView mGoodsBrandView;

    public SearchPresenter(Activity context, SearchView searchView) {
        super(context);
        this.mSearchView = searchView;
    }

    public SearchPresenter(Activity context, GoodsBrandView goodsBrandView) {
        super(context);
        this.mGoodsBrandView = goodsBrandView;
    }

    /**
     * Product search: keywords, the sort order, the price filter and par_id are sent as given,
     * together with the page number kept by the caller.
     */
    public void getGoodsDetail(String data, String order, String price, String parId, int mCurrentPage) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.search_product, false);

        requestInfo.put("keywords", data);
        requestInfo.put("order", order);
        requestInfo.put("price", price);
        requestInfo.put("par_id", parId);
        requestInfo.put("page", mCurrentPage);
        get("获取中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                SearchGoodsBean objectData = JSONUtils.jsonString2Bean(result, SearchGoodsBean.class);
                mSearchView.getGoodsSearch(objectData);

            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
            }
        });

    }

    /**
     * Search on the search_index endpoint. is_shop is sent as given and the result is parsed as a
     * SearchBrandBean.
     */
    public void getBrandDetail(String data, String is_shop, int mCurrentPage) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.search_index, false);

        requestInfo.put("keywords", data);
        requestInfo.put("is_shop", is_shop);
        requestInfo.put("page", mCurrentPage);
        get("获取中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                SearchBrandBean objectData = JSONUtils.jsonString2Bean(result, SearchBrandBean.class);
                mSearchView.getBrandSearch(objectData);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
            }
        });

    }

    /**
     * Loads one page of goods for brand_id, filtered by type_id. It needs the GoodsBrandView
     * constructor, because success calls mGoodsBrandView.
     */
    public void getGoodsBrand(String brand_id, String type_id, int mCurrentPage) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.goods_brand, false);
        requestInfo.put("brand_id", brand_id);
        requestInfo.put("type_id", type_id);
        requestInfo.put("page", mCurrentPage);
        get("获取中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                GoodsBrandBean objectData = JSONUtils.jsonString2Bean(result, GoodsBrandBean.class);
                mGoodsBrandView.getGoodsBrand(objectData);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
            }
        });

    }

    /**
     * Both callbacks belong to the screen built with the SearchView constructor.
     */
    public interface SearchView {
        public void getGoodsSearch(SearchGoodsBean data);

        public void getBrandSearch(SearchBrandBean data);
    }

    public interface GoodsBrandView {
        public void getGoodsBrand(GoodsBrandBean data);
    }

}
