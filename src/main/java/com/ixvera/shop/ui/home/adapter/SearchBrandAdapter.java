/*
 * Binds brand search results to one of two blocks in the item_search_top layout, chosen per row by
 * whether the brand has goods. With goods, the top block shows name, phrase and logo. Its tv_more
 * opens the brand's goods page by rec_id, and a horizontal nested list opens the brand's jump_url
 * in a web view on any item tap. Without goods, the bottom block shows contact details and a type
 * tag. Four views are registered for child clicks that the host handles.
 */
package com.ixvera.shop.ui.home.adapter;

import android.view.View;
import android.widget.LinearLayout;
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

public class SearchBrandAdapter extends CommonQuickAdapter<SearchBrandBean.DataBean> {
    public SearchBrandAdapter() {
        super(R.layout.item_search_top);
        addChildClickViewIds(R.id.rl_company, R.id.ll_item_bottom, R.id.img_more_top, R.id.img_more_bottom);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBrandBean.DataBean bean) {
        // Each branch sets both blocks' visibility, because a recycled row may have shown the
        // other block.
        LinearLayout view = holder.getView(R.id.ll_item_top);
        LinearLayout viewBottom = holder.getView(R.id.ll_item_bottom);
        // A null goods list and an empty one both fall to the bottom block.
        if (bean.getGoods() != null && bean.getGoods().size() > 0) {
            view.setVisibility(View.VISIBLE);
            viewBottom.setVisibility(View.GONE);
            holder.setText(R.id.tv_company_name, bean.getCompany());
            holder.setText(R.id.tv_type, bean.getPhrase());
            ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_photo), bean.getBimg(), R.mipmap.ic_defalt_pic);
            TextView viewTv = holder.getView(R.id.tv_more);
            viewTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Goto.goBrandGoods(getContext(), bean.getRec_id());
                }
            });


            // 商品列表
            RecyclerView rlvRecommend = holder.getView(R.id.rlv_recommend);
            rlvRecommend.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            // A fresh child adapter on every bind keeps a recycled row from showing another
            // brand's goods.
            SearchTopChildrenListAdapter searchTopChildrenListAdapter = new SearchTopChildrenListAdapter();
            rlvRecommend.setAdapter(searchTopChildrenListAdapter);
            searchTopChildrenListAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    // Every goods item opens the same brand-level jump_url; position is not used.
                    Goto.goWebView(getContext(), "", bean.getJump_url(), false, false);
                }
            });
            searchTopChildrenListAdapter.addNewData(bean.getGoods());
        } else {
            view.setVisibility(View.GONE);
            viewBottom.setVisibility(View.VISIBLE);
            holder.setText(R.id.tv_company_name_bottom, bean.getCompany());
            holder.setText(R.id.tv_phone, bean.getTel());
            holder.setText(R.id.tv_local, bean.getRegion_name());
            holder.setText(R.id.tv_net, bean.getBurl());
            // is_official true gives the 商城 label on a red background, and false gives 官网 on
            // orange. Each branch sets both the text and the background so a recycled row never
            // keeps the previous tag.
            if (bean.getIs_official()) {
                holder.setText(R.id.tv_type_tag, "商城");
                holder.setBackgroundResource(R.id.tv_type_tag, R.drawable.shape_red_radius2);
            } else {
                holder.setText(R.id.tv_type_tag, "官网");
                holder.setBackgroundResource(R.id.tv_type_tag, R.drawable.shape_orage_radius2);
            }

            ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_photo_bottom), bean.getBimg(), R.mipmap.ic_defalt_pic);
        }

    }
}
