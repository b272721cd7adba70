/*
 * Holds one page of brand search results. Each DataBean carries a shop's name, phrase, image,
 * phone, region, two links and an official flag, plus an optional goods list whose contents pick
 * between the two display forms. Its nested GoodsBean is lighter than SearchGoodsBean.GoodsBean
 * and has only currency, price and img_path.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of brand (shop) search results.
 */
public class SearchBrandBean {

    /**
     * data is null until set, so both a missing list and an empty page need handling before
     * iteration.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A brand shows as a card with goods when goods is not empty, else as a shop row.
     * is_official true = mall (商城), false = official site (官网).
     */
    public static class DataBean {

        private String rec_id;
        private String company;
        private String phrase;
        private String bimg;
        private String tel;
        private String region_name;
        /**
         * burl and jump_url are two separate links, and nothing here derives one from the other.
         */
        private String burl;
        private String jump_url;
        /**
         * is_official is a primitive boolean, so it is false when never set. Under the rule above,
         * an unset flag therefore reads as official site rather than mall.
         */
        private boolean is_official;
        /**
         * goods may be null as well as empty. Check for null first, since only a non-empty list
         * selects the card form.
         */
        private List<GoodsBean> goods;

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getCompany() {
            return company;
        }

        public void setCompany(String company) {
            this.company = company;
        }

        public String getPhrase() {
            return phrase;
        }

        public void setPhrase(String phrase) {
            this.phrase = phrase;
        }

        public String getBimg() {
            return bimg;
        }

        public void setBimg(String bimg) {
            this.bimg = bimg;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getRegion_name() {
            return region_name;
        }

        public void setRegion_name(String region_name) {
            this.region_name = region_name;
        }

        public String getBurl() {
            return burl;
        }

        public void setBurl(String burl) {
            this.burl = burl;
        }

        public String getJump_url() {
            return jump_url;
        }

        public void setJump_url(String jump_url) {
            this.jump_url = jump_url;
        }

        public boolean getIs_official() {
            return is_official;
        }

        public void setIs_official(boolean is_official) {
            this.is_official = is_official;
        }

        public List<GoodsBean> getGoods() {
            return goods;
        }

        public void setGoods(List<GoodsBean> goods) {
            this.goods = goods;
        }

        public static class GoodsBean {

            private String currency;
            /**
             * price is text kept apart from currency. Any arithmetic needs parsing first, with
             * BigDecimal avoiding float rounding.
             */
            private String price;
            private String img_path;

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
        }
    }
}
