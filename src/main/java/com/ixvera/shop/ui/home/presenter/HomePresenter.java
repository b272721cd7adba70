/*
 * Loads the home screen's data from the server and passes each parsed result to one of three view
 * callbacks. Each constructor stores only one view, so an instance should only call the methods
 * that report to that view: getHomeList and getKeywords report to HomeView, and getAds reports to
 * AdsView or AdsCenterView. Every request method replaces the inherited requestInfo for its
 * endpoint, adds its parameters, then calls the inherited get. The listener parses the JSON reply
 * into a bean on success and shows the status message as a toast on failure.
 */
package com.ixvera.shop.ui.home.presenter;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.ixvera.shop.common.ApiBaseUrl;
import com.ixvera.shop.common.BaseRequestInfo;
import com.ixvera.shop.ui.home.model.AdsBean;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.ixvera.shop.ui.home.model.SearchKeywordsBean;
import com.example.framwork.mvp.BasePresenter;
import com.example.framwork.noHttp.Bean.BaseResponseBean;
import com.example.framwork.noHttp.OnInterfaceRespListener;
import com.example.framwork.utils.JSONUtils;
import com.example.framwork.utils.ToastUtil;

import java.util.List;

public class HomePresenter extends BasePresenter {
    /**
     * Only the field that matches the constructor used is set; the other two view fields stay
     * null.
     */
    private HomeView mHomeView;
    private AdsView mAdsView;
    private AdsCenterView mAdsCenterView;

    public HomePresenter(Activity context, HomeView homeView) {
        super(context);
        this.mHomeView = homeView;
    }

    public HomePresenter(Activity context, AdsView adsView) {
        super(context);
        this.mAdsView = adsView;
    }

    public HomePresenter(Activity context, AdsCenterView adsCenterView) {
        super(context);
        this.mAdsCenterView = adsCenterView;
    }

    /***
     * 获取首页信息
     *
     */
    public void getHomeList() {
        // requestInfo is assigned before get is called, and any parameters are put into it after
        // this assignment because the assignment replaces the earlier object.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.home, false);
        get("获取中...", new OnInterfaceRespListener<String>() {

            @Override
            public void requestSuccess(String result) {
                HomeBean homeInfo = JSONUtils.jsonString2Bean(result, HomeBean.class);
                mHomeView.getHomeList(homeInfo);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
                ToastUtil.show(context, statusMsg);
            }
        });
    }

    public void getKeywords(final String action) {
        // The caller's action string is sent as the action parameter. The reply is parsed with
        // fastjson directly rather than through JSONUtils.
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.keywords, false);
        requestInfo.put("action", action);
        get(false, new OnInterfaceRespListener<String>() {

            @Override

            public void requestSuccess(String result) {
                SearchKeywordsBean keywordsBean = JSONObject.parseObject(result, SearchKeywordsBean.class);
                mHomeView.getSearchKeywords(keywordsBean);
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
                ToastUtil.show(context, statusMsg);
            }
        });
    }

    public void getAds(final String action) {
        requestInfo = BaseRequestInfo.getInstance(context).getRequestInfo(ApiBaseUrl.ads, false);
        requestInfo.put("action", action);
        get(false, new OnInterfaceRespListener<String>() {

            @Override

            public void requestSuccess(String result) {
                AdsBean adsBean = JSONObject.parseObject(result, AdsBean.class);
                // Routing depends on action. Exactly "home_center_banner" sends the data list to
                // mAdsCenterView, and any other value sends it to mAdsView. The view that will be
                // called must have been passed to the constructor.
                if ("home_center_banner".equals(action))
                    mAdsCenterView.getAdsCenter(adsBean.getData());
                else
                    mAdsView.getAds(adsBean.getData());
            }

            @Override
            public void requestFailed(int errorCode, BaseResponseBean responseBean, Exception e, String statusMsg) {
                super.requestFailed(errorCode, responseBean, e, statusMsg);
                ToastUtil.show(context, statusMsg);
            }
        });
    }


    /**
     * Implemented by the screen that shows the home content and the search keywords.
     */
    public interface HomeView {

        public void getHomeList(HomeBean homeInfo);

        public void getSearchKeywords(SearchKeywordsBean keywordsBean);
    }

    public interface AdsView {

        public void getAds(List<AdsBean.DataBean> data);
    }

    public interface AdsCenterView {

        public void getAdsCenter(List<AdsBean.DataBean> data);
    }
}
