/*
 * Holds one page of goods search results together with the filter choices that came with it. The
 * prices and types lists carry select flags that mark what is chosen, while goods holds the result
 * rows. GoodsBean is also the base of HomeBean.RobProductBean, so the home rob section shares its
 * fields.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * One page of goods search results with the drawer's price ranges and category filters.
 */
public class SearchGoodsBean {

    private List<PricesBean> prices;
    private List<TypesBean> types;
    private List<GoodsBean> goods;

    public List<PricesBean> getPrices() {
        return prices;
    }

    public void setPrices(List<PricesBean> prices) {
        this.prices = prices;
    }

    public List<TypesBean> getTypes() {
        return types;
    }

    public void setTypes(List<TypesBean> types) {
        this.types = types;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * A price range; rec_id goes back as "price". select marks the range the reply was filtered by.
     */
    public static class PricesBean {

        private String rec_id;
        private String price;
        /**
         * select is a primitive boolean, so it is false unless the reply sets it or the code calls
         * setSelect(true).
         */
        private boolean select;

        public String getRec_id() {
            return rec_id;
        }

        public void setRec_id(String rec_id) {
            this.rec_id = rec_id;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }

    /**
     * TypesBean groups child categories under a heading title. son is null until set.
     */
    public static class TypesBean {

        private String title;
        private List<SonBean> son;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public List<SonBean> getSon() {
            return son;
        }

        public void setSon(List<SonBean> son) {
            this.son = son;
        }

        /**
         * A category; the chosen rec_ids go back "_"-joined as "par_id".
         */
        public static class SonBean {

            private String rec_id;
            private String title;
            /**
             * With selected rec_ids "3" and "7", the par_id value is "3_7". With none chosen, the
             * join is empty.
             */
            private boolean select;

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

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }

    /**
     * price and ori_price are decimal texts, e.g. "12.50".
     */
    public static class GoodsBean {

        private String name;
        private String currency;
        private String price;
        /**
         * Parse both texts before comparing them. For example, new
         * BigDecimal("20.00").subtract(new BigDecimal("12.50")) gives 7.50, while float parsing
         * risks rounding errors.
         */
        private String ori_price;
        private String img_path;
        /**
         * link_url is the only link on a goods row, and there is no separate id field.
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

        public String getOri_price() {
            return ori_price;
        }

        public void setOri_price(String ori_price) {
            this.ori_price = ori_price;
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
