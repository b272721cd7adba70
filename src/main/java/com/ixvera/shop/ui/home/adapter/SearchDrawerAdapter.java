/*
 * Binds price-range chips in the search drawer, styling each one from its bean's select flag.
 * rl_layout is registered so the host receives taps; a change of selection shows only once the row
 * is rebound.
 */
package com.ixvera.shop.ui.home.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SearchDrawerAdapter extends CommonQuickAdapter<SearchGoodsBean.PricesBean> {

    public SearchDrawerAdapter() {
        super(R.layout.item_drawer_price);
        addChildClickViewIds(R.id.rl_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchGoodsBean.PricesBean bean) {

        holder.setText(R.id.tv_name, bean.getPrice());
        // Each branch sets both background and text color so a recycled chip never keeps the other
        // state.
        if (bean.isSelect()) {
            holder.setBackgroundResource(R.id.rl_layout, R.drawable.shape_theme_border_radiu8);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.rl_layout, R.drawable.shape_gray_border_radiu8);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_333333));
        }
    }
}
