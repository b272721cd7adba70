/*
 * Lists top-level categories as text rows. The selected row is drawn bold, red and at 16 size, and
 * the others are normal, dark grey and at 12 size. Selection is read from each item's isSelect
 * flag, and taps are reported through ll_item.
 */
package com.ixvera.shop.ui.classification.adapter;

import android.graphics.Typeface;
import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.classification.model.ClassificationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ClassifyLeftAdapter extends CommonQuickAdapter<ClassificationBean.DataBean> {

    public ClassifyLeftAdapter() {
        super(R.layout.item_classify_left);
        addChildClickViewIds(R.id.ll_item);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.DataBean item) {
        TextView tv_classify_name=helper.getView(R.id.tv_classify_name);
        tv_classify_name.setText(item.getTitle());
        // Both branches set typeface, colour and size, so a recycled row that was selected loses
        // all three when it shows an unselected item.
        if (item.isSelect()) {
            tv_classify_name.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv_classify_name.setTextColor(getContext().getResources().getColor(R.color.color_EE4545));
            tv_classify_name.setTextSize(16);
        }else{
            tv_classify_name.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv_classify_name.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            tv_classify_name.setTextSize(12);
        }
    }

}
