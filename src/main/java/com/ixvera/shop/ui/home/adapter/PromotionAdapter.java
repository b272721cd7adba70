/*
 * Binds each promotion row with a title, brand name, a type and date line, and a cover image. Taps
 * on ll_item go to the adapter's item child click listener.
 */
package com.ixvera.shop.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.PromotionBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

/**
 * 促销
 */
public class PromotionAdapter extends CommonQuickAdapter<PromotionBean.ListBean> {

    public PromotionAdapter() {
        super(R.layout.item_pomotion);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, PromotionBean.ListBean bean) {
        holder.setText(R.id.tv_title,bean.getTitle());
        holder.setText(R.id.tv_brand_name,bean.getBrand_name());
        // add_time holds seconds and is multiplied by 1000L into milliseconds before formatting.
        // The date then follows the type names after " | ".
        holder.setText(R.id.tv_type_date,bean.getType_names() + " | " + DateUtil.getInstance().long2Str(bean.getAdd_time() * 1000L,DateUtil.FORMAT_YMD));

        ImageView imgCover = holder.getView(R.id.img_cover);
        ImageLoaderUtils.displayfit(getContext(),imgCover,bean.getImg_path(),R.mipmap.ic_defalt_pic);
    }

}
