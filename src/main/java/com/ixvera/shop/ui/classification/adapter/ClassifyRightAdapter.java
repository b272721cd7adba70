/*
 * Shows each second-level category as a titled section holding a three-column grid. Each grid gets
 * its own ClassifyRightGoodsAdapter, filled with that category's child entries.
 */
package com.ixvera.shop.ui.classification.adapter;

import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.classification.model.ClassificationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;

public class ClassifyRightAdapter extends CommonQuickAdapter<ClassificationBean.DataBean.ChildsBean> {

    public ClassifyRightAdapter() {
        super(R.layout.item_classify_right);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.DataBean.ChildsBean item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        RecyclerView rlv_goods=helper.getView(R.id.rlv_goods);
        // Appending "" turns a null title into the text "null" instead of passing null to setText.
        tv_name.setText(item.getTitle()+"");

        // A fresh layout manager and adapter are set on every bind, so a recycled section never
        // keeps the previous category's grid contents.
        rlv_goods.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ClassifyRightGoodsAdapter classifyRightGoodsAdapter=new ClassifyRightGoodsAdapter();
        rlv_goods.setAdapter(classifyRightGoodsAdapter);
        classifyRightGoodsAdapter.addNewData(item.getChilds());
    }
}
