/*
 * Renders each product of a BrandDetailBean.GoodsBean list into the item_search_top_child layout
 * with name, currency, price and a fitted photo that falls back to a default picture.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.BrandDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 品牌详情商品列表
 */
public class BrandDetailGoodsListAdapter extends CommonQuickAdapter<BrandDetailBean.GoodsBean> {
    public BrandDetailGoodsListAdapter() {
        // No child click ids are registered, unlike the other brand adapters here.
        super(R.layout.item_search_top_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandDetailBean.GoodsBean item) {
        holder.setText(R.id.tv_good_name, item.getName());
        holder.setText(R.id.tv_currency, item.getCurrency());
        // Price is written as returned, in its own view next to the currency text, with no
        // formatting applied.
        holder.setText(R.id.tv_price, item.getPrice());
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_photo),
                item.getImg_path(), R.mipmap.ic_defalt_pic);

    }
}
