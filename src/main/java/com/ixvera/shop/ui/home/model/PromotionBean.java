/*
 * Wraps one page of promotion rows. ListBean is also the base of BrandDetailBean.SalesBean and
 * HomeBean.ActivitySelectedBean, so a field added here appears in those sections as well.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of shop promotions.
 */
public class PromotionBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * add_time is a Unix time in seconds.
     */
    public static class ListBean {

        private String rec_id;
        private String title;
        private String brand_name;
        /**
         * type_names is one string, not a list. Any splitting into separate names is left to the
         * code that shows it.
         */
        private String type_names;
        /**
         * add_time is a long. For a Date or Calendar, multiply by 1000, so 1700000000 becomes
         * 1700000000000 ms.
         */
        private long add_time;
        private String img_path;

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getBrand_name() {
            return brand_name;
        }

        public void setBrand_name(String brand_name) {
            this.brand_name = brand_name;
        }

        public String getType_names() {
            return type_names;
        }

        public void setType_names(String type_names) {
            this.type_names = type_names;
        }

        public long getAdd_time() {
            return add_time;
        }

        public void setAdd_time(long add_time) {
            this.add_time = add_time;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }
}
