/*
 * Binds selectable type chips, styling each chip from its select flag. tv_title shows the bean's
 * title, or its name when StringUtils.isEmpty reports the title empty. tv_title is registered for
 * child clicks, so the host receives taps on the label itself.
 */
package com.ixvera.shop.ui.home.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.SelectTypeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.utils.StringUtils;

public class SelectTypeAdapter extends CommonQuickAdapter<SelectTypeBean.DataBean> {
    public SelectTypeAdapter() {
        super(R.layout.item_select_type);
        addChildClickViewIds(R.id.tv_title);
    }

    @Override
    protected void convert(BaseViewHolder holder, SelectTypeBean.DataBean dataBean) {
        // The title wins when present, so a title of "" with the name "Shoes" shows "Shoes".
        if (!StringUtils.isEmpty(dataBean.getTitle())){
            holder.setText(R.id.tv_title,dataBean.getTitle());
        }else {
            holder.setText(R.id.tv_title,dataBean.getName());
        }

        // Each branch sets both background and text color so a recycled chip never carries the
        // previous state.
        if (dataBean.isSelect()) {
            holder.setBackgroundResource(R.id.tv_title, R.drawable.shape_theme_border_radiu8);
            holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.tv_title, R.drawable.shape_gray_border_radiu8);
            holder.setTextColor(R.id.tv_title, getContext().getResources().getColor(R.color.color_333333));
        }
    }
}
