/*
 * Binds each best-seller entry to a row of item_search_list2. Each row shows the name, the
 * currency, a price split into a whole part and a decimal part in two views, and a cover image
 * with a fallback picture. An original price, when present, is drawn struck through. Taps on the
 * ll_item child reach whatever child-click listener the hosting screen sets on the adapter.
 */
package com.ixvera.shop.ui.bestsellers.adapter;

import android.graphics.Paint;
import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.bestsellers.model.BestSellersBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.StringUtils;

public class BestSellersAdapter extends CommonQuickAdapter<BestSellersBean.ListBean> {

    public BestSellersAdapter() {
        super(R.layout.item_search_list2);
        // Registers ll_item so the host's OnItemChildClickListener receives taps on the row.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, final BestSellersBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getName());
        holder.setText(R.id.tv_currency, item.getCurrency());

        String[] number;
        // The price is split at the dot so the two parts can be styled apart, e.g. "12.50" gives
        // "12" in tv_price and ".50" in tv_price_point; a price without a dot fills only tv_price
        // and blanks the decimal view.
        if (item.getPrice().contains(".")) {
            number = item.getPrice().split("\\.");
            holder.setText(R.id.tv_price, number[0]);
            holder.setText(R.id.tv_price_point, "." + number[1]);
        } else {
            holder.setText(R.id.tv_price, item.getPrice());
            holder.setText(R.id.tv_price_point, "");
        }
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_cover),
                item.getImg_path(), R.mipmap.ic_defalt_pic);

        TextView tvOldPrice = holder.getView(R.id.tv_old_price);
        if (!StringUtils.isEmpty(item.getOri_price())) {
            tvOldPrice.setText(item.getCurrency() + item.getOri_price());
            tvOldPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            // Blanked explicitly because RecyclerView rows are reused and would otherwise keep a
            // previous item's old price.
            tvOldPrice.setText("");
        }

    }
}
