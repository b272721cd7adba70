/*
 * Builds the shop home screen: it requests home sections, search keywords and two ad slots, then
 * fills the matching widgets as each result comes back. Three HomePresenter instances each report
 * to one of the fragment's view interfaces, through getHomeList, getSearchKeywords, getAds and
 * getAdsCenter. Those callbacks store their data in mHomeBean, keywordsBean, bannerList and
 * bannerCenterList, which the click handlers read later to choose a destination. The requests are
 * sent before initViewAndData creates the classify and activity adapters, so callbacks that touch
 * those adapters rely on arriving after setup has finished. Pull-to-refresh sends all four
 * requests again.
 */
package com.ixvera.shop.ui.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.HomeActivityAdapter;
import com.ixvera.shop.ui.home.adapter.HomeBigBrandAdapter;
import com.ixvera.shop.ui.home.adapter.HomeClassifyAdapter;
import com.ixvera.shop.ui.home.adapter.HomeTodayGrabAdapter;
import com.ixvera.shop.ui.home.adapter.HomeTopBrandAdapter;
import com.ixvera.shop.ui.home.model.AdsBean;
import com.ixvera.shop.ui.home.model.BannerInfo;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.ixvera.shop.ui.home.model.SearchKeywordsBean;
import com.ixvera.shop.ui.home.presenter.HomePresenter;
import com.ixvera.shop.util.DoubleUtils;
import com.ixvera.shop.widget.AutoMaticPageGridView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.banner.BannerCustomized;
import com.example.framwork.banner.BannerImageLoader;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DensityUtil;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.ZoomOutTransformer;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.luck.picture.lib.tools.ScreenUtils;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements three presenter view interfaces so that one fragment receives the home, top-ad and
 * center-ad callbacks.
 */
