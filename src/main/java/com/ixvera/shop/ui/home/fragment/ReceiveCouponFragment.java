/*
 * Shows one paged list in one of four forms, picked by the "type" string passed to newInstance:
 * promotions, brand news or product evaluations for three fixed strings, and coupons for any other
 * value. initViewsAndEvents reads the arguments, creates the two presenters and installs the
 * matching adapter and banner, then requests the current page. The presenters answer through the
 * view-interface callbacks, which replace the list on page 1 and append on later pages.
 * Pull-to-refresh resets the page to 1 and load-more advances it, and both call initData again. Ad
 * results rebuild the top banner for the promotion and coupon forms.
 */
package com.ixvera.shop.ui.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.BrandEvaluationAdapter;
import com.ixvera.shop.ui.home.adapter.BrandInfoAdapter;
import com.ixvera.shop.ui.home.adapter.PromotionAdapter;
import com.ixvera.shop.ui.home.adapter.ReceiveCouponAdapter;
import com.ixvera.shop.ui.home.model.AdsBean;
import com.ixvera.shop.ui.home.model.BannerInfo;
import com.ixvera.shop.ui.home.model.BrandEvaluationBean;
import com.ixvera.shop.ui.home.model.BrandInfoBean;
import com.ixvera.shop.ui.home.model.PromotionBean;
import com.ixvera.shop.ui.home.model.ReceiveCouponBean;
import com.ixvera.shop.ui.home.model.SelectTypeBean;
import com.ixvera.shop.ui.home.presenter.GoodsClassifyPresenter;
import com.ixvera.shop.ui.home.presenter.HomePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.banner.ADDataProvider;
import com.example.framwork.banner.BannerItem;
import com.example.framwork.banner.SimpleImageBanner;
import com.example.framwork.utils.JSONUtils;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class ReceiveCouponFragment extends BaseFragment implements GoodsClassifyPresenter.CouponListView, HomePresenter.AdsView {


    /**
     * 1-based page number shared by initData and every list callback. The callbacks read it to
     * decide between replacing and appending, so it must already hold the page that was requested
     * when the result arrives.
     */
    private int page = 1;
    @BindView(R.id.banner)
    SimpleImageBanner banner;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Only the adapter matching the type is created in initViewAndAdapter, and the other three
     * stay null. Each list callback therefore relies on the request having been made for its own
     * type.
     */
    private ReceiveCouponAdapter mAdapter;
    private String type;
    private SelectTypeBean.DataBean titleBean;
    private GoodsClassifyPresenter goodsClassifyPresenter;
    private HomePresenter adsPresenter;
    /**
     * The same list instance is cleared and refilled on each ad result and then handed to the
     * banner, so banner click positions index into whatever it currently holds.
     */
    private List<BannerItem> bannerList = new ArrayList<>();
    private List<ReceiveCouponBean.ListBean> receiveCouponBeans = new ArrayList<>();
    private List<PromotionBean.ListBean> promotionBeans = new ArrayList<>();
    private PromotionAdapter mPromotionAdapter;
    private List<BrandInfoBean.ListBean> brandInfoBeans = new ArrayList<>();
    private BrandInfoAdapter mBrandInfoAdapter;
    private List<BrandEvaluationBean.ListBean> brandEvaluationBeans = new ArrayList<>();
    private BrandEvaluationAdapter mBrandEvaluationAdapter;

    /**
     * Both values go into the fragment's arguments under the keys "type" and "title", which
     * initViewsAndEvents reads back. Because arguments are a Bundle, they survive the fragment
     * being recreated.
     */
    public static ReceiveCouponFragment newInstance(String type, SelectTypeBean.DataBean titleBean) {
        ReceiveCouponFragment fragment = new ReceiveCouponFragment();
        Bundle args = new Bundle();
        args.putSerializable("type", type);
        args.putSerializable("title", titleBean);
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_receive_coupon;
    }

    @Override
    protected void initViewsAndEvents(View rootView, Bundle savedInstanceState) {

        type = getArguments().getString("type");
        titleBean = (SelectTypeBean.DataBean) getArguments().getSerializable("title");
        // Both presenters get this fragment as their view, so their results come back through the
        // callback methods below.
        goodsClassifyPresenter = new GoodsClassifyPresenter(mActivity, this);
        adsPresenter = new HomePresenter(mActivity, this);

        // The adapter must exist before initData sends its first request, because the callbacks
        // write straight into it.
        initViewAndAdapter();

        initData();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Going back to page 1 makes the next callback clear the list and show the fresh
                // results.
                page = 1;
                initData();
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // For example, after pages 1 and 2 have loaded, page becomes 3 and the result is
                // appended, because the callback only replaces the list when page == 1.
                page++;
                initData();
                refreshLayout.finishLoadMore();
            }
        });

    }

    /**
     * Nothing is deferred here: arguments, adapters and the first request are all set up in
     * initViewsAndEvents.
     */
    @Override
    public void lazyInit(View rootView, Bundle savedInstanceState) {

    }

    /**
     * Sends the request for the current page, using the title bean's rec_id and an empty third
     * argument. The branch mirrors initViewAndAdapter. A null type matches none of the equals
     * checks, so it falls through to the coupon list.
     */
    private void initData() {
        if ("商家促销".equals(type)) {
            goodsClassifyPresenter.getSalesList(page, titleBean.getRec_id(), "");
        } else if ("品牌资讯".equals(type)) {
            goodsClassifyPresenter.getWebNewsList(page, titleBean.getRec_id(), "");
        } else if ("商品评测".equals(type)) {
            goodsClassifyPresenter.getBrandEvaluation(page, titleBean.getRec_id(), "");
        } else {
            goodsClassifyPresenter.getCouponListList(page, titleBean.getRec_id(), "");
        }

    }

    private void initViewAndAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The promotion and coupon forms show the banner and fetch ads under their own keys. The
        // other two forms hide the banner and request no ads.
        if ("商家促销".equals(type)) {
            banner.setVisibility(View.VISIBLE);
            adsPresenter.getAds("promotional_top_banner");
            mPromotionAdapter = new PromotionAdapter();
            rvList.setAdapter(mPromotionAdapter);
            mPromotionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // The position comes from the adapter's current data, so it stays valid after
                    // later pages have been appended.
                    Goto.goDetail(getContext(), 1, mPromotionAdapter.getData().get(position).getRec_id());
                }
            });
        } else if ("品牌资讯".equals(type)) {
            banner.setVisibility(View.GONE);
            mBrandInfoAdapter = new BrandInfoAdapter();
            rvList.setAdapter(mBrandInfoAdapter);
            mBrandInfoAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Goto.goArticleDetail(getContext(), 2, mBrandInfoAdapter.getData().get(position).getRec_id());
                }
            });
        } else if ("商品评测".equals(type)) {
            banner.setVisibility(View.GONE);
            mBrandEvaluationAdapter = new BrandEvaluationAdapter();
            rvList.setAdapter(mBrandEvaluationAdapter);
            mBrandEvaluationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    Goto.goArticleDetail(getContext(), 3, mBrandEvaluationAdapter.getData().get(position).getRec_id());
                }
            });
        } else {
            banner.setVisibility(View.VISIBLE);
            adsPresenter.getAds("coupon_top_banner");
            mAdapter = new ReceiveCouponAdapter();
            rvList.setAdapter(mAdapter);
            mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Coupon rows open the row's receive_url in the in-app web view instead of a
                    // detail screen.
                    Goto.goWebView(mActivity, "领取优惠券", mAdapter.getData().get(position).getReceive_url(), false,false);
                }
            });
        }

    }

    /**
     * Runs on every non-empty ad result: it sets rounding, registers the click listener and passes
     * bannerList to ADDataProvider to display.
     */
    private void initBanner() {


        banner.isRound(true);
        banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                // Looks up the clicked position in bannerList, the list that was passed to
                // ADDataProvider, and opens that item's goto URL.
                Goto.goWebView(mActivity, "详情", bannerList.get(position).getGotoUrl(),false,false);
            }
        });

        ADDataProvider.initAdvertisement(banner, bannerList);
    }

    @Override
    public void getCouponListList(ReceiveCouponBean data) {

        // Page 1 clears the data and replaces the adapter content. A null or empty list empties the
        // adapter and shows the no-data view. Later pages append what they carry and leave that
        // view as it is.
        if (page == 1) {
            receiveCouponBeans.clear();
            if (data.getList() != null) {
                receiveCouponBeans = data.getList();
                if (receiveCouponBeans.size() > 0) {
                    llytNoData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.VISIBLE);

                }
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            mAdapter.addNewData(receiveCouponBeans);
        } else if (data.getList() != null) {
            receiveCouponBeans.addAll(data.getList());
            mAdapter.addData(data.getList());
        }
    }

    /**
     * Same rules as getCouponListList for the promotion adapter: page 1 replaces the list and sets
     * the no-data view, while later pages append only a non-null list.
     */
    @Override
    public void getSalesList(PromotionBean data) {
        if (page == 1) {
            promotionBeans.clear();
            if (data.getList() != null) {
                promotionBeans = data.getList();
                if (promotionBeans.size() > 0) {
                    llytNoData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.VISIBLE);

                }
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            mPromotionAdapter.addNewData(promotionBeans);
        } else if (data.getList() != null) {
            promotionBeans.addAll(data.getList());
            mPromotionAdapter.addData(data.getList());
        }
    }

    /**
     * The presenter delivers brand news as raw JSON, which is parsed into a BrandInfoBean before
     * the same page-1 or append logic runs.
     */
    @Override
    public void getWebNewsList(String data) {
        BrandInfoBean bean = JSONUtils.jsonString2Bean(data, BrandInfoBean.class);
        if (page == 1) {
            brandInfoBeans.clear();
            if (bean.getList() != null) {
                brandInfoBeans = bean.getList();
                if (brandInfoBeans.size() > 0) {
                    llytNoData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.VISIBLE);

                }
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            mBrandInfoAdapter.addNewData(brandInfoBeans);
        } else if (bean.getList() != null) {
            brandInfoBeans.addAll(bean.getList());
            mBrandInfoAdapter.addData(bean.getList());
        }
    }

    /**
     * Evaluations also arrive as a JSON string and follow the same page logic. For example, a
     * page-1 result with an empty list shows the no-data view and clears the adapter.
     */
    @Override
    public void getBrandEvaluationList(String data) {
        BrandEvaluationBean bean = JSONUtils.jsonString2Bean(data, BrandEvaluationBean.class);
        if (page == 1) {
            brandEvaluationBeans.clear();
            if (bean.getList() != null) {
                brandEvaluationBeans = bean.getList();
                if (brandEvaluationBeans.size() > 0) {
                    llytNoData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.VISIBLE);

                }
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            mBrandEvaluationAdapter.addNewData(brandEvaluationBeans);
        } else if (bean.getList() != null) {
            brandEvaluationBeans.addAll(bean.getList());
            mBrandEvaluationAdapter.addData(bean.getList());
        }
    }

    @Override
    public void getAds(List<AdsBean.DataBean> data) {
        // banner is null once the view binding has been unbound, so an ad result that arrives
        // after the view is gone is ignored.
        if (banner != null) {
            // A null or empty result hides the banner and keeps the previous bannerList. Otherwise
            // the list is rebuilt from each item's image path and URL, in order.
            if (data != null && data.size() > 0) {
                bannerList.clear();
                for (int i = 0; i < data.size(); i++) {
                    bannerList.add(new BannerInfo(data.get(i).getImg_path(), data.get(i).getUrl()));
                }
                banner.setVisibility(View.VISIBLE);

                initBanner();

            } else {
                banner.setVisibility(View.GONE);
            }
        }

    }
}
