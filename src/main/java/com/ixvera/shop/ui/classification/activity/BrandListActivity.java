/*
 * Shows search results for a keyword received through the intent, in one of two modes that share
 * the rvGoods list: brands (currentType 0) or goods (currentType 1). initData sends the matching
 * presenter request for the current page, and the presenter answers through getBrandSearch or
 * getGoodsSearch. On page 1 those callbacks replace the shown rows, and on later pages they
 * append. Goods mode adds a filter drawer for price ranges and categories, a price-sort toggle and
 * a list/grid switch. Brand mode adds a popup that sets the is_shop filter. Any change to a
 * filter, the sort order, the keyword or the tab resets page to 1 and reloads.
 */
package com.ixvera.shop.ui.classification.activity;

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
import android.widget.RelativeLayout;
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
import com.ixvera.shop.ui.home.model.CompanySelect;
import com.ixvera.shop.ui.home.model.SearchBrandBean;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.ixvera.shop.ui.home.pop.ComAllBelowPop;
import com.ixvera.shop.ui.home.pop.HomeMenuPop;
import com.ixvera.shop.ui.home.presenter.SearchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.example.framwork.utils.StatusBarUtils;
import com.example.framwork.utils.StringUtils;
import com.luck.picture.lib.tools.ScreenUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 品牌列表页
 */
