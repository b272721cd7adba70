/*
 * Lists company choices as simple tab rows, showing only each entry's name in tv_title of
 * item_left_tab.
 */
package com.ixvera.shop.ui.home.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.CompanySelect;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class MyComAllBelowAdapter extends CommonQuickAdapter<CompanySelect> {

    public MyComAllBelowAdapter() {
        super(R.layout.item_left_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, CompanySelect select) {
        holder.setText(R.id.tv_title,select.getName());
    }
}
