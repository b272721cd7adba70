/*
 * Binds each selected-activity card with a title, brand name, a type and date line, and a cover
 * image. Taps on ll_item reach any item child click listener set on the adapter.
 */
package com.ixvera.shop.ui.home.adapter;

import android.widget.ImageView;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.HomeBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;
import com.example.framwork.utils.DateUtil;

/**
 * 活动
 */
public class HomeActivityAdapter extends CommonQuickAdapter<HomeBean.ActivitySelectedBean> {


    public HomeActivityAdapter() {
        super(R.layout.item_home_activity_selected);
        addChildClickViewIds(R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, HomeBean.ActivitySelectedBean bean) {
        holder.setText(R.id.tv_title,bean.getTitle());
        holder.setText(R.id.tv_brand_name,bean.getBrand_name());
        // The line joins the type names and the publish date with " | ". add_time is in seconds
        // and is scaled to milliseconds before formatting.
        holder.setText(R.id.tv_type_date,bean.getType_names() + " | " + DateUtil.getInstance().long2Str(bean.getAdd_time() * 1000L,DateUtil.FORMAT_YMD));

        ImageView imgCover = holder.getView(R.id.img_cover);
        ImageLoaderUtils.displayfit(getContext(),imgCover,bean.getImg_path(),R.mipmap.ic_launcher);
    }

}
