/*
 * Holds a list of goods entries with plain getters and setters. Each entry carries its name,
 * currency, price, image path and link URL, all as strings.
 */
package com.ixvera.shop.ui.classification.model;

import java.util.List;

/**
 * One page of a brand's goods.
 */
public class GoodsBrandBean {

    /**
     * Null until setList is called.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Stores the list passed in as it is; no copy is made.
     */
    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private String name;
        private String currency;
        /**
         * The price is a String, so any number parsing or formatting happens outside this class.
         */
        private String price;
        private String img_path;
        /**
         * Stored as given; this class does not check or build the URL.
         */
        private String link_url;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCurrency() {
            return currency;
        }

        public void setCurrency(String currency) {
            this.currency = currency;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getLink_url() {
            return link_url;
        }

        public void setLink_url(String link_url) {
            this.link_url = link_url;
        }
    }
}
