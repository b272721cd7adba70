package com.example.framwork.banner;

import android.content.Context;
import android.util.AttributeSet;

import com.youth.banner.Banner;

/**
 * The app's image carousel, used by class name in layouts.
 */
public class BannerCustomized extends Banner {

    public BannerCustomized(Context context) {
        super(context);
    }

    public BannerCustomized(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
