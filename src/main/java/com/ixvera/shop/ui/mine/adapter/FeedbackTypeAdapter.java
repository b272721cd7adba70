/*
 * Binds each feedback category to a row and styles it by its selected flag. The selected category
 * gets the filled background and white text, and every other category gets the plain background
 * and grey text.
 */
package com.ixvera.shop.ui.mine.adapter;

import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.mine.model.FeedbackTypeInfo;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

/**
 * 反馈建议的类型
 */
public class FeedbackTypeAdapter extends CommonQuickAdapter<FeedbackTypeInfo.DataBean> {

    public FeedbackTypeAdapter() {
        super(R.layout.item_feedback_type);
    }

    @Override
    protected void convert(BaseViewHolder holder, FeedbackTypeInfo.DataBean mBean) {
        TextView tvTitle = holder.getView(R.id.tv_title);

        // Appending an empty string turns a null title into the text "null" instead of passing
        // null to setText.
        tvTitle.setText(mBean.getTitle() + "");

        // The flag is read only when a row binds, so a changed selection shows only after that row
        // is bound again.
        if (mBean.isSelect()) {
            tvTitle.setBackgroundResource(R.drawable.shape_feed_select);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.white));
        } else {
            tvTitle.setBackgroundResource(R.drawable.shape_feed_no_select);
            tvTitle.setTextColor(getContext().getResources().getColor(R.color.color_999999));
        }
    }
}
