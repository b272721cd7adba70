package com.ixvera.shop.ui.home.webview;

import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.ui.home.activity.ArticleDetailActivity;

/**
 * Web page screen: shows HTML content (agreements, from Goto.goAgreeWebView) or loads a link
 * (banners, goods, coupons, brand sites, from Goto.goWebView).
 */
public class AgreeWebViewActivity extends BaseTitleActivity {

    @BindView(R.id.webview)
    WebView webview;

    private String title;
    private String url;
    private String content;
    /**
     * True: content is HTML to render. False: url is loaded.
     */
    private boolean isHtml;
    /**
     * False lets the page's own title fill an empty title.
     */
    private boolean fixedTitle;

    @Override
    protected void getIntentData(Intent intent) {
        title = intent.getStringExtra("title");
        url = intent.getStringExtra("url");
        content = intent.getStringExtra("content");
        isHtml = intent.getBooleanExtra("is_html", false);
        fixedTitle = intent.getBooleanExtra("fixed_title", false);
    }

    @Override
    protected void initViewsAndEvents() {
        actionBar.setCenterText(title == null ? "" : title);
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Links open inside this view instead of leaving the app.
        webview.setWebViewClient(new WebViewClient());
        webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String pageTitle) {
                if (!fixedTitle && TextUtils.isEmpty(title) && !TextUtils.isEmpty(pageTitle)) {
                    actionBar.setCenterText(pageTitle);
                }
            }
        });
        if (isHtml) {
            webview.loadDataWithBaseURL(null, ArticleDetailActivity.getHtmlData(content == null ? "" : content), "text/html", "utf-8", null);
        } else if (!TextUtils.isEmpty(url)) {
            webview.loadUrl(url);
        }
    }

    @Override
    protected String getActionBarTitle() {
        return "";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_agree_webview;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }
}
