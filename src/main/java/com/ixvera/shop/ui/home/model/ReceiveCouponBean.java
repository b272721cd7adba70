/*
 * Holds one page of coupon rows. ListBean is also the base of BrandDetailBean.CouponBean, so both
 * coupon lists share these six fields.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of coupons.
 */
public class ReceiveCouponBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * d_price is the discount, constraints the minimum spend, end the last valid day.
     */
    public static class ListBean {

        private String title;
        /**
         * d_price and constraints are strings, so comparing a spend with the minimum needs new
         * BigDecimal(...) first. For example, constraints "100" and d_price "10" mean 10 off once
         * 100 is reached.
         */
        private String d_price;
        private String constraints;
        /**
         * end is text as received, and no date parsing happens here.
         */
        private String end;
        private String brand_img;
        /**
         * receive_url is separate from brand_img, which holds only the picture.
         */
        private String receive_url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getD_price() {
            return d_price;
        }

        public void setD_price(String d_price) {
            this.d_price = d_price;
        }

        public String getConstraints() {
            return constraints;
        }

        public void setConstraints(String constraints) {
            this.constraints = constraints;
        }

        public String getEnd() {
            return end;
        }

        public void setEnd(String end) {
            this.end = end;
        }

        public String getBrand_img() {
            return brand_img;
        }

        public void setBrand_img(String brand_img) {
            this.brand_img = brand_img;
        }

        public String getReceive_url() {
            return receive_url;
        }

        public void setReceive_url(String receive_url) {
            this.receive_url = receive_url;
        }
    }
}
