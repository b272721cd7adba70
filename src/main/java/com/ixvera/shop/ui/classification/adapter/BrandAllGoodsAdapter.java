/*
 * Shows brand goods as grid items. For each product, convert writes the name, currency, a price
 * split into whole and fractional parts, and a photo, falling back to a default picture. Taps are
 * reported through the child-click id ll_item.
 */
package com.ixvera.shop.ui.classification.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.classification.model.GoodsBrandBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class BrandAllGoodsAdapter extends CommonQuickAdapter<GoodsBrandBean.ListBean> {

    public BrandAllGoodsAdapter() {
        super(R.layout.item_brand_goods_grid);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, GoodsBrandBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_currency,item.getCurrency());
        // Prices with a decimal point are split in two, so "12.50" shows "12" in tv_price and
        // ".50" in tv_price_point. A price like "99" fills tv_price and leaves tv_price_point
        // empty.
        if (item.getPrice().contains(".")){
            String[] list = item.getPrice().split("\\.");
            helper.setText(R.id.tv_price,list[0]);
            helper.setText(R.id.tv_price_point,"."+list[1]);
        }else {
            helper.setText(R.id.tv_price,item.getPrice());
            helper.setText(R.id.tv_price_point,"");
        }
        ImageLoaderUtils.displayfit(getContext(), helper.getView(R.id.img_photo), item.getImg_path(),R.mipmap.ic_defalt_pic);
    }
}
