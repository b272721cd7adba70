/*
 * Binds one goods thumbnail in a brand row's horizontal list: currency, the price as given, and
 * the image with ic_defalt_pic as fallback. It registers no child views; SearchBrandAdapter and
 * SearchTopAdapter attach an item click listener instead.
 */
package com.ixvera.shop.ui.home.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.SearchBrandBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class SearchTopChildrenListAdapter extends CommonQuickAdapter<SearchBrandBean.DataBean.GoodsBean> {
    public SearchTopChildrenListAdapter() {
        super(R.layout.item_search_top_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchBrandBean.DataBean.GoodsBean goodsBean) {

        holder.setText(R.id.tv_currency, goodsBean.getCurrency());
        holder.setText(R.id.tv_price, goodsBean.getPrice());
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_photo), goodsBean.getImg_path(), R.mipmap.ic_defalt_pic);
    }
}
