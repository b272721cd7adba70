/*
 * Lists one brand's coupons in a paged vertical list and opens a coupon's receive URL in a web
 * view when a row is tapped. View setup reads the brand id, builds the adapter and presenter, and
 * asks for page 1. Refresh and load-more change the shared page counter and repeat the request.
 * The coupon callback reads that counter to replace rows on page 1 or append later pages. The
 * other callbacks of the shared view interface do nothing here.
 */
package com.ixvera.shop.ui.classification.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseFragment;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.adapter.ReceiveCouponAdapter;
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

public class CouponFragment extends BaseFragment implements GoodsClassifyPresenter.CouponListView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private ReceiveCouponAdapter mAdapter;
    /**
     * Starts at 1; getCouponListList checks it when the reply arrives to choose between replacing
     * and appending.
     */
    private int page = 1;
    private GoodsClassifyPresenter presenter;
    private List<ReceiveCouponBean.ListBean> receiveCouponBeans = new ArrayList<>();
    private String id;

    /**
     * Uses the same argument keys as the other brand fragments; the id is read back with
     * getString.
     */
    public static CouponFragment newInstance(String id, String type) {
        CouponFragment fragment = new CouponFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("brand_id", id);
        bundle.putSerializable("type_id", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_brand_goods;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        // id has to be set before initViewAndAdapter, whose first request sends it.
        id = getArguments().getString("brand_id");
        initViewAndAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Example: with pages 1 to 3 loaded, a pull-down sets page to 1, so the reply
                // replaces every row.
                presenter.getCouponListList(page, "", id);
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                presenter.getCouponListList(page, "", id);
                // Ends the indicator right after the request call, not when the reply arrives.
                refreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    private void initViewAndAdapter() {
        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new ReceiveCouponAdapter();
        rvList.setAdapter(mAdapter);

        mAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                // Takes the tapped row from the adapter's own data and passes 领取优惠券 as the second
                // argument.
                Goto.goWebView(mActivity, "领取优惠券", mAdapter.getData().get(position).getReceive_url(),false,false);
            }
        });

        // Created here, before initViewsAndEvents registers the listeners that call it.
        presenter = new GoodsClassifyPresenter(mActivity, this);
        presenter.getCouponListList(page, "", id);
    }

    /**
     * Left empty: this fragment only requests coupon lists.
     */
    @Override
    public void getBrandEvaluationList(String data) {

    }

    @Override
    public void getSalesList(PromotionBean data) {

    }

    @Override
    public void getCouponListList(ReceiveCouponBean data) {
        // On page 1 the field takes the returned list itself. A null or empty list shows the
        // no-data view and empties the adapter. A later page without a list adds nothing.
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
            // Example: 10 rows from page 1 and 10 from page 2 give 20 rows in both the field and
            // the adapter.
            receiveCouponBeans.addAll(data.getList());
            mAdapter.addData(data.getList());
        }
    }

    @Override
    public void getWebNewsList(String data) {

    }
}
