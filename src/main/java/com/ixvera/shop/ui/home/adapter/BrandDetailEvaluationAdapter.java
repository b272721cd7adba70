/*
 * Renders each brand-evaluation entry from a BrandDetailBean.PronewsBean into the item_brand_info
 * row: a title, a line joining type name and formatted send date, and a cover image with a default
 * picture.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.BrandDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

/**
 * 品牌详情品牌评测
 */
public class BrandDetailEvaluationAdapter extends CommonQuickAdapter<BrandDetailBean.PronewsBean> {
    public BrandDetailEvaluationAdapter() {
        super(R.layout.item_brand_info);
        // Only the row container is registered for child clicks.
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandDetailBean.PronewsBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // send_time is treated as seconds: multiplying by 1000L yields milliseconds as a long,
        // e.g. 86400 becomes 86400000, before formatting with the year-month-day pattern.
        holder.setText(R.id.tv_type_date, item.getType_name() + " | " + DateUtil.getInstance().long2Str(item.getSend_time() * 1000L, DateUtil.FORMAT_YMD));
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_cover),
                item.getImg_path(), R.mipmap.ic_defalt_pic);
    }
}
