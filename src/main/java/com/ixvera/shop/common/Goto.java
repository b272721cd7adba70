/*
 * Static navigation helpers: each one builds an explicit Intent for one screen, attaches its
 * parameters as extras under string keys, and starts it with the given Context. No intent flags
 * are set, so callers pass an Activity; a non-Activity Context would need FLAG_ACTIVITY_NEW_TASK.
 * The key names are the contract with the target screens, so renaming a key here means changing
 * the reader too.
 */
package com.ixvera.shop.common;

import android.content.Context;
import android.content.Intent;

import com.ixvera.shop.ui.MainActivity;
import com.ixvera.shop.ui.classification.activity.BrandArticleActivity;
import com.ixvera.shop.ui.classification.activity.BrandDetailActivity;
import com.ixvera.shop.ui.classification.activity.BrandDiscountActivity;
import com.ixvera.shop.ui.classification.activity.BrandGoodsActivity;
import com.ixvera.shop.ui.classification.activity.BrandListActivity;
import com.ixvera.shop.ui.home.activity.ArticleDetailActivity;
import com.ixvera.shop.ui.home.activity.PromotionDetailActivity;
import com.ixvera.shop.ui.home.activity.ReceiveCouponActivity;
import com.ixvera.shop.ui.home.activity.SearchActivity;
import com.ixvera.shop.ui.home.webview.AgreeWebViewActivity;
import com.ixvera.shop.ui.login.ForgetPasswordActivity;
import com.ixvera.shop.ui.login.GuideActivity;
import com.ixvera.shop.ui.login.LoginActivity;
import com.ixvera.shop.ui.login.RegisterActivity;
import com.ixvera.shop.ui.mine.activity.AboutUsActivity;
import com.ixvera.shop.ui.mine.activity.ChangePhoneActivity;
import com.ixvera.shop.ui.mine.activity.FeedbackActivity;
import com.ixvera.shop.ui.mine.activity.HelpActivity;
import com.ixvera.shop.ui.mine.activity.HelpDetailActivity;
import com.ixvera.shop.ui.mine.activity.MessageActivity;
import com.ixvera.shop.ui.mine.activity.MessageDetailActivity;
import com.ixvera.shop.ui.mine.activity.ModifyNickNameActivity;
import com.ixvera.shop.ui.mine.activity.ModifyPasswordActivity;
import com.ixvera.shop.ui.mine.activity.MyInfoActivity;
import com.ixvera.shop.ui.mine.activity.SettingActivity;
import com.ixvera.shop.ui.mine.activity.VerificationPhoneActivity;
import com.ixvera.shop.ui.mine.model.SystemMessageDetailBean;

/**
 * Starts the app's screens. Each method puts exactly the extras its target reads in getIntentData.
 */
public class Goto {

    /**
     * 首页
     */
    public static void goMain(Context context) {
        // The simple screens start with an Intent that carries no extras.
        context.startActivity(new Intent(context, MainActivity.class));
    }

    /**
     * 引导页
     */
    public static void goGuide(Context context) {
        context.startActivity(new Intent(context, GuideActivity.class));
    }

