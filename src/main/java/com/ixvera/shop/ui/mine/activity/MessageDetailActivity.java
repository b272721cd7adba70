/*
 * Shows one system message that arrives whole as a Serializable "bean" extra: its title, its add
 * time formatted by DateUtil, and its HTML content in a WebView. Nothing is fetched here; all data
 * comes from the intent, so getIntentData must run before initViewsAndEvents reads bean.
 */
package com.ixvera.shop.ui.mine.activity;

import android.content.Intent;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;

import com.ixvera.shop.R;
import com.ixvera.shop.common.BaseTitleActivity;
import com.ixvera.shop.ui.mine.model.SystemMessageDetailBean;
import com.example.framwork.utils.DateUtil;
import com.example.framwork.utils.StatusBarUtil;

public class MessageDetailActivity extends BaseTitleActivity {


    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.webview)
    WebView webview;

    private SystemMessageDetailBean.InfoBean bean;

    @Override
    protected void getIntentData(Intent intent) {
        bean = (SystemMessageDetailBean.InfoBean) intent.getSerializableExtra("bean");

    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setLightMode(this);
        actionBar.getLeftRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        WebSettings wvs = webview.getSettings();
        wvs.setDisplayZoomControls(false);
        wvs.setJavaScriptEnabled(true);
        // Returning true blocks navigation inside the WebView, so links in the message do not
        // replace its content.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        tvTitle.setText(bean.getTitle());
        // add_time is treated as seconds and scaled to milliseconds. Multiplying by 1000L makes
        // the product a long, so a value such as 1600000000 gives 1600000000000 instead of
        // overflowing an int.
        tvTime.setText(DateUtil.timeStamp2Date(bean.getAdd_time() * 1000L, DateUtil.FORMAT));
        String html = bean.getContent();
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    @Override
    protected String getActionBarTitle() {
        return "消息详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_detail;
    }

    @Override
    protected int getStatusBarColor() {
        return R.color.color_EE4545;
    }

    @Override
    protected boolean needStatusBarDarkText() {
        return false;
    }

    @Override
    protected boolean setStatusBarTrans() {
        return true;
    }
}
