/*
 * Builds the two-level help list. Each group row shows its category name and holds a nested
 * vertical list filled by HelpChildAdapter, so the questions appear under their category.
 */
package com.ixvera.shop.ui.mine.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.mine.model.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class HelpAdapter extends CommonQuickAdapter<HelpBean.ContentBean> {
    public HelpAdapter() {
        super(R.layout.item_help_list);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean.ContentBean mBean) {
        TextView tvProblemType = holder.getView(R.id.tv_problem_type);
        tvProblemType.setText(mBean.getName() + "");

        RecyclerView rvHelpList = holder.getView(R.id.rv_child);
        // A new layout manager and child adapter are made on every bind, so a recycled row never
        // keeps the previous group's questions.
        rvHelpList.setLayoutManager(new LinearLayoutManager(getContext()));
        HelpChildAdapter adapter = new HelpChildAdapter();
        rvHelpList.setAdapter(adapter);
        adapter.addNewData(mBean.getList());

    }
}
