// Stand-in for youth Banner 1.x's com.youth.banner.listener.OnBannerListener.
package com.youth.banner.listener;

/**
 * Called with the index into the list given to Banner.setImages when a page is tapped.
 */
public interface OnBannerListener {
    void OnBannerClick(int position);
}
