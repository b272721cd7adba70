/*
 * Shows one help article. The id and title arrive as intent extras, the title goes into the header
 * text, and HelpPresenter fetches the article by id. When the presenter answers through
 * getHelpDetail, the article's HTML body is rendered in the WebView. getIntentData has to fill id
 * and title before initViewsAndEvents runs, since both are read there.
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
import com.ixvera.shop.ui.mine.model.HelpDetailBean;
import com.ixvera.shop.ui.mine.presenter.HelpPresenter;
import com.example.framwork.utils.StatusBarUtil;

/**
 * description: 帮助详情
 */
public class HelpDetailActivity extends BaseTitleActivity implements HelpPresenter.HelpDetailView {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.webview)
    WebView webview;
    private String id;
    private String title;

    @Override
    protected void getIntentData(Intent intent) {
        // If an extra is absent, getStringExtra yields null, and that null is passed on unchanged
        // to setText and to the presenter.
        id = intent.getStringExtra("id");
        title = intent.getStringExtra("title");
    }

    @Override
    protected void initViewsAndEvents() {
        StatusBarUtil.setLightMode(this);
        actionBar.getLeftRes().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        tvTitle.setText(title);
        WebSettings wvs = webview.getSettings();
        wvs.setDisplayZoomControls(false);
        wvs.setJavaScriptEnabled(true);
        // Returning true from shouldOverrideUrlLoading stops the WebView from navigating, so links
        // tapped inside the article do not load and the fetched HTML stays on screen.
        webview.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return true;
            }
        });
        // The presenter is built with this activity as its HelpDetailView, which is how the
        // fetched article comes back to getHelpDetail below.
        HelpPresenter helpPresenter = new HelpPresenter(mActivity, this);
        helpPresenter.getHelpDetail(id);
    }

    @Override
    public void getHelpDetail(HelpDetailBean bean) {
        String html = bean.getContent();
        // The HTML string is rendered directly, with no base URL and no history URL.
        webview.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }


    @Override
    protected String getActionBarTitle() {
        return "帮助详情";
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_help_detail;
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
