/*
 * Shows a web page under a title read from the launching intent. initView chooses what to load by
 * the "tag" extra: the HTML in "content" when the tag matches, otherwise the address in "url". The
 * back icon ends the activity.
 */
package com.app.shikeweilai.ui.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.app.shikeweilai.base.BaseActivity;
import com.app.wkzx.R;

/**
 * A web page with a title bar. Extras: "title"; "url" to open, or, with tag "广告", "content" as
 * the HTML to show.
 */
public class WebActivity extends BaseActivity {
    @BindView(R.id.tv_Title)
    TextView tvTitle;
    @BindView(R.id.web_View)
    WebView webView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link loads inside this WebView instead of passing them to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        if ("广告".equals(getIntent().getStringExtra("tag"))) {
            // With a null base URL the HTML has no page address, so relative links in it have
            // nothing to resolve against.
            webView.loadDataWithBaseURL(null, getIntent().getStringExtra("content"), "text/html", "utf-8", null);
        } else {
            webView.loadUrl(getIntent().getStringExtra("url"));
        }
    }

    @OnClick(R.id.img_Back)
    public void onViewClicked() {
        finish();
    }
}
