/*
 * Searches either brands or goods for a keyword and shows the results in one RecyclerView, with
 * the type field choosing the mode: "品牌" means brands and anything else means goods. Taps and
 * keyboard actions update shared state (keywords, page, sort and filter fields) and then ask
 * SearchPresenter for data. The presenter answers through getBrandSearch and getGoodsSearch, which
 * replace the list on page 1 and append on later pages. Each goods response also refills the
 * filter drawer's price and category lists. initViewsAndEvents must build the drawer adapters and
 * the presenter before resetView runs, because resetView and the callbacks use them.
 */
package com.ixvera.shop.ui.home.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseActivity;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.SearchBrandAdapter;
import com.ixvera.shop.ui.home.adapter.SearchDrawerAdapter;
import com.ixvera.shop.ui.home.adapter.SearchDrawerChildAdapter;
import com.ixvera.shop.ui.home.adapter.SearchGridAdapter;
import com.ixvera.shop.ui.home.adapter.SearchListAdapter;
import com.ixvera.shop.ui.home.model.SearchBrandBean;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.ixvera.shop.ui.home.presenter.SearchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the presenter's SearchView, so brand and goods results are delivered back into this
 * activity's two callbacks.
 */
public class SearchActivity extends BaseActivity implements SearchPresenter.SearchView {


