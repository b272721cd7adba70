/*
 * Shows one brand's goods in a two-column grid, from one of two sources chosen by the type passed
 * at creation. The type 促销商品 pairs BrandGoodsAdapter with BestSellersPresenter. Any other type
 * pairs BrandAllGoodsAdapter with SearchPresenter and sends the type along with the brand and
 * page. initViewAndAdapter picks the adapter and asks for page 1. Refresh and load-more adjust the
 * shared page counter and call initData, and each path's callback reads that counter to replace or
 * append its rows. Tapping an item opens its link URL in a web view.
 */
package com.ixvera.shop.ui.classification.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.bestsellers.model.BestSellersBean;
import com.ixvera.shop.ui.bestsellers.presenter.BestSellersPresenter;
import com.ixvera.shop.ui.classification.adapter.BrandAllGoodsAdapter;
import com.ixvera.shop.ui.classification.adapter.BrandGoodsAdapter;
import com.ixvera.shop.ui.classification.model.GoodsBrandBean;
import com.ixvera.shop.ui.home.presenter.SearchPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements both presenters' views. Only the callback of the path chosen by type_id is reached,
 * since only that presenter is asked.
 */
public class BrandGoodsFragment extends BaseFragment implements BestSellersPresenter.BestSellersView, SearchPresenter.GoodsBrandView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private BrandGoodsAdapter mBrandGoodsAdapter;
    private BrandAllGoodsAdapter mBrandAllGoodsAdapter;
    /**
     * Starts at 1 and is shared by both paths; their callbacks read it when the reply arrives.
     */
    private int page = 1;
    /**
     * One list per path; only the list matching type_id is filled.
     */
    private List<BestSellersBean.ListBean> brandGoodsBeans = new ArrayList<>();
    private List<GoodsBrandBean.ListBean> brandAllGoodsBeans = new ArrayList<>();
    private BestSellersPresenter bestSellersPresenter;
    private SearchPresenter searchPresenter;
    private String brand_id;
    private String type_id;//商品的类型: 促销商品/其他

    public static BrandGoodsFragment newInstance(String id, String typeId) {
        BrandGoodsFragment fragment = new BrandGoodsFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("brand_id", id);
        bundle.putSerializable("type_id", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_brand_goods2;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        initViewAndAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Example: with pages 1 and 2 loaded, a pull-down sets page to 1, so the next
                // reply replaces the grid rather than adding a third page.
                page = 1;
                initData();
                // Finishes as soon as initData returns, without waiting for the reply.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                initData();
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    private void initViewAndAdapter() {
        // Reading the arguments here sets type_id before the refresh listeners, which branch on
        // it, are registered.
        brand_id = getArguments().getString("brand_id");
        type_id = getArguments().getString("type_id");

        // Both adapter kinds share this two-column grid.
        rvList.setLayoutManager(new GridLayoutManager(mActivity, 2));

        if ("促销商品".equals(type_id)) {
            if (mBrandGoodsAdapter == null) {
                mBrandGoodsAdapter = new BrandGoodsAdapter();
                rvList.setAdapter(mBrandGoodsAdapter);

                mBrandGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // Reads the row from the adapter's own data rather than brandGoodsBeans.
                        Goto.goWebView(getContext(), "", mBrandGoodsAdapter.getData().get(position).getLink_url(),false,false);
                    }
                });
            }
            // This fragment is passed as the presenter's view; getBestSellers handles the reply.
            bestSellersPresenter = new BestSellersPresenter(mActivity, this);
            bestSellersPresenter.getBestSellersLIst(page, "", brand_id);
        } else {
            if (mBrandAllGoodsAdapter == null) {
                mBrandAllGoodsAdapter = new BrandAllGoodsAdapter();
                rvList.setAdapter(mBrandAllGoodsAdapter);
                mBrandAllGoodsAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                        // As in the promotion path, the link comes from the adapter's data, not
                        // from brandAllGoodsBeans.
                        Goto.goWebView(getContext(), "", mBrandAllGoodsAdapter.getData().get(position).getLink_url(),false,false);
                    }
                });
            }
            searchPresenter = new SearchPresenter(mActivity, this);
            // Unlike the promotion path, this request also carries type_id.
            searchPresenter.getGoodsBrand(brand_id, type_id, page);
        }

    }

    /**
     * Same branch as the initial load, but leaves the adapters alone and builds a new presenter on
     * each call.
     */
    private void initData() {
        if ("促销商品".equals(type_id)) {
            bestSellersPresenter = new BestSellersPresenter(mActivity, this);
            bestSellersPresenter.getBestSellersLIst(page, "", brand_id);
        } else {
            searchPresenter = new SearchPresenter(mActivity, this);
            searchPresenter.getGoodsBrand(brand_id, type_id, page);
        }
    }

    @Override
    public void getBestSellers(BestSellersBean data) {
        // On page 1 a null response or null list shows the no-data view. The grid itself stays
        // visible, and the adapter is emptied. A later page without a list adds nothing.
        if (page == 1) {
            brandGoodsBeans.clear();
            if (data != null && data.getList() != null) {
                brandGoodsBeans = data.getList();
                if (brandGoodsBeans.size() > 0) {
                    llytNoData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.VISIBLE);
                }
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            mBrandGoodsAdapter.addNewData(brandGoodsBeans);
        } else if (data != null && data.getList() != null) {
            brandGoodsBeans.addAll(data.getList());
            mBrandGoodsAdapter.addData(data.getList());
        }
    }

    @Override
    public void getGoodsBrand(GoodsBrandBean data) {
        // Unlike getBestSellers, this path also hides the grid when page 1 brings no rows, and
        // shows it again when a page-1 reply has some.
        if (page == 1) {
            brandAllGoodsBeans.clear();
            if (data.getList() != null) {
                // The field takes the bean's list itself, and the adapter receives it through
                // addNewData only when it is non-empty.
                brandAllGoodsBeans = data.getList();
                if (brandAllGoodsBeans.size() > 0) {
                    rvList.setVisibility(View.VISIBLE);
                    llytNoData.setVisibility(View.GONE);
                    mBrandAllGoodsAdapter.addNewData(brandAllGoodsBeans);
                } else {
                    rvList.setVisibility(View.GONE);
                    llytNoData.setVisibility(View.VISIBLE);
                }
            } else {
                rvList.setVisibility(View.GONE);
                llytNoData.setVisibility(View.VISIBLE);
            }
        } else if (data.getList() != null) {
            // Later pages append to both the field and the adapter; a null list leaves both
            // unchanged.
            brandAllGoodsBeans.addAll(data.getList());
            mBrandAllGoodsAdapter.addData(data.getList());
        }
    }
}
