/*
 * Renders items of a BrandInfoBean list into the shared item_brand_info row: title, type name
 * joined to the send date, and a cover image that falls back to a default picture.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.BrandInfoBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

/**
 * Registers only the row container for child clicks, so the host handles a tap anywhere on an item
 * through one id.
 */
public class BrandInfoAdapter extends CommonQuickAdapter<BrandInfoBean.ListBean> {
    public BrandInfoAdapter() {
        super(R.layout.item_brand_info);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandInfoBean.ListBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_type_date, item.getType_name() + " | " + DateUtil.timeStamp2Date(item.getSend_time() * 1000L, DateUtil.FORMAT_YMD));
        // Uses display instead of displayfit, unlike the other adapters that fill this layout.
        ImageLoaderUtils.display(getContext(), holder.getView(R.id.img_cover),
                item.getImg_path(), R.mipmap.ic_defalt_pic);
    }
}
