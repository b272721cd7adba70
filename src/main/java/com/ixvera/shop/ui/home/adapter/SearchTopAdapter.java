/*
 * Binds brand rows using only the top block of item_search_top: company, phrase, logo, a tv_more
 * link to the brand's goods page, and a horizontal nested list of goods. Any goods tap opens the
 * brand's jump_url in a web view. rl_company is the only view registered for host child clicks.
 * Unlike SearchBrandAdapter, it does not branch on whether goods exist.
 */
package com.ixvera.shop.ui.home.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.home.model.SearchBrandBean;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class SearchTopAdapter extends CommonQuickAdapter<SearchBrandBean.DataBean> {
    public SearchTopAdapter() {
        super(R.layout.item_search_top);
        addChildClickViewIds(R.id.rl_company);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBrandBean.DataBean dataBean) {
        // The bottom contact block is hidden on every bind, so each row renders in the top layout
        // even when its goods list is empty.
        holder.setGone(R.id.ll_item_bottom,true);
        holder.setText(R.id.tv_company_name,dataBean.getCompany());
        holder.setText(R.id.tv_type,dataBean.getPhrase());
        ImageLoaderUtils.displayfit(getContext(),holder.getView(R.id.img_photo),dataBean.getBimg(),R.mipmap.ic_defalt_pic);

        TextView viewTv = holder.getView(R.id.tv_more);

        // The listener is reinstalled on every bind so it captures the current row's bean, not the
        // one a recycled view last showed.
        viewTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Goto.goBrandGoods(getContext(), dataBean.getRec_id());
            }
        });

        // 商品列表
        RecyclerView rlvRecommend = holder.getView(R.id.rlv_recommend);
        rlvRecommend.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.HORIZONTAL, false));
        // A new child adapter on every bind, fed this brand's goods, keeps recycled rows from
        // showing stale goods.
        SearchTopChildrenListAdapter searchTopChildrenListAdapter = new SearchTopChildrenListAdapter();
        rlvRecommend.setAdapter(searchTopChildrenListAdapter);
        searchTopChildrenListAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // position is ignored; every goods item leads to the same brand-level URL.
                Goto.goWebView(getContext(), "", dataBean.getJump_url(), false, false);
            }
        });
        searchTopChildrenListAdapter.addNewData(dataBean.getGoods());
    }
}
