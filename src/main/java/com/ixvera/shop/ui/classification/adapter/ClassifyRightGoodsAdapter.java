/*
 * Binds third-level category cells, each showing a title and an image. Tapping a cell passes the
 * entry's rec_id and title to Goto.goBrandList.
 */
package com.ixvera.shop.ui.classification.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.Goto;
import com.ixvera.shop.ui.classification.model.ClassificationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ClassifyRightGoodsAdapter extends CommonQuickAdapter<ClassificationBean.DataBean.ChildsBean.ChildsChildsBean> {

    public ClassifyRightGoodsAdapter() {
        super(R.layout.item_classify_goods);
    }
    @Override
    protected void convert(BaseViewHolder helper, ClassificationBean.DataBean.ChildsBean.ChildsChildsBean item) {
        TextView tv_name=helper.getView(R.id.tv_name);
        LinearLayout ll_item=helper.getView(R.id.ll_item);
        tv_name.setText(item.getTitle()+"");
        ImageLoaderUtils.display(getContext(),helper.getView(R.id.iv_goods),item.getImg_path(),R.mipmap.ic_defalt_pic);

        // The listener is replaced on every bind and captures the current item, so a recycled cell
        // opens the entry it now shows rather than an earlier one.
        ll_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Goto.goBrandList(getContext(),item.getRec_id(),item.getTitle());
            }
        });

    }
}
