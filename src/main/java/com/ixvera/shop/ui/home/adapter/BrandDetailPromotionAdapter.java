/*
 * Renders promotion entries from a BrandDetailBean.SalesBean list into the item_pomotion layout,
 * adding a brand name line beside the title, the type-and-date line and the cover image.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.BrandDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

/**
 * 品牌详情促销信息
 */
public class BrandDetailPromotionAdapter extends CommonQuickAdapter<BrandDetailBean.SalesBean> {
    public BrandDetailPromotionAdapter() {
        super(R.layout.item_pomotion);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandDetailBean.SalesBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_brand_name, item.getBrand_name());
        // Unlike the news adapters, the date comes from add_time and the type from type_names;
        // add_time is likewise scaled from seconds to milliseconds by the long multiply.
        holder.setText(R.id.tv_type_date, item.getType_names() + " | " + DateUtil.getInstance().long2Str(item.getAdd_time() * 1000L, DateUtil.FORMAT_YMD));
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_cover),
                item.getImg_path(), R.mipmap.ic_defalt_pic);

    }
}
