/*
 * Holds the ad list for one position as a plain bean with getters and setters. Each entry pairs an
 * image path with the link it leads to.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * Ads of one position (the "action" key), parsed from the whole ads response.
 */
public class AdsBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both strings are stored as given. Nothing here checks either one for null or empty text.
         */
        private String img_path;
        private String url;

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
