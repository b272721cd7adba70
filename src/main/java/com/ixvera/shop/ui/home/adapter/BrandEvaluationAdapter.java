/*
 * Renders items of a BrandEvaluationBean list into the shared item_brand_info row, with title,
 * type name plus send date, and a fitted cover image with a default picture. Only the row
 * container is registered for child clicks.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.BrandEvaluationBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

/**
 * 品牌评测列表
 */
public class BrandEvaluationAdapter extends CommonQuickAdapter<BrandEvaluationBean.ListBean> {
    public BrandEvaluationAdapter() {
        super(R.layout.item_brand_info);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandEvaluationBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // Formats through the static timeStamp2Date rather than the DateUtil instance method,
        // after scaling send_time from seconds to milliseconds.
        holder.setText(R.id.tv_type_date, item.getType_name() + " | " + DateUtil.timeStamp2Date(item.getSend_time() * 1000L, DateUtil.FORMAT_YMD));
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_cover),
                item.getImg_path(), R.mipmap.ic_defalt_pic);
    }
}
