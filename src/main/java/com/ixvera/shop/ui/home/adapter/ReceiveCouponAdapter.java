/*
 * Binds coupon rows: title, discount price, spending threshold, end date and brand image. The
 * receive button and the whole row are both registered for child clicks, so the host tells them
 * apart by view id.
 */
package com.ixvera.shop.ui.home.adapter;

import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.ReceiveCouponBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

public class ReceiveCouponAdapter extends CommonQuickAdapter<ReceiveCouponBean.ListBean> {
    public ReceiveCouponAdapter() {
        super(R.layout.item_receive_coupon);
        addChildClickViewIds(R.id.tv_receive, R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, ReceiveCouponBean.ListBean bean) {
        holder.setText(R.id.tv_title, bean.getTitle());
        holder.setText(R.id.tv_price, bean.getD_price());
        // The threshold is wrapped in the 满…可用 text, so a constraint of 100 shows 满100可用.
        holder.setText(R.id.tv_can_use_price, "满" + bean.getConstraints() + "可用");
        holder.setText(R.id.tv_validity, "有效期至：" + bean.getEnd());
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_cover), bean.getBrand_img(), R.mipmap.ic_defalt_pic);
    }
}
