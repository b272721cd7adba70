package com.example.framwork.banner;

import java.util.List;

/**
 * Fills a SimpleImageBanner with ads.
 */
public class ADDataProvider {

    /**
     * Shows the items in the banner, from the first one, and starts scrolling.
     */
    public static void initAdvertisement(SimpleImageBanner banner, List<BannerItem> list) {
        banner.setSource(list).startScroll();
    }
}
