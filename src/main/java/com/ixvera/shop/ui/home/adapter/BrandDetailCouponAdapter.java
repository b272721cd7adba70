/*
 * Fills each coupon row from a BrandDetailBean.CouponBean. Title and price are set as given, the
 * spend threshold and end date are wrapped in fixed Chinese text, and the brand image loads into
 * the cover with a default picture while loading or on failure.
 */
package com.ixvera.shop.ui.home.adapter;


import com.ixvera.shop.R;
import com.ixvera.shop.ui.home.model.BrandDetailBean;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.example.framwork.adapter.CommonQuickAdapter;
import com.example.framwork.glide.ImageLoaderUtils;

/**
 * 品牌详情领取优惠券
 */
public class BrandDetailCouponAdapter extends CommonQuickAdapter<BrandDetailBean.CouponBean> {
    public BrandDetailCouponAdapter() {
        super(R.layout.item_receive_coupon);
        // Taps on the receive button and on the whole row both go to the adapter's child-click
        // listener, so the host must check the view id to tell them apart.
        addChildClickViewIds(R.id.tv_receive, R.id.ll_item);
    }

    @Override
    protected void convert(BaseViewHolder holder, BrandDetailBean.CouponBean item) {
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_price, item.getD_price());
        // The threshold is placed between fixed text, e.g. a constraints value of 100 shows
        // 满100可用.
        holder.setText(R.id.tv_can_use_price, "满" + item.getConstraints() + "可用");
        holder.setText(R.id.tv_validity, "有效期至：" + item.getEnd());
        ImageLoaderUtils.displayfit(getContext(), holder.getView(R.id.img_cover),
                item.getBrand_img(), R.mipmap.ic_defalt_pic);

    }
}