public class BrandListActivity extends BaseActivity implements SearchPresenter.SearchView {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.center_title)
    TextView centerTitle;
    @BindView(R.id.rlyt_title)
    RelativeLayout rlytTitle;
    @BindView(R.id.iv_title_right)
    ImageView ivTitleRight;
    @BindView(R.id.view_top)
    View viewTop;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    /**
     * Despite its id, this holds the category tree of the goods filter drawer (typeAdapter), not
     * brands; brand results go into rvGoods.
     */
    @BindView(R.id.rv_brand)
    RecyclerView rvBrand;
    @BindView(R.id.refresh_layout_goods)
    SmartRefreshLayout refreshLayoutGoods;
    /**
     * Shared result list: it holds searchTopAdapter in brand mode, or the list or grid goods
     * adapter in goods mode, and is swapped by initViewAndAdapter and showGoodsListView.
     */
    @BindView(R.id.rv_goods)
    RecyclerView rvGoods;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_query_standing_book)
    LinearLayout llQueryStandingBook;
    @BindView(R.id.iv_empty)
    ImageView ivEmpty;
    /**
     * Empty-state block, shown or hidden only by page-1 responses; a later page that comes back
     * empty leaves it as it is.
     */
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Price-range choices in the drawer, laid out three per row by initDrawer.
     */
    @BindView(R.id.rv_price)
    RecyclerView rvPrice;
    @BindView(R.id.bottom_layout)
    LinearLayout bottomLayout;
    @BindView(R.id.btn_reset)
    Button btnReset;
    @BindView(R.id.btn_sure)
    Button btnSure;
    @BindView(R.id.drawer_layout)
    DrawerLayout drawerLayout;
    @BindView(R.id.rl_search)
    LinearLayout rlSearch;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.edit_search)
    EditText editSearch;
    @BindView(R.id.tv_recently)
    TextView tvRecently;

    @BindView(R.id.ll_search)
    LinearLayout llSearch;

    @BindView(R.id.ll_price)
    LinearLayout llPrice;
    @BindView(R.id.tv_jiage)
    TextView tvJiage;
    @BindView(R.id.img_price)
    ImageView imgPrice;
    @BindView(R.id.img_type)
    ImageView imgType;

    @BindView(R.id.ll_selector)
    LinearLayout llSelector;

    @BindView(R.id.tv_brand)
    TextView tvBrand;
    @BindView(R.id.tv_goods)
    TextView tvGoods;

    private SearchPresenter presenter;
    private String keywords;
    /**
     * Sort direction sent with goods requests. Both the default state and the price-descending
     * state send "desc"; only currentSelectType 2 sends "asc".
     */
    private String priceOrder = "desc";
    /**
     * Replaced with the response's own list objects by getGoodsSearch, so the select flags that
     * btn_sure and btn_reset read live on those objects.
     */
    private List<SearchGoodsBean.PricesBean> mPriceList = new ArrayList<>();
    private List<SearchGoodsBean.TypesBean> mTypesList = new ArrayList<>();
    /**
     * One list instance that is cleared and refilled, never replaced. The goods click handlers
     * index it by adapter position, so its order must match the adapter's rows.
     */
    private List<SearchGoodsBean.GoodsBean> mGoodsList = new ArrayList<>();


    private SearchDrawerAdapter priceAdapter;
    private SearchDrawerChildAdapter typeAdapter;
    /**
     * Price and category filters, filled in by btn_sure and cleared by btn_reset. They are sent
     * with every goods request, including paging and sorting.
     */
    private String priceId = "";
    private String parId = "";
    /**
     * Brand source filter set from the selector popup: "" for all, "Y" or "N" for the other two
     * choices.
     */
    private String is_shop = "";
    private SearchListAdapter mListAdapter;
    private SearchGridAdapter mGridAdapter;
    /**
     * 0 is brand mode and 1 is goods mode; the int default of 0 makes the screen open in brand
     * mode.
     */
    private int currentType;
    private int currentSelectType;//0-默认，1-价格降序，2-价格升序
    private int showType;//0-列表，1-宫格
    /**
     * Mirrors the rows of searchTopAdapter. Its click handler indexes this list by position, so
     * getBrandSearch appends to both in the same order.
     */
    private List<SearchBrandBean.DataBean> brandBeanList = new ArrayList<>();
    private SearchBrandAdapter searchTopAdapter;
    /**
     * 1-based page number. Every reload sets it back to 1, and only load-more raises it.
     */
    private int page = 1;

    @Override
    protected void getIntentData(Intent intent) {
        // Null when the extra is absent; it is used as the initial title, the search text and the
        // query.
        keywords = intent.getStringExtra("title");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_brand_list;
    }

    @Override
    protected void initViewsAndEvents() {
        // Sizes the top spacer to the status bar height, so the title bar sits below the system
        // bar.
        viewTop.getLayoutParams().height = StatusBarUtils.getStatusBarHeight(mActivity);
        centerTitle.setText(keywords);
        editSearch.setText(keywords);
        // Puts the cursor after the text, using the trimmed length.
        editSearch.setSelection(editSearch.getText().toString().trim().length());

        // Order matters: initViewAndAdapter ends in initData, which needs presenter. A goods
        // response also writes to priceAdapter and typeAdapter, so initDrawer must run first.
        presenter = new SearchPresenter(mActivity, this);
        initDrawer();
        initRefreshView();
        initViewAndAdapter();
    }

    private void initDrawer() {
        priceAdapter = new SearchDrawerAdapter();
        rvPrice.setLayoutManager(new GridLayoutManager(mActivity, 3));
        rvPrice.setAdapter(priceAdapter);
        //抽屉中价格区间点击事件，单选
        priceAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Single choice: every range is cleared before the tapped one is flagged. The flag
                // is only turned into priceId when btn_sure is pressed.
                for (int i = 0; i < mPriceList.size(); i++) {
                    if (mPriceList.get(i).isSelect()) {
                        mPriceList.get(i).setSelect(false);
                    }
                }
                mPriceList.get(position).setSelect(true);
                priceAdapter.notifyDataSetChanged();
            }
        });
        // No click listener is attached to the category adapter here; btn_sure and btn_reset read
        // and clear the select flags on the items of mTypesList.
        typeAdapter = new SearchDrawerChildAdapter();
        rvBrand.setLayoutManager(new LinearLayoutManager(mActivity));
        rvBrand.setAdapter(typeAdapter);
    }

    private void initRefreshView() {
        refreshLayoutGoods.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // A pull to refresh restarts at page 1, so the callback replaces the rows. The
                // indicator is finished as soon as initData returns.
                page = 1;
                initData();
                refreshLayout.finishRefresh();
            }
        });

        refreshLayoutGoods.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Requests the next page for the current mode, for example page 1 becomes 2.
                // Because page is no longer 1, the callback appends instead of replacing.
                page++;
                initData();
                refreshLayout.finishLoadMore();
            }


        });

        editSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; every other action returns false
                // and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
    }

    private void initData() {
        // The mode decides the request. Brand mode sends only the keyword, is_shop and page, while
        // goods mode also sends the sort order and both filters.
        if (currentType == 0) {
            presenter.getBrandDetail(keywords, is_shop, page);
        } else {
            presenter.getGoodsDetail(keywords, priceOrder, priceId, parId, page);

        }
    }

    /**
     * Switches the tabs and the adapter on rvGoods for currentType, then loads page 1.
     * Goods mode also resets the sort state to default. The goods filter drawer can be swiped in
     * only in goods mode.
     */
    private void initViewAndAdapter() {
        if (currentType == 0) {
            tvBrand.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvGoods.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            llTop.setVisibility(View.GONE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
            // A new adapter is made on each entry into brand mode. getBrandSearch writes to
            // searchTopAdapter, so it must be set before initData runs below.
            rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
            searchTopAdapter = new SearchBrandAdapter();
            rvGoods.setAdapter(searchTopAdapter);
            searchTopAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.rl_company:
                        case R.id.ll_item_bottom:
                            // Either row area opens the brand's URL in a web view with an empty
                            // title; both "more" icons open the brand detail screen by rec_id.
                            Goto.goWebView(mActivity, "", brandBeanList.get(position).getBurl(), false, false);
                            break;
                        case R.id.img_more_top:
                        case R.id.img_more_bottom:
                            Goto.goBrandDetail(mActivity, brandBeanList.get(position).getRec_id());
                            break;
                    }
                }
            });
        } else {
            currentSelectType = 0;
            priceOrder = "desc";
            imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
            tvRecently.setTextColor(getResources().getColor(R.color.color_333333));
            tvJiage.setTextColor(getResources().getColor(R.color.color_666666));
            tvBrand.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tvGoods.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            llTop.setVisibility(View.VISIBLE);
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            // Creates the goods adapter for the current showType before the request, so
            // getGoodsSearch finds it. showType is not reset, so the list or grid choice survives
            // tab switches.
            showGoodsListView();
        }
        // page must be 1 here so the response replaces whatever the previous mode or keyword had
        // shown.
        page = 1;
        initData();
    }


    private void performSearch() {
        // A blank or whitespace-only entry changes nothing and only shows a toast asking for a
        // keyword.
        if (!StringUtils.isEmpty(editSearch.getText().toString().trim())) {
            keywords = editSearch.getText().toString().trim();
            centerTitle.setText(keywords);
            // A new keyword keeps priceId, parId and is_shop as they are; only the paging and, in
            // goods mode, the sort state are reset.
            page = 1;

            initViewAndAdapter();
        } else {
            toast("请输入搜索关键字");
        }
    }

    @OnClick({R.id.iv_back, R.id.iv_title_right, R.id.ll_selector, R.id.tv_brand, R.id.tv_goods, R.id.tv_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_title_right:
                showHomeMenuPop();
                break;
            case R.id.ll_selector:
                // The same filter button opens the source popup in brand mode and the filter
                // drawer from the end edge in goods mode.
                if (currentType == 0) {
                    showSelectorPop();
                } else if (currentType == 1) {
                    drawerLayout.openDrawer(Gravity.END);
                }
                break;
            case R.id.tv_brand:
                // Tapping the tab that is already shown still rebuilds the adapter and reloads
                // page 1.
                currentType = 0;
                initViewAndAdapter();
                break;
            case R.id.tv_goods:
                currentType = 1;
                initViewAndAdapter();
                break;
            case R.id.tv_search:
                performSearch();
                break;
        }
    }

    private void showHomeMenuPop() {
        HomeMenuPop popup = new HomeMenuPop(mActivity, new HomeMenuPop.OnItemClickListener() {
            @Override
            public void OnTopItemClickListener(String title) {
                // A top menu item opens the classification screen, and a bottom item opens another
                // brand list, each with the chosen title.
                Goto.goClassify(mActivity, title);
            }

            @Override
            public void OnBottomItemClickListener(String title) {
                Goto.goBrandList(mActivity, "", title);
            }
        });
        // The popup height is capped at 400dp, converted to pixels for this screen.
        popup.setMaxHeight(ScreenUtils.dip2px(mActivity, 400));
        popup.showPopupWindow(ivTitleRight);
    }

    /**
     * Reused backing list for the source popup; setSelectorData refills it each time the popup
     * opens.
     */
    private ArrayList<CompanySelect> comSelect = new ArrayList<>();

    private void showSelectorPop() {
        // These three labels must match the strings compared in MySelectOnSelectListener, which
        // turns them into is_shop values.
        String[] array = {"全部", "商城", "官网"};
        setSelectorData(array);
        ComAllBelowPop popup = new ComAllBelowPop(mActivity, comSelect, new MySelectOnSelectListener());
        popup.setBackground(0);
        popup.setMaxHeight(ScreenUtils.dip2px(mActivity, 450));
        popup.showPopupWindow(llSelector);
    }

    private void setSelectorData(String[] array) {
        // New CompanySelect objects are built on every opening, so the popup never carries over
        // state from an earlier choice.
        comSelect.clear();
        for (int i = 0; i < array.length; i++) {
            CompanySelect select = new CompanySelect();
            select.setName(array[i]);
            comSelect.add(select);
        }
    }

    private class MySelectOnSelectListener implements ComAllBelowPop.OnSelectListener {
        @Override
        public void setClick(CompanySelect select) {
            // Maps the chosen label to is_shop by exact string match; a name that matches none of
            // the three leaves is_shop unchanged.
            if ("全部".equals(select.getName())) {
                is_shop = "";
            } else if ("商城".equals(select.getName())) {
                is_shop = "Y";
            } else if ("官网".equals(select.getName())) {
                is_shop = "N";
            }
            // Reloads from page 1 with the new source filter through initData.
            page = 1;
            initData();
        }
    }

    @OnClick({R.id.btn_sure, R.id.btn_reset, R.id.ll_price, R.id.tv_recently, R.id.img_type})
    public void onViewClick(View view) {
        switch (view.getId()) {
            // Reset clears the filter ids and every select flag but sends no request; the list is
            // only filtered anew when btn_sure is pressed.
            case R.id.btn_reset:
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

                // Pushes the cleared lists back into both adapters so the drawer redraws with
                // nothing selected.
                priceAdapter.addNewData(mPriceList);
                typeAdapter.addNewData(mTypesList);
                break;
            case R.id.btn_sure:
                // priceId is only overwritten when a range is selected. With none selected it
                // keeps its earlier value, which only btn_reset clears.
                for (int i = 0; i < mPriceList.size(); i++) {
                    if (mPriceList.get(i).isSelect()) {
                        priceId = mPriceList.get(i).getRec_id();
                    }
                }
                // Builds parId afresh from the selected child rec_ids joined by "_". Example:
                // selected children 7 and 9 give "7_9_", and the trailing "_" is then stripped to
                // "7_9".
                parId = "";
                for (int i = 0; i < mTypesList.size(); i++) {
                    for (int j = 0; j < mTypesList.get(i).getSon().size(); j++) {
                        if (mTypesList.get(i).getSon().get(j).isSelect()) {
                            parId = parId + mTypesList.get(i).getSon().get(j).getRec_id();
                            parId = parId + "_";
                        }
                    }
                }
                page = 1;
                if (!StringUtils.isEmpty(parId)) {
                    if (parId.endsWith("_")) {
                        parId = parId.substring(0, parId.length() - 1);
                    }
                }
                // Calls the goods request directly rather than through initData. This is
                // consistent with the drawer being unlocked only in goods mode.
                presenter.getGoodsDetail(keywords, priceOrder, priceId, parId, page);
                drawerLayout.closeDrawers();
                break;
            case R.id.ll_price:
                // Cycles the price sort. From default (0) or ascending (2) it goes to descending
                // (1), and from 1 to ascending. Example: taps from default give 1 "desc", then 2
                // "asc", then 1 "desc".
                if (currentSelectType == 1) {
                    currentSelectType = 2;
                    priceOrder = "asc";
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_up);
                } else {
                    currentSelectType = 1;
                    priceOrder = "desc";
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_down);
                }
                resetGoodsTopView(tvJiage);
                break;
            case R.id.tv_recently:
                // Only acts when a price sort is active. Going from 1 back to 0 still reloads with
                // "desc", so the results keep the same order and only the icon and highlight
                // change.
                if (currentSelectType != 0) {
                    currentSelectType = 0;
                    priceOrder = "desc";
                    imgPrice.setImageResource(R.mipmap.ic_arr_order_gray_normal);
                    resetGoodsTopView(tvRecently);
                }
                break;
            case R.id.img_type:
                // Switches between list and grid using the rows already loaded in mGoodsList,
                // without a new request.
                if (showType == 0) {
                    showType = 1;
                    imgType.setImageResource(R.mipmap.ic_grid_type_gray);
                } else {
                    showType = 0;
                    imgType.setImageResource(R.mipmap.ic_list_type_gray);
                }
                showGoodsListView();
                break;
        }
    }

    private void showGoodsListView() {
        // Each call makes a new adapter filled from mGoodsList, so the rows survive the layout
        // switch. A tap opens that row's link_url, looked up by position.
        if (showType == 0) {
            rvGoods.setLayoutManager(new LinearLayoutManager(mActivity));
            mListAdapter = new SearchListAdapter();
            rvGoods.setAdapter(mListAdapter);
            mListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                    Goto.goWebView(mActivity, "详情", mGoodsList.get(position).getLink_url(), false, false);
                }
            });
            mListAdapter.addNewData(mGoodsList);
        } else {
            rvGoods.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mGridAdapter = new SearchGridAdapter();
            rvGoods.setAdapter(mGridAdapter);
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
     * Highlights the chosen sort label, dims the other and reloads from page 1 so the new order
     * replaces the old rows.
     */
    private void resetGoodsTopView(TextView textView) {
        tvRecently.setTextColor(getResources().getColor(R.color.color_666666));
        tvJiage.setTextColor(getResources().getColor(R.color.color_666666));
        textView.setTextColor(getResources().getColor(R.color.color_333333));
        page = 1;
        initData();
    }

    @Override
    public void getBrandSearch(SearchBrandBean searchBrandBean) {
        // Page 1 replaces brandBeanList and the adapter's rows together and sets the empty state.
        // A null or empty data list shows the no-data block and an empty list.
        if (page == 1) {
            brandBeanList.clear();
            if (searchBrandBean.getData() != null && searchBrandBean.getData().size() > 0) {
                brandBeanList.addAll(searchBrandBean.getData());
                llytNoData.setVisibility(View.GONE);
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            searchTopAdapter.addNewData(brandBeanList);
        } else {
            // A later page appends to both brandBeanList and the adapter only when it has rows,
            // which keeps click positions aligned with the list.
            if (searchBrandBean.getData() != null && searchBrandBean.getData().size() > 0) {
                brandBeanList.addAll(searchBrandBean.getData());
                searchTopAdapter.addData(searchBrandBean.getData());
            }
        }
    }

    @Override
    public void getGoodsSearch(SearchGoodsBean searchGoodsBean) {
        // The filter lists are replaced by the objects in each goods response that has them, on
        // every page. Selection flags on the drawer items therefore come from that response.
        if (searchGoodsBean.getPrices() != null) {
            mPriceList = searchGoodsBean.getPrices();
            priceAdapter.addNewData(mPriceList);
        }
        if (searchGoodsBean.getTypes() != null) {
            mTypesList = searchGoodsBean.getTypes();
            typeAdapter.addNewData(mTypesList);
        }

        // Page 1 fills the adapter that matches showType, which is the one showGoodsListView last
        // placed on rvGoods. The empty state follows whether this response had any goods.
        if (page == 1) {
            mGoodsList.clear();
            if (searchGoodsBean.getGoods() != null) {
                mGoodsList.addAll(searchGoodsBean.getGoods());
            }
            if (showType == 0) {
                mListAdapter.addNewData(mGoodsList);
            } else {
                mGridAdapter.addNewData(mGoodsList);
            }
            if (searchGoodsBean.getGoods() != null && searchGoodsBean.getGoods().size() > 0) {
                llytNoData.setVisibility(View.GONE);
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }

        } else {
            // A later page with no goods leaves the rows, the adapters and the empty state as they
            // are.
            if (searchGoodsBean.getGoods() != null && searchGoodsBean.getGoods().size() > 0) {
                mGoodsList.addAll(searchGoodsBean.getGoods());
                if (showType == 0) {
                    mListAdapter.addData(searchGoodsBean.getGoods());
                } else {
                    mGridAdapter.addData(searchGoodsBean.getGoods());
                }
            }
        }
    }

    /**
     * BaseActivity hooks for the status bar: this screen supplies its own color resource here and
     * returns false for the dark-text flag below.
     */
    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }
}
