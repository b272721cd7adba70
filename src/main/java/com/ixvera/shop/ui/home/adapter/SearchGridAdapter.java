/*
 * Binds goods search results in grid form: name, currency, a price split across integer and
 * fraction views, an image, and an optional struck-through original price. No child views are
 * registered, so clicks come only through the host's item listener.
 */
package com.ixvera.shop.ui.home.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class SearchGridAdapter extends CommonQuickAdapter<SearchGoodsBean.GoodsBean> {
    public SearchGridAdapter() {
        super(R.layout.item_search_grid);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchGoodsBean.GoodsBean bean) {
        holder.setText(R.id.tv_title, bean.getName());
        holder.setText(R.id.tv_currency, bean.getCurrency());
        // Splits on the dot: "199.50" gives "199" and ".50", while "199" gives "199" and an empty
        // fraction, which is cleared so a recycled cell shows nothing stale.
        if (bean.getPrice().contains(".")) {
            String[] price = bean.getPrice().split("\\.");
            holder.setText(R.id.tv_price, price[0]);
            holder.setText(R.id.tv_price_point, "." + price[1]);
        } else {
            holder.setText(R.id.tv_price, bean.getPrice());
            holder.setText(R.id.tv_price_point, "");
        }

        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_photo), bean.getImg_path(), R.mipmap.ic_defalt_pic);
        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        // When the original price is empty its text is cleared, so a recycled cell never shows
        // another item's old price.
        if (!StringUtils.isEmpty(bean.getOri_price())) {
            tvOldPrice.setText(bean.getCurrency() + bean.getOri_price());
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            tvOldPrice.setText("");
        }
    }
}