    /**
     * 登录
     */
    public static void goLogin(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    /**
     * 注册
     */
    public static void goRegister(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }

    /**
     * 忘记密码
     */
    public static void goForgetPassword(Context context) {
        context.startActivity(new Intent(context, ForgetPasswordActivity.class));
    }

    /**
     * 搜索：keyWord 是搜索词，type 是搜索类型的文字（商品或品牌）
     */
    public static void goSearch(Context context, String keyWord, String type) {
        Intent intent = new Intent(context, SearchActivity.class);
        intent.putExtra("key_word", keyWord);
        // type is a String here, while goArticleDetail and goVerificationPhone store an int under
        // the same key, so each target must read it with the matching getter.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 领券/促销/资讯/测评的分类页，title 是分类名
     */
    public static void goClassify(Context context, String title) {
        Intent intent = new Intent(context, ReceiveCouponActivity.class);
        // The category name itself goes under type, not under title.
        intent.putExtra("type", title);
        context.startActivity(intent);
    }

    /**
     * 品牌列表：title 是分类名或关键词
     */
    public static void goBrandList(Context context, String id, String title) {
        Intent intent = new Intent(context, BrandListActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 品牌详情
     */
    public static void goBrandDetail(Context context, String id) {
        Intent intent = new Intent(context, BrandDetailActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 品牌商品
     */
    public static void goBrandGoods(Context context, String id) {
        Intent intent = new Intent(context, BrandGoodsActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 品牌好文：tab 0 资讯，1 测评
     */
    public static void goBrandArticle(Context context, String id, int tab) {
        Intent intent = new Intent(context, BrandArticleActivity.class);
        intent.putExtra("id", id);
        // tab is an int extra, so the reader must use getIntExtra, with its own default for a
        // missing value.
        intent.putExtra("tab", tab);
        context.startActivity(intent);
    }

    /**
     * 品牌优惠（优惠券和促销）
     */
    public static void goBrandDiscount(Context context, String id) {
        Intent intent = new Intent(context, BrandDiscountActivity.class);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 资讯详情（type 2）或测评详情（type 3）
     */
    public static void goArticleDetail(Context context, int type, String id) {
        Intent intent = new Intent(context, ArticleDetailActivity.class);
        // type goes in as an int; goDetail forwards its own type here unchanged.
        intent.putExtra("type", type);
        intent.putExtra("id", id);
        context.startActivity(intent);
    }

    /**
     * 详情：type 1 促销详情，2 资讯详情，3 测评详情
     */
    public static void goDetail(Context context, int type, String id) {
        // Only 1 goes to the promotion screen, which receives just the id. Every other value, not
        // only 2 and 3, falls through to the article screen. For example, goDetail(ctx, 3, "15")
        // opens ArticleDetailActivity with type 3 and id "15".
        if (type == 1) {
            Intent intent = new Intent(context, PromotionDetailActivity.class);
            intent.putExtra("id", id);
            context.startActivity(intent);
        } else {
            goArticleDetail(context, type, id);
        }
    }

    /**
     * 网页：打开 url。isHtml 为 false 时按链接加载；fixedTitle 为 false 且标题为空时显示网页自己的标题
     */
    public static void goWebView(Context context, String title, String url, boolean isHtml, boolean fixedTitle) {
        // goWebView and goAgreeWebView open the same screen and differ only in the key. This one
        // sets url and leaves content unset; the other sets content and leaves url unset.
        Intent intent = new Intent(context, AgreeWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        // Both booleans are always written, so the reader sees the caller's values rather than its
        // own defaults.
        intent.putExtra("is_html", isHtml);
        intent.putExtra("fixed_title", fixedTitle);
        context.startActivity(intent);
    }

    /**
     * 协议：content 是协议的 HTML 内容（isHtml 为 true 时按 HTML 显示）
     */
    public static void goAgreeWebView(Context context, String title, String content, boolean isHtml, boolean fixedTitle) {
        Intent intent = new Intent(context, AgreeWebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("content", content);
        intent.putExtra("is_html", isHtml);
        intent.putExtra("fixed_title", fixedTitle);
        context.startActivity(intent);
    }

    /**
     * 关于我们
     */
    public static void goAboutUs(Context context) {
        context.startActivity(new Intent(context, AboutUsActivity.class));
    }

    /**
     * 意见反馈
     */
    public static void goFeedback(Context context) {
        context.startActivity(new Intent(context, FeedbackActivity.class));
    }

    /**
     * 帮助中心
     */
    public static void goHelp(Context context) {
        context.startActivity(new Intent(context, HelpActivity.class));
    }

    /**
     * 帮助详情：title 是问题
     */
    public static void goHelpDetail(Context context, String id, String title) {
        Intent intent = new Intent(context, HelpDetailActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }

    /**
     * 我的消息
     */
    public static void goMessage(Context context) {
        context.startActivity(new Intent(context, MessageActivity.class));
    }

    /**
     * 消息详情
     */
    public static void goMessageDetail(Context context, SystemMessageDetailBean.InfoBean bean) {
        Intent intent = new Intent(context, MessageDetailActivity.class);
        // The whole bean travels inside the Intent, so its type must be one that putExtra accepts,
        // such as Serializable or Parcelable, and a large bean makes the Intent large.
        intent.putExtra("bean", bean);
        context.startActivity(intent);
    }

    /**
     * 个人资料
     */
    public static void goMyInfo(Context context) {
        context.startActivity(new Intent(context, MyInfoActivity.class));
    }

    /**
     * 修改昵称
     */
    public static void goModifyNickName(Context context, String nickname) {
        Intent intent = new Intent(context, ModifyNickNameActivity.class);
        // The current nickname is passed under user_nickname; a null nickname is stored as null.
        intent.putExtra("user_nickname", nickname);
        context.startActivity(intent);
    }

    /**
     * 设置
     */
    public static void goSetting(Context context) {
        context.startActivity(new Intent(context, SettingActivity.class));
    }

    /**
     * 验证手机：type 0 修改密码，1 修改绑定手机
     */
    public static void goVerificationPhone(Context context, int type) {
        Intent intent = new Intent(context, VerificationPhoneActivity.class);
        // type is an int; this method does not check it against the two documented values.
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    /**
     * 修改密码：code 是已验证的短信验证码
     */
    public static void goChangePassword(Context context, String code) {
        Intent intent = new Intent(context, ModifyPasswordActivity.class);
        // Only the code is passed; the phone number it was verified for is not part of the Intent.
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    /**
     * 修改绑定手机：code 是原手机已验证的短信验证码
     */
    public static void goChangePhone(Context context, String code) {
        Intent intent = new Intent(context, ChangePhoneActivity.class);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }
}
