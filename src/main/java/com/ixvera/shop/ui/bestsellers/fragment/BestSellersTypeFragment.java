/*
 * Shows one paged list of best sellers under a banner of ads. On setup it reads type_id from its
 * arguments and creates two presenters. It asks one for the hot_sale_top_banner ads and the other
 * for page 1 of the list; they answer through getAds and getBestSellers. The page field records
 * which page the last request asked for, and getBestSellers reads it when the reply arrives to
 * choose between replacing and appending, so it must be set before each request. Pull-to-refresh
 * resets it to 1 and load-more increments it; a tap on a row or a banner opens its link in a web
 * view.
 */
package com.ixvera.shop.ui.bestsellers.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.common.Constants;
import com.ixvera.shop.common.MessageEvent;
import com.ixvera.shop.ui.bestsellers.adapter.BestSellersAdapter;
import com.ixvera.shop.ui.bestsellers.model.BestSellersBean;
import com.ixvera.shop.ui.bestsellers.presenter.BestSellersPresenter;
import com.ixvera.shop.ui.home.model.AdsBean;
import com.ixvera.shop.ui.home.model.BannerInfo;
import com.ixvera.shop.ui.home.presenter.HomePresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.banner.ADDataProvider;
import com.example.framwork.banner.BannerItem;
import com.example.framwork.banner.SimpleImageBanner;
import com.example.framwork.utils.StringUtils;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class BestSellersTypeFragment extends BaseFragment implements BestSellersPresenter.BestSellersView,
        HomePresenter.AdsView {

    @BindView(R.id.banner)
    SimpleImageBanner banner;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    /**
     * Page number of the most recent list request; starts at 1 and is read again in getBestSellers
     * when the reply comes back.
     */
    private int page = 1;


    /**
     * Banner entries built from the last non-empty ads reply; banner click positions index into
     * this list.
     */
    private List<BannerItem> bannerList = new ArrayList<>();
    private BestSellersAdapter mBestSellersAdapter;
    private HomePresenter adsPresenter;
    /**
     * Rows held by this screen; replaced on page 1 and extended on later pages.
     */
    private List<BestSellersBean.ListBean> beanList = new ArrayList<>();
    private BestSellersPresenter bestSellersPresenter;

    /**
     * Puts brand_id and type_id into the arguments; only type_id is read back in
     * initViewsAndEvents.
     */
    public static BestSellersTypeFragment newInstance(String brand_id, String type_id) {
        Bundle args = new Bundle();
        BestSellersTypeFragment fragment = new BestSellersTypeFragment();
        args.putSerializable("brand_id", brand_id);
        args.putSerializable("type_id", type_id);
        fragment.setArguments(args);
        return fragment;
    }

    private String type_id;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_receive_coupon;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // Requires the fragment to come from newInstance, since getArguments would otherwise
        // return null; a missing type_id reads as null.
        type_id = getArguments().getString("type_id");

        bestSellersPresenter = new BestSellersPresenter(mActivity, this);
        adsPresenter = new HomePresenter(mActivity, this);


        // Must follow the presenter setup, because initViewAndAdapter calls adsPresenter.getAds
        // for the banner.
        initViewAndAdapter();


        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                page = 1;
                // With no type_id, the refresh goes to whoever subscribes to REFRESH_HOT_SALE_FRAGMENT
                // rather than to this presenter.
                if (StringUtils.isEmpty(type_id)) {
                    EventBus.getDefault().post(new MessageEvent<>(Constants.REFRESH_HOT_SALE_FRAGMENT));
                } else {
                    bestSellersPresenter.getBestSellersLIst(page, type_id, "");
                }
                // The indicator is closed at once rather than when data arrives, since the reply
                // comes later through the presenter's callback.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The page is advanced before the request so getBestSellers sees a value above 1
                // and appends, e.g. after pages 1 and 2 a load-more asks for page 3.
                page += 1;
                bestSellersPresenter.getBestSellersLIst(page, type_id, "");
                refreshLayout.finishLoadMore();
            }
        });
        // Initial load of page 1; this screen always sends brand_id as an empty string.
        bestSellersPresenter.getBestSellersLIst(page, type_id, "");
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    private void initViewAndAdapter() {
        banner.setVisibility(View.VISIBLE);
        // The banner starts visible and getAds hides it again if no ads come back.
        adsPresenter.getAds("hot_sale_top_banner");

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBestSellersAdapter = new BestSellersAdapter();
        rvList.setAdapter(mBestSellersAdapter);

        mBestSellersAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // position indexes the adapter's own data, which holds the rows bound on screen.
                Goto.goWebView(getContext(), "", mBestSellersAdapter.getData().get(position).getLink_url(),
                        false, false);
            }
        });
    }

    /**
     * Called only after bannerList has been filled; sets rounded corners, attaches the click
     * handler and hands the list to the banner.
     */
    private void initBanner() {
        banner.isRound(true);
        banner.setOnItemClickL(new BaseBanner.OnItemClickL() {
            @Override
            public void onItemClick(int position) {
                // Opens the tapped ad's target URL under a fixed title.
                Goto.goWebView(mActivity, "详情", bannerList.get(position).getGotoUrl(), false, false);
            }
        });
        ADDataProvider.initAdvertisement(banner, bannerList);

    }

    @Override
    public void getAds(List<AdsBean.DataBean> sliderBeanList) {
        // A null or empty reply hides the banner; otherwise bannerList is rebuilt from scratch so
        // repeated replies do not stack duplicate entries.
        if (sliderBeanList != null && sliderBeanList.size() > 0) {
            bannerList.clear();
            for (int i = 0; i < sliderBeanList.size(); i++) {
                // Each ad becomes a BannerInfo from its image path and target URL.
                bannerList.add(new BannerInfo(sliderBeanList.get(i).getImg_path(), sliderBeanList.get(i).getUrl()));
            }
            initBanner();
        } else {
            banner.setVisibility(View.GONE);
        }
    }

    @Override
    public void getBestSellers(BestSellersBean bestSellersBean) {
        // The first page replaces the list (an empty or missing one clears it) and toggles the
        // empty placeholder; later pages only append, and a page without a list adds nothing.
        if (page == 1) {
            beanList.clear();
            if (bestSellersBean.getList() != null) {
                // The reply's list object itself becomes beanList, so the clear above only leaves
                // beanList empty when the reply has no list.
                beanList = bestSellersBean.getList();
                if (beanList.size() > 0) {
                    llytNoData.setVisibility(View.GONE);

                } else {
                    llytNoData.setVisibility(View.VISIBLE);
                }
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            mBestSellersAdapter.addNewData(beanList);
        } else if (bestSellersBean.getList() != null) {
            // Later pages go into both beanList and the adapter so the two stay in step.
            beanList.addAll(bestSellersBean.getList());
            mBestSellersAdapter.addData(bestSellersBean.getList());
        }
    }
}
