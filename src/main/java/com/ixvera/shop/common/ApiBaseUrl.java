/*
 * Path constants for the backend API, each a String literal starting with "/api/".
 */
package com.ixvera.shop.common;

/**
 * 接口路径，拼在 AppConfig.SERVICE_PATH 之后
 */
public class ApiBaseUrl {
    /**
     * These are compile-time constants, so javac copies their values into every class that uses
     * them. Changing a value requires recompiling those classes too.
     */
    public static final String ads = "/api/ads";
    public static final String brand_detail = "/api/brand_detail";
    public static final String brand_list_type = "/api/brand_list_type";
    /**
     * Constant names copy each path's spelling exactly, including its mix of camelCase and
     * snake_case, so a name always shows the path it holds.
     */
    public static final String checkMcode = "/api/checkMcode";
    public static final String coupon_index = "/api/coupon_index";
    public static final String feedback_submit = "/api/feedback_submit";
    public static final String feedback_type = "/api/feedback_type";
    public static final String forget_password = "/api/forget_password";
    public static final String getMcode = "/api/getMcode";
    public static final String get_code = "/api/get_code";
    public static final String get_comment_list = "/api/get_comment_list";
    public static final String get_comment_reply_list = "/api/get_comment_reply_list";
    public static final String get_sales_comment_list = "/api/get_sales_comment_list";
    public static final String get_sales_reply_list = "/api/get_sales_reply_list";
    public static final String get_user_info = "/api/get_user_info";
    public static final String goods_brand = "/api/goods_brand";
    public static final String goods_index = "/api/goods_index";
    public static final String goods_sales = "/api/goods_sales";
    public static final String goods_test_type = "/api/goods_test_type";
    public static final String goods_type = "/api/goods_type";
    public static final String help = "/api/help";
    public static final String help_detail = "/api/help_detail";
    public static final String home = "/api/home";
    public static final String keywords = "/api/keywords";
    public static final String notice = "/api/notice";
    public static final String noticeDetail = "/api/noticeDetail";
    /**
     * Paths that change account state, such as logging out, sit in the same flat list as read-only
     * ones. Nothing here marks which requests need a session.
     */
    public static final String out_login = "/api/out_login";
    public static final String privacy = "/api/privacy";
    public static final String pronews_detail = "/api/pronews_detail";
    public static final String pronews_index = "/api/pronews_index";
    public static final String regagree = "/api/regagree";
    public static final String register_user = "/api/register_user";
    public static final String sales_detail = "/api/sales_detail";
    public static final String sales_index = "/api/sales_index";
    public static final String search_index = "/api/search_index";
    public static final String search_product = "/api/search_product";
    public static final String send_comment = "/api/send_comment";
    public static final String send_sales_comment = "/api/send_sales_comment";
    /**
     * The update_* paths each change one user field. They share a prefix and differ only in the
     * field name.
     */
    public static final String update_birthday = "/api/update_birthday";
    public static final String update_mobile = "/api/update_mobile";
    public static final String update_nickname = "/api/update_nickname";
    public static final String update_port = "/api/update_port";
    public static final String update_pwd = "/api/update_pwd";
    public static final String update_sex = "/api/update_sex";
    public static final String user_login = "/api/user_login";
    public static final String webnews_detail = "/api/webnews_detail";
    public static final String webnews_index = "/api/webnews_index";
}
