package com.ixvera.shop.ui.home.model;

import com.example.framwork.banner.BannerItem;

/**
 * A banner page built from an ad: the ad's image and the link a tap opens.
 */
public class BannerInfo extends BannerItem {

    public BannerInfo(String imgUrl, String url) {
        super(imgUrl, url);
    }

    public String getUrl() {
        return getGotoUrl();
    }
}
