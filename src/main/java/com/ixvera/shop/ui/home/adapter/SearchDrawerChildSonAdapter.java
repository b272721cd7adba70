/*
 * Binds one option chip inside a drawer filter group, reusing the item_drawer_price layout. Its
 * look comes only from the bean's select flag, which SearchDrawerChildAdapter sets before calling
 * notifyDataSetChanged. rl_layout is registered so those taps reach that listener.
 */
package com.ixvera.shop.ui.home.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.SearchGoodsBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class SearchDrawerChildSonAdapter extends CommonQuickAdapter<SearchGoodsBean.TypesBean.SonBean> {

    public SearchDrawerChildSonAdapter() {
        super(R.layout.item_drawer_price);
        addChildClickViewIds(R.id.rl_layout);
    }

    @Override
    protected void convert(BaseViewHolder holder, SearchGoodsBean.TypesBean.SonBean bean) {

        holder.setText(R.id.tv_name, bean.getTitle());
        // Each branch sets both background and text color so a recycled chip never keeps the
        // previous state.
        if (bean.isSelect()) {
            holder.setBackgroundResource(R.id.rl_layout, R.drawable.shape_theme_border_radiu8);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.rl_layout, R.drawable.shape_gray_border_radiu8);
            holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(R.color.color_333333));
        }
    }
}
