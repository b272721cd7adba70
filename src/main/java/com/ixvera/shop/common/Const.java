/*
 * Shared string constants: codes for the kind of SMS verification to send, keys for city
 * selection, and default province, city and district names.
 */
package com.ixvera.shop.common;

public class Const {

    public static String SEND_TYPE_REGISTER = "1";//注册

    public static String SEND_TYPE_FORGET = "2";//忘记密码

    public static String SEND_TYPE_LOGIN = "3";//手机登录

    public static String SEND_TYPE_CHANGE = "4";//更改密码

    public static String SEND_TYPE_BIND = "5";//绑定手机号

    public static String SELECT_CITY = "select_city";
    public static String SELECT_CITY_TAG = "select_city_tag";

    /**
     * These defaults are public, non-final statics, so any code can reassign them and change them
     * for the whole process.
     */
    public static String province = "河南省";
    public static String city = "郑州市";
    public static String district = "二七区";

}