public class HomeFragment extends BaseFragment implements HomePresenter.HomeView, HomePresenter.AdsView, HomePresenter.AdsCenterView {

    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.view_flipper)
    ViewFlipper viewFlipper;
    @BindView(R.id.rl_root_window)
    LinearLayout rlRootWindow;
    @BindView(R.id.scrollView)
    NestedScrollView scrollView;
    @BindView(R.id.banner_top)
    BannerCustomized bannerTop;
    @BindView(R.id.rv_top_guide)
    RecyclerView rvTopGuide;
    @BindView(R.id.rv_top_brand)
    RecyclerView rvTopBrand;
    @BindView(R.id.rv_activity)
    RecyclerView rvActivity;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_advertisement_1)
    RoundedImageView imgAdvertisement1;
    @BindView(R.id.img_advertisement_2)
    RoundedImageView imgAdvertisement2;
    @BindView(R.id.ll_hot_grid)
    LinearLayout llHotGrid;
    @BindView(R.id.card_view_top)
    CardView cardViewTop;
    @BindView(R.id.home_gridView_today_grab)
    AutoMaticPageGridView homeGridViewTodayGrab;
    @BindView(R.id.img_hot_1)
    ImageView imgHot1;
    @BindView(R.id.img_hot_2)
    ImageView imgHot2;
    @BindView(R.id.img_hot_3)
    ImageView imgHot3;
    @BindView(R.id.img_hot_4)
    ImageView imgHot4;
    @BindView(R.id.home_gridView_3)
    AutoMaticPageGridView homeGridView3;
    @BindView(R.id.view_hot_flipper)
    ViewFlipper viewHotFlipper;
    /**
     * Created in initViewAndData and reused for every home response; its rows line up by position
     * with mHomeBean's shortcut_button list.
     */
    private HomeClassifyAdapter mHomeClassifyAdapter;
    /**
     * Created only on the first response that has brand_type entries; later responses, including
     * refreshes, leave it and its data unchanged.
     */
    private HomeTopBrandAdapter mHomeTopBrandAdapter;
    /**
     * Rows line up by position with mHomeBean's activity_selected list, which the item click
     * handler indexes.
     */
    private HomeActivityAdapter mHomeActivityAdapter;
    /**
     * Built once, from the first non-empty rob_product list; it is not rebuilt when a refresh
     * brings new data.
     */
    private HomeTodayGrabAdapter mTodayGrabAdapter;
    /**
     * Built once, from the first non-empty big_brand list, in the same way as mTodayGrabAdapter.
     */
    private HomeBigBrandAdapter homeBigBrandAdapter;
    /**
     * Image and link pairs for the top banner; the banner reads this same list, so a click
     * position indexes it directly.
     */
    private List<BannerInfo> bannerList = new ArrayList<>();
    /**
     * Copy of the latest center-ad response; index 0 belongs to imgAdvertisement1 and index 1 to
     * imgAdvertisement2.
     */
    private List<AdsBean.DataBean> bannerCenterList = new ArrayList<>();
    /**
     * Three separate presenters, each built with a different view interface; the casts in
     * initViewsAndEvents pick which callback each one reports to.
     */
    private HomePresenter presenter;
    private HomePresenter adsPresenter;
    private HomePresenter adsCenterPresenter;
    /**
     * Latest home response, or null until the first one arrives; the click handlers and the hot
     * flipper all read it.
     */
    private HomeBean mHomeBean;
    /**
     * Latest keyword response; its data list lines up by index with the children of viewFlipper.
     */
    private SearchKeywordsBean keywordsBean;

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_home;
    }


    /**
     * Makes the hot grid's height one third of the screen width (for example 1080 px wide gives
     * 360 px), creates the presenters, sends the requests, then wires the lists and refresh
     * listeners.
     */
    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        //设置热销now里面grideView的高度依靠它的宽度改变
        llHotGrid.getLayoutParams().height = getContext().getResources().getDisplayMetrics().widthPixels / 3;
        presenter = new HomePresenter(mActivity, (HomePresenter.HomeView) this);
        adsPresenter = new HomePresenter(mActivity, (HomePresenter.AdsView) this);
        adsCenterPresenter = new HomePresenter(mActivity, (HomePresenter.AdsCenterView) this);
        innitView();
        initViewAndData();
    }

    /**
     * Sends all four requests; on the home presenter the keyword request passes an empty string.
     * Both first load and pull-to-refresh use this method.
     */
    private void innitView() {
        presenter.getHomeList();
        presenter.getKeywords("");
        adsPresenter.getAds("home_top_banner");
        adsCenterPresenter.getAds("home_center_banner");
    }

    /**
     * Does nothing; all loading happens in initViewsAndEvents.
     */
    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    private void initViewAndData() {
        //状态栏占位高度与刷新监听
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        // A refresh sends all four requests again. Only the lists whose adapters are refilled on
        // each response, or rebuilt each time, show the new data.
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                innitView();
                // Closes the refresh indicator as soon as the requests are sent, not when their
                // callbacks run.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The home screen has no paging, so load-more is closed at once with no request.
                refreshLayout.finishLoadMore();
            }
        });
        //初始化分类适配器
        rvTopGuide.setLayoutManager(new GridLayoutManager(mActivity, 4));
        // The grid has four columns, so the shortcut buttons from the home response fill rows of
        // four.
        mHomeClassifyAdapter = new HomeClassifyAdapter();
        rvTopGuide.setAdapter(mHomeClassifyAdapter);
        mHomeClassifyAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // A tap is dropped when DoubleUtils.isFastDoubleClick returns true, which stops
                // repeated taps from opening the classify screen twice.
                if (DoubleUtils.isFastDoubleClick()) {
                    return;
                }
                // Reads the title at the same position from mHomeBean, because the adapter was
                // filled from that same shortcut_button list.
                Goto.goClassify(getContext(), mHomeBean.getShortcut_button().get(position).getTitle());

            }
        });

        //初始化品牌列表
        rvTopBrand.setLayoutManager(new LinearLayoutManager(mActivity));

        //初始化精选活动适配器
        rvActivity.setLayoutManager(new LinearLayoutManager(mActivity));
        // Refilled from activity_selected on every home response in initData.
        mHomeActivityAdapter = new HomeActivityAdapter();
        rvActivity.setAdapter(mHomeActivityAdapter);
        mHomeActivityAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The detail screen opens with type 1 and the rec_id of the tapped entry.
                Goto.goDetail(getContext(), 1, mHomeBean.getActivity_selected().get(position).getRec_id());
            }
        });
    }

    private void initTopList() {
        List<HomeBean.ShortcutButtonBean> classifyList = new ArrayList<>();
        classifyList.clear();
        HomeBean.ShortcutButtonBean classifyInfo = new HomeBean.ShortcutButtonBean();
        classifyInfo.setTitle("优惠券");
        HomeBean.ShortcutButtonBean classifyInfo2 = new HomeBean.ShortcutButtonBean();
        classifyInfo2.setTitle("商家促销");
        HomeBean.ShortcutButtonBean classifyInfo3 = new HomeBean.ShortcutButtonBean();
        classifyInfo3.setTitle("品牌资讯");
        HomeBean.ShortcutButtonBean classifyInfo4 = new HomeBean.ShortcutButtonBean();
        classifyInfo4.setTitle("商品评测");
        classifyList.add(classifyInfo);
        classifyList.add(classifyInfo2);
        classifyList.add(classifyInfo3);
        classifyList.add(classifyInfo4);
        mHomeClassifyAdapter.addNewData(classifyList);
    }

    /**
     * Searches for the keyword currently scrolling in the flipper. With no keyword data, the
     * search uses the default string.
     */
    private void homeSearch() {
        String keyword = "TCL";
        if (keywordsBean != null && keywordsBean.getData() != null && keywordsBean.getData().size() > 0) {
            // The flipper has one child per keyword, added in list order, so the displayed child's
            // index is also the keyword's index.
            keyword = "" + keywordsBean.getData().get(viewFlipper.getDisplayedChild()).getTitle();
        }
        // The second argument is the brand or product label that tv_type toggles, which decides
        // what kind of search runs.
        Goto.goSearch(mActivity, keyword, tvType.getText().toString());
    }

    @OnClick({R.id.tv_search, R.id.tv_type, R.id.view_flipper,
            R.id.img_advertisement_1, R.id.img_advertisement_2,
            R.id.img_hot_1, R.id.img_hot_2, R.id.img_hot_3, R.id.img_hot_4,
            R.id.view_hot_flipper})
    public void onViewClicked(View view) {
        // Each image taps through to the ad entry at the matching index. The size checks make a
        // tap do nothing while that entry is missing.
        switch (view.getId()) {
            case R.id.img_advertisement_1:
                // imgAdvertisement1 uses index 0. getAdsCenter fills this list only when there are
                // at least two entries.
                if (bannerCenterList != null && bannerCenterList.size() > 0) {
                    Goto.goWebView(getContext(), "", bannerCenterList.get(0).getUrl(), false, false);
                }
                break;
            case R.id.img_advertisement_2:
                if (bannerCenterList != null && bannerCenterList.size() > 1) {
                    Goto.goWebView(getContext(), "", bannerCenterList.get(1).getUrl(), false, false);
                }
                break;
            case R.id.img_hot_1:
                // The four hot images map to four_ads indexes 0 to 3, the same indexes initData
                // used to load their pictures.
                if (mHomeBean != null && mHomeBean.getFour_ads() != null && mHomeBean.getFour_ads().size() > 0) {
                    Goto.goWebView(getContext(), "", mHomeBean.getFour_ads().get(0).getUrl(), false, false);
                }
                break;
            case R.id.img_hot_2:
                if (mHomeBean != null && mHomeBean.getFour_ads() != null && mHomeBean.getFour_ads().size() > 1) {
                    Goto.goWebView(getContext(), "", mHomeBean.getFour_ads().get(1).getUrl(), false, false);
                }
                break;
            case R.id.img_hot_3:
                if (mHomeBean != null && mHomeBean.getFour_ads() != null && mHomeBean.getFour_ads().size() > 2) {
                    Goto.goWebView(getContext(), "", mHomeBean.getFour_ads().get(2).getUrl(), false, false);
                }
                break;
            case R.id.img_hot_4:
                if (mHomeBean != null && mHomeBean.getFour_ads() != null && mHomeBean.getFour_ads().size() > 3) {
                    Goto.goWebView(getContext(), "", mHomeBean.getFour_ads().get(3).getUrl(), false, false);
                }
                break;
            case R.id.tv_search:
            case R.id.view_flipper: //点击搜索
                homeSearch();
                break;
            case R.id.view_hot_flipper:
                // Taps before the home data exists do nothing.
                if (mHomeBean == null) {
                    break;
                }
                // The displayed child's index picks the hot_article entry, because
                // setHotViewFlipper adds one child per article in list order.
                String control = mHomeBean.getHot_article().get(viewHotFlipper.getDisplayedChild()).getControl();//根据这个决定跳转
                // The control value picks the screen: Webnews opens an article with type 2,
                // Pronews an article with type 3, and Sales a detail page with type 1.
                if ("Webnews".equals(control)) {//品牌资讯
                    Goto.goArticleDetail(getContext(), 2, mHomeBean.getHot_article().get(viewHotFlipper.getDisplayedChild()).getRec_id());
                } else if ("Pronews".equals(control)) {//商品评测
                    Goto.goArticleDetail(getContext(), 3, mHomeBean.getHot_article().get(viewHotFlipper.getDisplayedChild()).getRec_id());
                } else if ("Sales".equals(control)) {//商家促销
                    Goto.goDetail(getContext(), 1, mHomeBean.getHot_article().get(viewHotFlipper.getDisplayedChild()).getRec_id());
                } else {
                    // Any other control value opens an article with type 2. This matches the
                    // default label shown for that entry in setHotViewFlipper.
                    Goto.goArticleDetail(getContext(), 2, mHomeBean.getHot_article().get(viewHotFlipper.getDisplayedChild()).getRec_id());
                }
                break;
            case R.id.tv_type://切换
                // Switches between the two search types; homeSearch passes the current text along
                // with the search.
                if (tvType.getText().toString().equals("品牌")) {
                    tvType.setText("商品");
                } else {
                    tvType.setText("品牌");
                }
                break;
        }
    }

    /**
     * Called only from getSearchKeywords, after keywordsBean is set. An empty keyword list hides
     * the flipper instead.
     */
    private void setViewFlipper() {
        viewFlipper.setVisibility(View.VISIBLE);
        // Old children are removed first, so a repeated response, such as after a refresh, does
        // not add keywords twice.
        viewFlipper.removeAllViews();
        if (keywordsBean.getData() != null && keywordsBean.getData().size() > 0) {
            for (int i = 0; i < keywordsBean.getData().size(); i++) {
                //设置View
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_tips, null);
                TextView tvFlip = view.findViewById(R.id.tv_tips);
                tvFlip.setText(keywordsBean.getData().get(i).getTitle());
                viewFlipper.addView(view);
            }
            viewFlipper.setInAnimation(getContext(), R.anim.come_in);//动画要加在viewFlipper中
            viewFlipper.setOutAnimation(getContext(), R.anim.go_out);
            // The server's duration is in seconds; for example, 3 becomes a 3000 ms flip interval.
            viewFlipper.setFlipInterval(keywordsBean.getDuration() * 1000);
            viewFlipper.startFlipping();
        } else {
            viewFlipper.setVisibility(View.GONE);
        }
    }

    /**
     * Rebuilds the hot-article ticker from mHomeBean on each home response, with one child per
     * article.
     */
    private void setHotViewFlipper() {
        // Children are cleared before rebuilding, which keeps child indexes matched to hot_article
        // indexes for the click handler.
        viewHotFlipper.removeAllViews();
        if (mHomeBean.getHot_article() != null && mHomeBean.getHot_article().size() > 0) {
            // Shown again after a response without articles hid it.
            viewHotFlipper.setVisibility(View.VISIBLE);
            for (int i = 0; i < mHomeBean.getHot_article().size(); i++) {
                String control = mHomeBean.getHot_article().get(i).getControl();//根据这个决定标签
                // An unknown control value keeps the 品牌资讯 label.
                String label = "品牌资讯";

                if ("Webnews".equals(control)) {//品牌资讯
                    label = "品牌资讯";
                } else if ("Pronews".equals(control)) {//商品评测
                    label = "商品评测";
                } else if ("Sales".equals(control)) {//商家促销
                    label = "商家促销";
                }
                //设置View
                View view = LayoutInflater.from(getContext()).inflate(R.layout.view_home_hot_tips, null);
                TextView tvFlip = view.findViewById(R.id.tv_tips);
                //利用SpannableString给开头的[标签]部分着色
                SpannableString spannable = new SpannableString("[" + label + "]" + mHomeBean.getHot_article().get(i).getTitle());
                // Each label is four characters, so "[" plus the label plus "]" covers indexes 0
                // to 5, and the end index 6 colors exactly that bracketed prefix.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#E33B2D")), 0, 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvFlip.setText(spannable);
                viewHotFlipper.addView(view);
            }
            viewHotFlipper.setInAnimation(getContext(), R.anim.come_in);//动画要加在viewFlipper中
            viewHotFlipper.setOutAnimation(getContext(), R.anim.go_out);
            // Articles change every two seconds. Unlike the keyword flipper, this interval is
            // fixed rather than taken from the server.
            viewHotFlipper.setFlipInterval(2000);
            viewHotFlipper.startFlipping();
        } else {
            viewHotFlipper.setVisibility(View.GONE);
        }
    }


    /**
     * Sizes and starts the top banner from bannerList. getAds calls it on every non-empty
     * response.
     */
    private void initBanner() {
        int screenWidth = ScreenUtils.getScreenWidth(mActivity);
        int bannerWidth = screenWidth - DensityUtil.dip2px(mActivity, 34.0F);
        ViewGroup.LayoutParams layoutParams = bannerTop.getLayoutParams();
        // The banner is 34 dp narrower than the screen and has a width-to-height ratio of 2.375.
        // For example, 1080 px at density 3 gives 1080 − 102 = 978, and 978 / 2.375 ≈ 411 px.
        layoutParams.height = (int) (bannerWidth / 2.375);
        bannerTop.setLayoutParams(layoutParams);

        //设置banner样式
        bannerTop.setBannerStyle(1);
        //设置图片加载器
        bannerTop.setImageLoader(new BannerImageLoader());
        //设置轮播的动画效果
        bannerTop.setBannerAnimation(ZoomOutTransformer.class);
        bannerTop.isAutoPlay(true);
        //设置轮播间隔时间
        bannerTop.setDelayTime(4000);
        //设置指示器的位置
        bannerTop.setIndicatorGravity(6);
        //设置图片集合，bannerTop
        bannerTop.setImages(bannerList);
        // Keeps every page off screen alive, so the limit grows with the number of banner entries.
        bannerTop.setOffscreenPageLimit(bannerList.size());
        //设置点击事件
        bannerTop.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // The click position indexes bannerList, the same list that was passed to
                // setImages.
                Goto.goWebView(mActivity, "详情", bannerList.get(position).getUrl(), false, false);
            }
        });
        // start() applies the settings above; getAds calls it again after each new image list.
        bannerTop.start();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewFlipper.setVisibility(View.VISIBLE);//viewFlipper消息轮播,设置显示
        editSearch.setVisibility(View.GONE);
    }

    @Override
    public void getHomeList(HomeBean homeBean) {
        // The response is stored before initData runs, because initData and the click handlers
        // read it from the field.
        mHomeBean = homeBean;
        initData();
    }

    /**
     * Fills each home section from mHomeBean. Sections with null or empty lists are hidden or keep
     * their previous adapter.
     */
    private void initData() {
        if (mHomeBean.getShortcut_button() != null && mHomeBean.getShortcut_button().size() > 0) {
            cardViewTop.setVisibility(View.VISIBLE);
            mHomeClassifyAdapter.addNewData(mHomeBean.getShortcut_button());
        } else {
            cardViewTop.setVisibility(View.GONE);
        }
        // The null check on the adapter means brand data is loaded only from the first response
        // that has it.
        if (mHomeBean.getBrand_type() != null && mHomeBean.getBrand_type().size() > 0 && mHomeTopBrandAdapter == null) {//品牌信息
            mHomeTopBrandAdapter = new HomeTopBrandAdapter();
            rvTopBrand.setAdapter(mHomeTopBrandAdapter);
            mHomeTopBrandAdapter.addNewData(mHomeBean.getBrand_type());
        }
        if (mHomeBean.getRob_product() != null && mHomeBean.getRob_product().size() > 0 && mTodayGrabAdapter == null) {//今日抢购
            mTodayGrabAdapter = new HomeTodayGrabAdapter(getContext(), mHomeBean.getRob_product());
            homeGridViewTodayGrab.setAdapter(mTodayGrabAdapter);
            mTodayGrabAdapter.setOnTodayGrabClickListener(new HomeTodayGrabAdapter.OnTodayGrabClickListener() {
                @Override
                public void onTodayGrabClick(View view, int position, HomeBean.RobProductBean robProductBean) {
                    Goto.goWebView(getContext(), "", robProductBean.getLink_url(), false, false);
                }
            });
        }
        // Runs on every response, so the ticker always shows the latest hot_article list.
        setHotViewFlipper();//滚动的热销资讯
        //四个热销
        // An image without its four_ads entry shows the default picture, and its tap does nothing.
        List<AdsBean.DataBean> fourAds = mHomeBean.getFour_ads() != null ? mHomeBean.getFour_ads() : new ArrayList<AdsBean.DataBean>();
        ImageLoaderUtils.display(mActivity, imgHot1, fourAds.size() > 0 ? fourAds.get(0).getImg_path() : null, R.mipmap.ic_defalt_pic);
        ImageLoaderUtils.display(mActivity, imgHot2, fourAds.size() > 1 ? fourAds.get(1).getImg_path() : null, R.mipmap.ic_defalt_pic);
        ImageLoaderUtils.display(mActivity, imgHot3, fourAds.size() > 2 ? fourAds.get(2).getImg_path() : null, R.mipmap.ic_defalt_pic);
        ImageLoaderUtils.display(mActivity, imgHot4, fourAds.size() > 3 ? fourAds.get(3).getImg_path() : null, R.mipmap.ic_defalt_pic);

        if (mHomeBean.getBig_brand() != null && mHomeBean.getBig_brand().size() > 0 && homeBigBrandAdapter == null) {//大品牌促销
            homeBigBrandAdapter = new HomeBigBrandAdapter(getContext(), mHomeBean.getBig_brand());
            homeGridView3.setAdapter(homeBigBrandAdapter);
            homeBigBrandAdapter.setOnTopBrandChildClickListener(new HomeBigBrandAdapter.OnTopBrandChildClickListener() {
                @Override
                public void onTopBrandChildClick(View view, int position, HomeBean.BigBrandBean bigBrandBean) {
                    Goto.goWebView(getContext(), "", bigBrandBean.getLink_url(), false, false);
                }
            });
        }
        // Runs even when activity_selected is empty, so each response replaces the activity list.
        mHomeActivityAdapter.addNewData(mHomeBean.getActivity_selected());
    }

    @Override
    public void getSearchKeywords(SearchKeywordsBean keywordsBean) {
        // Stored first, because setViewFlipper and homeSearch both read it from the field.
        this.keywordsBean = keywordsBean;
        setViewFlipper();
    }

    @Override
    public void getAds(List<AdsBean.DataBean> entryList) {
        // A null or empty list hides the banner but leaves bannerList as it was.
        if (entryList != null && entryList.size() > 0) {
            bannerList.clear();
            for (int i = 0; i < entryList.size(); i++) {
                bannerList.add(new BannerInfo(entryList.get(i).getImg_path(), entryList.get(i).getUrl()));
            }
            // The banner is reconfigured, shown again and restarted on each non-empty response.
            bannerTop.setVisibility(View.VISIBLE);
            initBanner();
        } else {
            bannerTop.setVisibility(View.GONE);
        }
    }

    @Override
    public void getAdsCenter(List<AdsBean.DataBean> entryList) {
        // The list is cleared first, so clicks never open stale links. Both images need at least
        // two entries, otherwise both are hidden until a response with enough entries.
        bannerCenterList.clear();
        if (entryList != null && entryList.size() > 1) {
            bannerCenterList.addAll(entryList);
            imgAdvertisement1.setVisibility(View.VISIBLE);
            imgAdvertisement2.setVisibility(View.VISIBLE);
            ImageLoaderUtils.displayfit(mActivity, imgAdvertisement1, entryList.get(0).getImg_path(), R.mipmap.ic_defalt_pic);
            ImageLoaderUtils.displayfit(mActivity, imgAdvertisement2, entryList.get(1).getImg_path(), R.mipmap.ic_defalt_pic);
        } else {
            //隐藏中部广告图
            imgAdvertisement1.setVisibility(View.GONE);
            imgAdvertisement2.setVisibility(View.GONE);
        }
    }
}
