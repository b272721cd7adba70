/*
 * Builds the pages of a flyco BaseBanner carousel from BannerItem data: onCreateItemView makes one
 * RoundedImageView per position and loads that item's image url into it with Glide,
 * center-cropped. The round flag set through isRound is read only when a page is created, so it
 * must be set before the pages are built.
 */
package com.example.framwork.banner;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.flyco.banner.widget.Banner.base.BaseBanner;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Carousel of BannerItem images, one page each, optionally with rounded corners.
 */
public class SimpleImageBanner extends BaseBanner<BannerItem, SimpleImageBanner> {
    /**
     * When true, each new page gets an 8dp corner radius; false leaves square corners.
     */
    private boolean round;

    public SimpleImageBanner(Context context) {
        super(context);
    }

    public SimpleImageBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Rounds the corners of the pages built from now on.
     */
    public SimpleImageBanner isRound(boolean round) {
        this.round = round;
        return this;
    }

    @Override
    public View onCreateItemView(int position) {
        RoundedImageView imageView = new RoundedImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (round) {
            // 8dp is converted to pixels for the screen density, e.g. 16px on a screen of density
            // 2.0.
            imageView.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                    getResources().getDisplayMetrics()));
        }
        Glide.with(mContext).load(mDatas.get(position).getImgUrl()).centerCrop().into(imageView);
        return imageView;
    }
}
