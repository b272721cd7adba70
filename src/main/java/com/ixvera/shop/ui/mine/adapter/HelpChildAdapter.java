/*
 * Shows one help question per row, and tapping the title opens the help detail screen through Goto
 * with the question's rec_id and its question text.
 */
package com.ixvera.shop.ui.mine.adapter;

import android.view.View;
import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.mine.model.HelpBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class HelpChildAdapter extends CommonQuickAdapter<HelpBean.ContentBean.ListBean> {
    public HelpChildAdapter() {
        super(R.layout.item_help_list_child);
    }

    @Override
    protected void convert(BaseViewHolder holder, HelpBean.ContentBean.ListBean mBean) {
        TextView tvProblemTitle = holder.getView(R.id.tv_problem_title);
        holder.setText(R.id.tv_problem_title, mBean.getAsk());

        // The listener is set again on each bind and replaces the earlier one, so a recycled row
        // always opens the question it now shows.
        tvProblemTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goHelpDetail(getContext(), mBean.getRec_id(), mBean.getAsk());
            }
        });
    }
}
