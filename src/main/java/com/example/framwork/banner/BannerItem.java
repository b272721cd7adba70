package com.example.framwork.banner;

/**
 * One banner page: the image to show and the link a tap opens.
 */
public class BannerItem {
    public String imgUrl;
    public String gotoUrl;

    public BannerItem() {
    }

    public BannerItem(String imgUrl, String gotoUrl) {
        this.imgUrl = imgUrl;
        this.gotoUrl = gotoUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getGotoUrl() {
        return gotoUrl;
    }

    public void setGotoUrl(String gotoUrl) {
        this.gotoUrl = gotoUrl;
    }
}
