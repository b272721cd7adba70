package com.ixvera.shop.ui.home.model;

import java.util.List;

/**
 * A brand with its coupons, promotions, news, reviews and goods.
 */
public class BrandDetailBean {

    private InfoBean info;
    private List<CouponBean> coupon;
    private List<SalesBean> sales;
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

    public static class CouponBean {

        private String title;
        private String d_price;
        private String constraints;
        private String end;
        private String brand_img;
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

    /**
     * add_time is a Unix time in seconds.
     */
    public static class SalesBean {

        private String rec_id;
        private String title;
        private String brand_name;
        private String type_names;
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

    /**
     * send_time is a Unix time in seconds.
     */
    public static class WebnewsBean {

        private String rec_id;
        private String title;
        private String type_name;
        private long send_time;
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

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public long getSend_time() {
            return send_time;
        }

        public void setSend_time(long send_time) {
            this.send_time = send_time;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }

    /**
     * send_time is a Unix time in seconds.
     */
    public static class PronewsBean {

        private String rec_id;
        private String title;
        private String type_name;
        private long send_time;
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

        public String getType_name() {
            return type_name;
        }

        public void setType_name(String type_name) {
            this.type_name = type_name;
        }

        public long getSend_time() {
            return send_time;
        }

        public void setSend_time(long send_time) {
            this.send_time = send_time;
        }

        public String getImg_path() {
            return img_path;
        }

        public void setImg_path(String img_path) {
            this.img_path = img_path;
        }
    }

    public static class GoodsBean {

        private String name;
        private String currency;
        private String price;
        private String img_path;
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