    @BindView(R.id.img_back)
    ImageView imgBack;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.img_clear)
    ImageView imgClear;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tv_synthesize)
    TextView tvSynthesize;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_official)
    TextView tvOfficial;
    @BindView(R.id.ll_query_standing_book)
    LinearLayout llQueryStandingBook;
    @BindView(R.id.tv_zonghe)
    TextView tvZonghe;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.ll_selector)
    LinearLayout llSelector;
    @BindView(R.id.ll_top_brand)
    LinearLayout llTopBrand;
    @BindView(R.id.ll_top_goods)
    LinearLayout llTopGoods;
    @BindView(R.id.ll_brand_list_brand)
    LinearLayout llBrandListBrand;
    @BindView(R.id.rlv_brand)
    RecyclerView rlvBrand;
    @BindView(R.id.stf_refresh)
    SmartRefreshLayout stfRefresh;
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    /**
     * Price direction for the goods sort. It starts at "desc", so the first tap on the price tab
     * switches it to "asc".
     */
    private String priceOrder = "desc";
    /**
     * Price ranges for the drawer. Each goods response replaces this list, and the select flags on
     * its items hold the user's choice until it is confirmed or reset.
     */
    private List<SearchGoodsBean.PricesBean> mPriceList = new ArrayList<>();
    private List<SearchGoodsBean.TypesBean> mTypesList = new ArrayList<>();


    /**
     * Goods behind the list or grid. Row clicks index into it by adapter position, so it must stay
     * in step with the active adapter's rows.
     */
    private List<SearchGoodsBean.GoodsBean> mGoodsList = new ArrayList<>();
    private SearchDrawerAdapter priceAdapter;
    private SearchGridAdapter mGridAdapter;
    private SearchListAdapter mListAdapter;
    private SearchDrawerChildAdapter typeAdapter;


    /**
     * Search text, taken from the intent or from a trimmed entry, and sent with every brand and
     * goods request.
     */
    private String keywords;
    /**
     * 当前所在的页面
     */
    private int page = 1;
    /**
     * Brand rows. Click handlers index into this list by adapter position, so page 1 replaces it
     * and later pages append in the same order as the adapter.
     */
    private List<SearchBrandBean.DataBean> brandBeanList = new ArrayList<>();
    private SearchBrandAdapter searchTopAdapter;

    private int showType;//商品显示方式：0列表，1网格
    /**
     * 品牌 综合为空  Y是销量  N是官方
     */
    private String is_shop;
    /**
     * Search mode: "品牌" selects brands, and any other value, including null, selects goods.
     */
    private String type;
    //筛选id
    private String priceId = "", parId = "";


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_search;
    }

    @Override
    protected void getIntentData(Intent intent) {
        // Either extra may be absent. A null type ends up in goods mode, and a null keyword skips
        // the goods request in resetView.
        keywords = intent.getStringExtra("key_word");
        type = intent.getStringExtra("type");
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the top spacer view to the status bar height.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        //初始化筛选框
        initDrawer();
        if (!StringUtils.isEmpty(keywords)) {
            editSearch.setText(keywords);
        }
        // The presenter is created before resetView, which may request data straight away.
        // initDrawer has already built the drawer adapters that the goods callback fills.
        presenter = new SearchPresenter(mActivity, this);
        resetView();

        stfRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Pull-to-refresh restarts at page 1 in the current mode with the current sort and
                // filters. finishRefresh runs right after initData returns.
                page = 1;
                initData();
                refreshLayout.finishRefresh();
            }
        });


        stfRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // page is raised before the request, so the callback sees a page above 1 and
                // appends instead of replacing.
                page++;
                initData();
                refreshLayout.finishLoadMore();
            }
        });

        //搜索键盘监听
        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed. Other actions return false and
                // get default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Reads and trims the box. An empty result shows a toast and leaves page and the list
     * untouched; otherwise the search restarts at page 1 in the current mode.
     */
    private void performSearch() {
        keywords = editSearch.getText().toString().trim();
        if (StringUtils.isEmpty(keywords)) {
            toast("请输入要搜索的关键字");
            return;
        }
        page = 1;
        initData();
    }

    private void initData() {
        // Any type other than "品牌", including null from the intent, runs a goods search. The
        // comprehensive sort (currentSelectType 0) sends an empty order.
        if ("品牌".equals(type)) {
            presenter.getBrandDetail(keywords, is_shop, page);
        } else {
            presenter.getGoodsDetail(keywords, currentSelectType == 0 ? "" : priceOrder, priceId, parId, page);
        }
    }


    @OnClick({R.id.img_back, R.id.tv_type, R.id.tv_search, R.id.tv_synthesize, R.id.tv_sales, R.id.tv_official, R.id.img_clear})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_search:
                performSearch();
                break;
            case R.id.img_clear:
                editSearch.setText("");
                break;
            // The mode flips according to the label tvType shows, which resetView sets from type.
            // Any label other than "品牌", including an empty one from a null type, switches to
            // brands.
            case R.id.tv_type:
                if (!tvType.getText().toString().equals("品牌")) {
                    type = "品牌";
                } else {
                    type = "商品";
                }
                resetView();
                break;
            case R.id.tv_synthesize:
                resetShowView(0);
                break;
            case R.id.tv_sales:
                resetShowView(1);
                break;
            case R.id.tv_official:
                resetShowView(2);
                break;
        }
    }

    /**
     * Sets is_shop for the chosen brand tab and restarts at page 1. The request itself is sent by
     * resetBrandTopView, so no initData call is needed. Positions outside 0 to 2 change only page.
     */
    private void resetShowView(int resetPosition) {
        page = 1;
        switch (resetPosition) {
            case 0:
                is_shop = "";
                resetBrandTopView(tvSynthesize);
                break;
            case 1:
                is_shop = "Y";
                resetBrandTopView(tvSales);
                break;
            case 2:
                is_shop = "N";
                resetBrandTopView(tvOfficial);
                break;
        }
    }


    /**
     * 当前选择的排序
     */
    private int currentSelectType;

    @OnClick({R.id.tv_zonghe, R.id.ll_price, R.id.ll_selector, R.id.btn_reset, R.id.btn_sure, R.id.img_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            case R.id.tv_zonghe:
                // A tap on the comprehensive sort when it is already selected is ignored.
                // Otherwise the price arrow returns to neutral and page 1 is fetched with an empty
                // order, keeping the drawer filters.
                if (currentSelectType != 0) {
                    currentSelectType = 0;
                    resetGoodsTopView(tvZonghe);
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_normal);
                    page = 1;
                    presenter.getGoodsDetail(keywords, "", priceId, parId, 1);
                }
                break;
            case R.id.ll_price:
                // Each tap reverses the price direction. From the initial "desc", the first tap
                // gives "asc" with currentSelectType 2 and an up arrow, and the next gives "desc"
                // with 1 and a down arrow.
                if ("desc".equals(priceOrder)) {
                    currentSelectType = 2;
                    priceOrder = "asc";
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_up);
                } else {
                    currentSelectType = 1;
                    priceOrder = "desc";
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_down);
                }
                resetGoodsTopView(tvJiage);
                page = 1;
                presenter.getGoodsDetail(keywords, priceOrder, priceId, parId, 1);
                break;
            case R.id.ll_selector:
                drawerLayout.openDrawer(Gravity.END);
                break;
            case R.id.btn_reset:
                // Clears both filter ids and every tick, then redraws the drawer. No request is
                // sent, so the next fetch simply runs without filters.
                priceId = "";
                parId = "";
                for (int i = 0; i < mPriceList.size(); i++) {
                    if (mPriceList.get(i).isSelect()) {
                        mPriceList.get(i).setSelect(false);
                    }
                }
                for (int i = 0; i < mTypesList.size(); i++) {
                    for (int j = 0; j < mTypesList.get(i).getSon().size(); j++) {
                        if (mTypesList.get(i).getSon().get(j).isSelect()) {
                            mTypesList.get(i).getSon().get(j).setSelect(false);
                        }
                    }
                }
                priceAdapter.addNewData(mPriceList);
                typeAdapter.addNewData(mTypesList);
                break;
            case R.id.btn_sure:
                // If several prices are ticked, the last one wins. With none ticked, priceId keeps
                // its earlier value.
                for (int i = 0; i < mPriceList.size(); i++) {
                    if (mPriceList.get(i).isSelect()) {
                        priceId = mPriceList.get(i).getRec_id();
                    }
                }
                // parId is rebuilt from the ticked categories only, so an unticked one stops
                // filtering and a repeated confirm adds no duplicates.
                parId = "";
                // Each selected child id is appended with a trailing "_", and the last one is cut
                // below. With ids 3 and 7 selected, this builds "3_7_", which is sent as "3_7".
                for (int i = 0; i < mTypesList.size(); i++) {
                    for (int j = 0; j < mTypesList.get(i).getSon().size(); j++) {
                        if (mTypesList.get(i).getSon().get(j).isSelect()) {
                            parId = parId + mTypesList.get(i).getSon().get(j).getRec_id();
                            parId = parId + "_";
                        }
                    }
                }
                page = 1;
                if (!StringUtils.isEmpty(parId) && (parId.endsWith("_"))) {
                    parId = parId.substring(0, parId.length() - 1);
                }
                // Confirming keeps the current sort: comprehensive sends an empty order, otherwise
                // priceOrder is sent. The drawer closes after the request is issued.
                presenter.getGoodsDetail(keywords, currentSelectType == 0 ? "" : priceOrder, priceId, parId, page);
                drawerLayout.closeDrawers();
                break;
            case R.id.img_type:
                // Toggles between list (0) and grid (1), then rebuilds the adapter so the goods
                // already loaded show in the new layout.
                if (showType == 0) {
                    showType = 1;
                    imgType.setImageResource(R.mipmap.ic_list_type);
                } else if (showType == 1) {
                    showType = 0;
                    imgType.setImageResource(R.mipmap.ic_gris_type);
                }
                showGoodsListView();
                break;
        }
    }

    /**
     * Builds a fresh adapter for showType on every call and hands it mGoodsList. getGoodsSearch
     * needs the matching mListAdapter or mGridAdapter, and this method creates it. A row tap opens
     * that item's link_url in the web view.
     */
    private void showGoodsListView() {
        if (showType == 0) {
            rlvBrand.setLayoutManager(new LinearLayoutManager(mActivity));
            mListAdapter = new SearchListAdapter();
            rlvBrand.setAdapter(mListAdapter);
            mListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Goto.goWebView(mActivity, "详情", mGoodsList.get(position).getLink_url(), false, false);
                }
            });
            mListAdapter.addNewData(mGoodsList);
        } else {
            rlvBrand.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mGridAdapter = new SearchGridAdapter();
            rlvBrand.setAdapter(mGridAdapter);
            mGridAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Goto.goWebView(mActivity, "详情", mGoodsList.get(position).getLink_url(), false, false);
                }
            });
            mGridAdapter.addNewData(mGoodsList);
        }
    }

    /**
     * Switches the top bar and list to the current type and restarts at page 1. In goods mode the
     * comprehensive sort is selected again, and in brand mode the comprehensive tab with its
     * empty is_shop.
     */
    private void resetView() {
        page = 1;
        tvType.setText(type);
        if ("品牌".equals(type)) {
            is_shop = "";
            resetBrandTopView(tvSynthesize);
            llTopBrand.setVisibility(View.VISIBLE);
            llTopGoods.setVisibility(View.GONE);

            // Brand rows use a linear layout and a new adapter, which replaces any goods adapter
            // on the shared results RecyclerView.
            rlvBrand.setLayoutManager(new LinearLayoutManager(mActivity));
            searchTopAdapter = new SearchBrandAdapter();
            rlvBrand.setAdapter(searchTopAdapter);
            searchTopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        // The company row or bottom bar opens the brand's own link. Either more
                        // icon opens the brand detail screen for its rec_id.
                        case R.id.rl_company:
                        case R.id.ll_item_bottom:
                            //打开品牌链接
                            Goto.goWebView(mActivity, "", brandBeanList.get(position).getBurl(), false,false);
                            break;
                        case R.id.img_more_top:
                        case R.id.img_more_bottom:
                            //品牌详情
                            Goto.goBrandDetail(mActivity, brandBeanList.get(position).getRec_id());
                            break;

                    }

                }
            });
            if (!StringUtils.isEmpty(keywords)) {
                presenter.getBrandDetail(keywords, is_shop, page);
            }
        } else {
            // Goods mode always starts from the comprehensive sort. priceOrder, priceId and parId
            // keep their values, so drawer filters still apply to the first request.
            currentSelectType = 0;//默认选中综合显示
            resetGoodsTopView(tvZonghe);
            llTopBrand.setVisibility(View.GONE);
            llTopGoods.setVisibility(View.VISIBLE);
            //默认列表显示商品
            showGoodsListView();
            // With empty keywords no goods request is made here.
            if (!StringUtils.isEmpty(keywords)) {
                presenter.getGoodsDetail(keywords, "", priceId, parId, page);
            }
        }
    }



    private SearchPresenter presenter;

    /**
     * 品牌顶部显示排序，并重新请求品牌数据
     */
    private void resetBrandTopView(TextView textView) {
        tvSynthesize.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消加粗
        tvSales.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消加粗
        tvOfficial.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消加粗
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗




        // Every call also requests brands with the current keywords, is_shop and page, so entering
        // brand mode or switching brand tabs reloads the list. The request is sent even when
        // keywords is empty.
        presenter.getBrandDetail(keywords, is_shop, page);
    }

    /**
     * 商品顶部显示排序
     */
    private void resetGoodsTopView(TextView textView) {
        // Only the bold state changes here. Unlike the brand variant, no request is sent, so
        // callers fetch the data themselves.
        tvZonghe.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消加粗
        tvJiage.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));//取消加粗
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));//加粗

    }


    private void initDrawer() {
        // Price ranges show in a three-column grid inside the drawer.
        priceAdapter = new SearchDrawerAdapter();
        rvPrice.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvPrice.setAdapter(priceAdapter);
        priceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Keeps the price choice single-select: every tick is cleared before the tapped
                // item is set, and then the whole grid is redrawn.
                for (int j = 0; j < mPriceList.size(); j++) {
                    if (mPriceList.get(j).isSelect()) {
                        mPriceList.get(j).setSelect(false);
                    }
                }
                mPriceList.get(position).setSelect(true);
                priceAdapter.notifyDataSetChanged();
            }
        });


        // Categories go into rvBrand, the drawer's RecyclerView, not rlvBrand, which holds the
        // results.
        rvBrand.setLayoutManager(new LinearLayoutManager(mActivity));
        typeAdapter = new SearchDrawerChildAdapter();
        rvBrand.setAdapter(typeAdapter);
    }


    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    public void getBrandSearch(SearchBrandBean bean) {

        // Page 1 replaces both the backing list and the adapter. Later pages append the same rows
        // to both, so the positions used by the click handler still match.
        if (page == 1) {
            brandBeanList.clear();
            if (bean.getData() != null && bean.getData().size() > 0) {
                brandBeanList.addAll(bean.getData());
                searchTopAdapter.addNewData(brandBeanList);
                llytNoData.setVisibility(View.GONE);
            } else {
                // The adapter is emptied too, so no old row is left to tap.
                searchTopAdapter.addNewData(brandBeanList);
                llytNoData.setVisibility(View.VISIBLE);
            }
        } else {
            // An empty later page changes nothing and leaves the no-data view as page 1 set it.
            if (bean.getData() != null && bean.getData().size() > 0) {
                brandBeanList.addAll(bean.getData());
                searchTopAdapter.addData(bean.getData());
            }

        }

    }

    @Override
    public void getGoodsSearch(SearchGoodsBean bean) {
        // Every goods response, on any page, refills the drawer with the server's prices and
        // categories. The selection flags then come from the new items.
        mPriceList = bean.getPrices();
        mTypesList = bean.getTypes();
        priceAdapter.addNewData(mPriceList);
        typeAdapter.addNewData(mTypesList);
        // Page 1 replaces the goods list, in the adapter too, and shows the empty view when no
        // goods come back. Later pages only append and never show the empty view.
        if (page == 1) {
            mGoodsList.clear();
            if (bean.getGoods() != null) {
                mGoodsList.addAll(bean.getGoods());
            }
            // Picks the adapter for the current layout. The other adapter may be null or stale,
            // because only showGoodsListView creates them.
            if (showType == 0) {
                mListAdapter.addNewData(mGoodsList);
            } else {
                mGridAdapter.addNewData(mGoodsList);
            }
            if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                llytNoData.setVisibility(View.GONE);
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
        } else {
            if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                mGoodsList.addAll(bean.getGoods());
                if (showType == 0) {
                    mListAdapter.addData(bean.getGoods());
                } else {
                    mGridAdapter.addData(bean.getGoods());
                }
            }

        }

    }
}
