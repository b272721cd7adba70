/*
 * Shows one brand's articles as a paged vertical list, fetched as 资讯 or 测评 items according to the
 * type passed at creation. View setup reads the brand and type from the arguments, builds the
 * presenter and adapter, and requests page 1. Pull-to-refresh and load-more change the shared page
 * counter and repeat the same request. Both JSON callbacks parse into BrandEvaluationBean and go
 * through initView, which reads that counter to replace or append rows. A row tap opens article
 * detail for the item at that position.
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
import com.ixvera.shop.ui.home.adapter.BrandEvaluationAdapter;
import com.ixvera.shop.ui.home.model.BrandEvaluationBean;
import com.ixvera.shop.ui.home.model.PromotionBean;
import com.ixvera.shop.ui.home.model.ReceiveCouponBean;
import com.ixvera.shop.ui.home.presenter.GoodsClassifyPresenter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.example.framwork.utils.JSONUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the presenter's view interface, but only the two article callbacks do any work here.
 */
public class BrandArticleFragment extends BaseFragment implements GoodsClassifyPresenter.CouponListView {

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refreshLayout;
    @BindView(R.id.rv_list)
    RecyclerView rvList;
    @BindView(R.id.llyt_no_data)
    LinearLayout llytNoData;
    private BrandEvaluationAdapter mBrandEvaluationAdapter;
    /**
     * Page number starting at 1. Refresh resets it, load-more increments it, and initView checks
     * it when a reply arrives to choose between replacing and appending.
     */
    private int page = 1;
    private GoodsClassifyPresenter goodsClassifyPresenter;
    private String brandId;
    private String typeId;
    /**
     * Rows in adapter order; the click handler indexes it by adapter position.
     */
    private List<BrandEvaluationBean.ListBean> brandEvaluationBeans = new ArrayList<>();

    /**
     * Both values are Strings stored as Serializable, so getString reads them back under the same
     * keys.
     */
    public static BrandArticleFragment newInstance(String id, String typeId) {
        BrandArticleFragment fragment = new BrandArticleFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("brand_id", id);
        bundle.putSerializable("type_id", typeId);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.fragment_brand_goods;
    }

    @Override
    protected void initViewsAndEvents(View view, Bundle savedInstanceState) {
        typeId = getArguments().getString("type_id");
        brandId = getArguments().getString("brand_id");
        // The presenter must exist before initViewAndAdapter, which sends the first request
        // through it.
        goodsClassifyPresenter = new GoodsClassifyPresenter(mActivity, this);
        initViewAndAdapter();

        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                // Any other type sends no request, so the rows stay as they were.
                if ("资讯".equals(typeId)) {
                    goodsClassifyPresenter.getWebNewsList(page, "", brandId);
                } else if ("测评".equals(typeId)) {
                    goodsClassifyPresenter.getBrandEvaluation(page, "", brandId);
                }

                // Called right after the request call, so the indicator stops without waiting for
                // the reply.
                refreshLayout.finishRefresh();
            }
        });
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // Example: after page 1 has loaded, the first pull-up sets page to 2, so initView
                // appends the reply instead of replacing the list.
                page++;
                if ("资讯".equals(typeId)) {
                    goodsClassifyPresenter.getWebNewsList(page, "", brandId);
                } else if ("测评".equals(typeId)) {
                    goodsClassifyPresenter.getBrandEvaluation(page, "", brandId);
                }
                refreshLayout.finishLoadMore();
            }
        });
    }


    private void initViewAndAdapter() {
        // Drops any rows held from an earlier setup before page 1 is requested.
        brandEvaluationBeans.clear();

        rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        mBrandEvaluationAdapter = new BrandEvaluationAdapter();
        rvList.setAdapter(mBrandEvaluationAdapter);

        mBrandEvaluationAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
                if ("资讯".equals(typeId)) {
                    // Passes 2 for 资讯 and 3 for 测评, with the id of the row at the tapped position
                    // in the field list.
                    Goto.goArticleDetail(mActivity, 2, brandEvaluationBeans.get(position).getRec_id());
                } else if ("测评".equals(typeId)) {
                    Goto.goArticleDetail(mActivity, 3, brandEvaluationBeans.get(position).getRec_id());
                }
            }
        });
        if ("资讯".equals(typeId)) {
            goodsClassifyPresenter.getWebNewsList(page, "", brandId);
        } else if ("测评".equals(typeId)) {
            goodsClassifyPresenter.getBrandEvaluation(page, "", brandId);
        }
    }

    /**
     * This fragment never requests sales or coupons, so these callbacks are left empty.
     */
    @Override
    public void getSalesList(PromotionBean data) {

    }

    @Override
    public void getCouponListList(ReceiveCouponBean data) {

    }

    @Override
    public void lazyInit(View view, Bundle savedInstanceState) {

    }

    @Override
    public void getWebNewsList(String data) {
        // Both list replies parse into the same bean type, so one initView serves 资讯 and 测评 alike.
        BrandEvaluationBean brandEvaluationBean = JSONUtils.jsonString2Bean(data, BrandEvaluationBean.class);
        initView(brandEvaluationBean);
    }

    @Override
    public void getBrandEvaluationList(String data) {
        BrandEvaluationBean brandEvaluationBean = JSONUtils.jsonString2Bean(data, BrandEvaluationBean.class);
        initView(brandEvaluationBean);
    }

    /**
     * Page 1 replaces the field and the adapter's rows with the returned list. A null or empty
     * list empties both and shows the no-data view. Later pages add to both the field and the
     * adapter so positions stay aligned; a null list adds nothing.
     */
    private void initView(BrandEvaluationBean brandEvaluationBean) {
        if (page == 1) {
            brandEvaluationBeans.clear();
            if (brandEvaluationBean.getList() != null) {
                // The field now refers to the bean's own list rather than a copy, so later pages
                // add to that list.
                brandEvaluationBeans = brandEvaluationBean.getList();
                if (brandEvaluationBeans.size() > 0) {
                    llytNoData.setVisibility(View.GONE);
                } else {
                    llytNoData.setVisibility(View.VISIBLE);
                }
            } else {
                llytNoData.setVisibility(View.VISIBLE);
            }
            mBrandEvaluationAdapter.addNewData(brandEvaluationBeans);
        } else if (brandEvaluationBean.getList() != null) {
            // Example: 10 rows on page 1 and 10 on page 2 leave 20 in the field, so a tap at
            // position 15 reads the sixth row of page 2.
            brandEvaluationBeans.addAll(brandEvaluationBean.getList());
            mBrandEvaluationAdapter.addData(brandEvaluationBean.getList());
        }
    }
}
