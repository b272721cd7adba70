/*
 * Shared constants: the WeChat code keys, the play-mode key and its values, and integer codes that
 * label refresh and navigation requests between screens.
 */
package com.ixvera.shop.common;

public class Constants {

    public static final String SEND_WX_CODE = "com.ertong.ixvera.code";// 发起请求的时候传递参数的键
    public static final String CODE = "code";// 获取回答微信授权后调起本地界面的键

    public static final String PLAY_MODE = "play_model";
    /**
     * The play-mode values are 1, 3 and 4; 2 is not used.
     */
    public static final int ORDER_PLAY = 1;//列表循环
    public static final int SINGLE_PLAY = 3;//单曲循环
    public static final int XUNHUAN_PLAY = 4;//随机播放

    /**
     * These codes run from 0x101 to 0x106 (257 to 262 in decimal), so each is distinct and they do
     * not overlap the play-mode values.
     */
    public static final int REFRESH_USER_NICKNAME = 0x101;//刷新用户名称
    public static final int GO_MEMBER_CENTER = 0x102;//前往会员中心
    public static final int REFRESH_USER_INFO = 0x103;//刷新用户信息
    public static final int REFRESH_HOT_SALE_FRAGMENT = 0x104;//更新fragment
    public static final int UPDATE_HOME_TAB_CENTER_ICON = 0x105;//更新首页中间图标
    public static final int REFRESH_SETTING_MOBILE = 0x106;//更新用户手机号


}
