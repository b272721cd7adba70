/*
 * Fills the same grid item layout as BrandAllGoodsAdapter, but from best-seller items. It adds an
 * original price shown with a strike-through line. Taps are reported through the child-click id
 * ll_item.
 */
package com.ixvera.shop.ui.classification.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.bestsellers.model.BestSellersBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class BrandGoodsAdapter extends CommonQuickAdapter<BestSellersBean.ListBean> {

    public BrandGoodsAdapter() {
        super(R.layout.item_brand_goods_grid);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder helper, BestSellersBean.ListBean item) {
        helper.setText(R.id.tv_title,item.getName());
        helper.setText(R.id.tv_currency,item.getCurrency());
        // The price "12.50" becomes "12" plus ".50", while "99" becomes "99" and an empty
        // fraction, so the fraction text is always overwritten on recycled rows.
        if (item.getPrice().contains(".")){
            String[] list = item.getPrice().split("\\.");
            helper.setText(R.id.tv_price,list[0]);
            helper.setText(R.id.tv_price_point,"."+list[1]);
        }else {
            helper.setText(R.id.tv_price,item.getPrice());
            helper.setText(R.id.tv_price_point,"");
        }
        ImageLoaderUtils.displayfit(getContext(), helper.getView(R.id.img_photo), item.getImg_path(),R.mipmap.ic_defalt_pic);

        TextView tv = helper.getView(R.id.tv_old_price);
        // The original price is shown as currency plus amount, so currency "$" and "20" shows
        // "$20". The strike-through flag is OR-ed into the paint's existing flags, which keeps its
        // other flags.
        if (!StringUtils.isEmpty(item.getOri_price())){
            tv.setText(item.getCurrency()+item.getOri_price());
            tv.getPaint().setFlags(tv.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        }else {
            tv.setText("");
        }
    }


}
