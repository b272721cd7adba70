/*
 * Models a brand page as one info record plus five lists, each reusing the row type of the screen
 * that lists that kind of item. The nested row classes add no fields of their own. They only
 * subclass existing row beans, so one brand response fills every section with shapes the list
 * screens already use. Every list field starts as null and stays so until set, so callers check
 * before iterating.
 */
package com.ixvera.shop.ui.home.model;

import com.ixvera.shop.ui.classification.model.GoodsBrandBean;

import java.util.List;

/**
 * A brand with its coupons, promotions, news, reviews and goods.
 */
public class BrandDetailBean {

    private InfoBean info;
    private List<CouponBean> coupon;
    private List<SalesBean> sales;
    /**
     * webnews and pronews share one row type, BrandEvaluationBean.ListBean, so both news sections
     * carry identical fields, including send_time in seconds.
     */
    private List<WebnewsBean> webnews;
    private List<PronewsBean> pronews;
    private List<GoodsBean> goods;

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<CouponBean> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<CouponBean> coupon) {
        this.coupon = coupon;
    }

    public List<SalesBean> getSales() {
        return sales;
    }

    public void setSales(List<SalesBean> sales) {
        this.sales = sales;
    }

    public List<WebnewsBean> getWebnews() {
        return webnews;
    }

    public void setWebnews(List<WebnewsBean> webnews) {
        this.webnews = webnews;
    }

    public List<PronewsBean> getPronews() {
        return pronews;
    }

    public void setPronews(List<PronewsBean> pronews) {
        this.pronews = pronews;
    }

    public List<GoodsBean> getGoods() {
        return goods;
    }

    public void setGoods(List<GoodsBean> goods) {
        this.goods = goods;
    }

    /**
     * is_official is "Y" for an official shop. url is shown, phone_url is opened.
     */
    public static class InfoBean {

        /**
         * Every field here is a string as received, including is_official. This differs from the
         * boolean of the same name in SearchBrandBean.DataBean, so the two flags cannot be handled
         * the same way.
         */
        private String rec_id;
        private String title;
        private String img_path;
        private String tel;
        private String address;
        private String url;
        private String phone_url;
        private String is_official;
        private String maingoods;
        private String content;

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

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getPhone_url() {
            return phone_url;
        }

        public void setPhone_url(String phone_url) {
            this.phone_url = phone_url;
        }

        public String getIs_official() {
            return is_official;
        }

        public void setIs_official(String is_official) {
            this.is_official = is_official;
        }

        public String getMaingoods() {
            return maingoods;
        }

        public void setMaingoods(String maingoods) {
            this.maingoods = maingoods;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }
    }

    /**
     * CouponBean takes every field of a coupon row: title, d_price, constraints, end, brand_img
     * and receive_url.
     */
    public static class CouponBean extends ReceiveCouponBean.ListBean { }

    /**
     * SalesBean reuses the promotion row, so its add_time follows that row's rule of seconds, and
     * type_names stays a single string.
     */
    public static class SalesBean extends PromotionBean.ListBean { }

    /**
     * WebnewsBean and PronewsBean are separate empty subclasses of the same row. The two lists
     * keep distinct element types while holding identical fields.
     */
    public static class WebnewsBean extends BrandEvaluationBean.ListBean { }

    public static class PronewsBean extends BrandEvaluationBean.ListBean { }

    /**
     * GoodsBean reuses the row type of the classification package's brand goods list, so a change
     * there changes the brand page's goods too.
     */
    public static class GoodsBean extends GoodsBrandBean.ListBean { }
}
