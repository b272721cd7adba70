/*
 * Groups the home page into seven section lists, from shortcut buttons to big brand tiles. Several
 * row types only subclass rows from other beans (ads, promotions and goods search), so those
 * sections share fields and rules with their list screens. Each list field stays null until set,
 * so every section needs a null check before use.
 */
package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * Home page sections, parsed from the whole home response.
 */
public class HomeBean {

    private List<ShortcutButtonBean> shortcut_button;
    private List<HotArticleBean> hot_article;
    /**
     * four_ads reuses AdsBean.DataBean, so each entry has img_path and url. The field name fixes
     * no length, so don't assume exactly four entries.
     */
    private List<AdsBean.DataBean> four_ads;
    private List<ActivitySelectedBean> activity_selected;
    private List<RobProductBean> rob_product;
    private List<BrandTypeBean> brand_type;
    private List<BigBrandBean> big_brand;

    public List<ShortcutButtonBean> getShortcut_button() {
        return shortcut_button;
    }

    public void setShortcut_button(List<ShortcutButtonBean> shortcut_button) {
        this.shortcut_button = shortcut_button;
    }

    public List<HotArticleBean> getHot_article() {
        return hot_article;
    }

    public void setHot_article(List<HotArticleBean> hot_article) {
        this.hot_article = hot_article;
    }

    public List<AdsBean.DataBean> getFour_ads() {
        return four_ads;
    }

    public void setFour_ads(List<AdsBean.DataBean> four_ads) {
        this.four_ads = four_ads;
    }

    public List<ActivitySelectedBean> getActivity_selected() {
        return activity_selected;
    }

    public void setActivity_selected(List<ActivitySelectedBean> activity_selected) {
        this.activity_selected = activity_selected;
    }

    public List<RobProductBean> getRob_product() {
        return rob_product;
    }

    public void setRob_product(List<RobProductBean> rob_product) {
        this.rob_product = rob_product;
    }

    public List<BrandTypeBean> getBrand_type() {
        return brand_type;
    }

    public void setBrand_type(List<BrandTypeBean> brand_type) {
        this.brand_type = brand_type;
    }

    public List<BigBrandBean> getBig_brand() {
        return big_brand;
    }

    public void setBig_brand(List<BigBrandBean> big_brand) {
        this.big_brand = big_brand;
    }

    /**
     * A shortcut button; its title names the list it opens.
     */
    public static class ShortcutButtonBean {

        private String title;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }

    /**
     * control is "Webnews", "Pronews" or "Sales" and picks the detail screen.
     */
    public static class HotArticleBean {

        private String rec_id;
        private String title;
        /**
         * Compare control with String.equals, which is case-sensitive: "webnews" would not match
         * "Webnews". A null or unknown value matches none of the three screens.
         */
        private String control;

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

        public String getControl() {
            return control;
        }

        public void setControl(String control) {
            this.control = control;
        }
    }

    /**
     * ActivitySelectedBean and BrandDetailBean.SalesBean both extend PromotionBean.ListBean, so a
     * selected activity has exactly the fields of a promotion row.
     */
    public static class ActivitySelectedBean extends PromotionBean.ListBean { }

    /**
     * RobProductBean gets name, currency, price, ori_price, img_path and link_url from the goods
     * search row.
     */
    public static class RobProductBean extends SearchGoodsBean.GoodsBean { }

    /**
     * BrandTypeBean is a named group of brand tiles. Its ListBean extends BigBrandBean, so each
     * tile in a group is an image with a link.
     */
    public static class BrandTypeBean {

        private String type_name;
        private List<ListBean> list;

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean extends BigBrandBean { }
    }

    public static class BigBrandBean {

        private String img_path;
        /**
         * img_path and link_url are a tile's only fields. Any grouping of tiles comes from
         * BrandTypeBean, not from here.
         */
        private String link_url;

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
