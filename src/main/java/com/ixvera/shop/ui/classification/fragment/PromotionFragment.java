/*
 * Shows a paged list of promotion items for one brand id, with pull-to-refresh and load-more, and
 * calls Goto.goDetail with a row's rec_id when a child view in that row is tapped. newInstance
 * packs the ids into the arguments, and initViewsAndEvents reads brand_id, builds the list and
 * asks GoodsClassifyPresenter for page 1. The presenter answers through getSalesList, which reads
 * the shared page counter to choose between replacing and appending, so page must already hold the
 * requested page when the response arrives.
 */
package com.ixvera.shop.ui.classification.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.PromotionAdapter;
import com.ixvera.shop.ui.home.model.PromotionBean;
import com.ixvera.shop.ui.home.model.ReceiveCouponBean;
import com.ixvera.shop.ui.home.presenter.GoodsClassifyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class PromotionFragment extends BaseFragment implements GoodsClassifyPresenter.CouponListView {
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    private GoodsClassifyPresenter presenter;
    /**
     * Current page: 1 at start, reset to 1 by refresh, raised by one before each load-more
     * request.
     */
    private int page = 1;
    private PromotionAdapter mPromotionAdapter;
    private String id;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;

    /**
     * Both ids are stored as String Serializables, so getString can read them back as strings in
     * initViewsAndEvents.
     */
    public static PromotionFragment newInstance(String brandId, String typeId) {
        PromotionFragment fragment = new PromotionFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("brand_id", brandId);
        bundle.putSerializable("type_id", typeId);

        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_brand_goods;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle bundle) {
        // getArguments() is null unless arguments were set, as newInstance does, so this fragment
        // has to be built through newInstance. id must be read before initViewAndAdapter, whose
        // first request sends it.
        id = getArguments().getString("brand_id");
        initViewAndAdapter();
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Setting page to 1 before the request makes getSalesList replace the list instead
                // of appending to it.
                page = 1;
                presenter.getSalesList(page, "", id);
                layout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout layout) {
                // Example: after page 1, load-more sets page to 2 and requests it, and
                // getSalesList appends because page is no longer 1.
                page++;
                presenter.getSalesList(page, "", id);
                layout.finishLoadMore();
            }
        });
    }

    private void initViewAndAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mPromotionAdapter = new PromotionAdapter();

        rvList.setAdapter(mPromotionAdapter);
        mPromotionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is looked up in promotionBeans by adapter position, so this depends on
                // getSalesList keeping that list in the same order as the adapter's data.
                Goto.goDetail(mActivity, 1, promotionBeans.get(position).getRec_id());
            }
        });

        // The presenter is created only after the adapter exists, because its response fills
        // mPromotionAdapter.
        presenter = new GoodsClassifyPresenter(mActivity, this);
        presenter.getSalesList(page, "", id);
    }

    private List<PromotionBean.ListBean> promotionBeans = new ArrayList<>();

    @Override
    public void getSalesList(PromotionBean data) {
        // Page 1 replaces everything and drives the empty view. A null or empty list empties the
        // adapter and shows llytNoData. A later page without a list adds nothing.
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
            // Items are appended to both promotionBeans and the adapter, so the click lookup by
            // position finds the same item the row shows.
            promotionBeans.addAll(data.getList());
            mPromotionAdapter.addData(data.getList());
        }
    }

    @Override
    public void getBrandEvaluationList(String data) {

    }

    @Override
    public void getWebNewsList(String data) {

    }

    @Override
    public void getCouponListList(ReceiveCouponBean data) {

    }

    @Override
    public void lazyInit(View view, Bundle bundle) {

    }
}
