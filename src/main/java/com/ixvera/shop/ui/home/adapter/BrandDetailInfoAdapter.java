/*
 * Renders news entries from a BrandDetailBean.WebnewsBean list. It reuses the item_brand_info
 * layout and the same title, type-and-date and cover-image filling as the evaluation adapter, so
 * changes to that layout affect both.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.BrandDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

/**
 * 品牌详情新闻资讯列表
 */
public class BrandDetailInfoAdapter extends CommonQuickAdapter<BrandDetailBean.WebnewsBean> {
    public BrandDetailInfoAdapter() {
        super(R.layout.item_brand_info);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandDetailBean.WebnewsBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The seconds value is scaled to milliseconds by the long multiply, then formatted through
        // the DateUtil singleton; a type name and date render as "type | date".
        holder.setText(R.id.tv_type_date, item.getType_name() + " | " + DateUtil.getInstance().long2Str(item.getSend_time() * 1000L, DateUtil.FORMAT_YMD));
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_cover),
                item.getImg_path(), R.mipmap.ic_defalt_pic);
    }
}
