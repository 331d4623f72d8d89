/*
 * Shows a web page whose address and title arrive as intent extras. The page opens in a WebView
 * with JavaScript on and pages scaled to fit the screen. A WebChromeClient drives the progress
 * bar, and the back key walks the WebView history before it leaves the screen. The route
 * annotation registers the screen under /base/WebActivity for ARouter navigation.
 */
package com.garvoza.client.base.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.garvoza.client.base.R;
import com.garvoza.client.base.base.GeneralActivity;

@Route(path = "/base/WebActivity")
public class WebActivity extends GeneralActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.wv_web)
    WebView webView;

    @BindView(R.id.pb_web)
    ContentLoadingProgressBar progressBar;

    @Override
    protected void initOnCreate(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("this is web title");
        String url = getIntent().getStringExtra("this is web url");
        // Loading starts before the title is set; an empty title leaves the toolbar untouched.
        loadUrl(url);
        setWebTitle(title);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_web;
    }

    private void setWebTitle(String title) {
        // A null or empty title skips setToolbar entirely.
        if (!TextUtils.isEmpty(title))
            setToolbar(toolbar, title);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void loadUrl(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
        webView.getSettings().setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // At 100 the bar hides. Any lower value shows it again if hidden and updates its
                // progress, so the bar comes back when a new page starts loading.
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() != View.VISIBLE)
                        progressBar.setVisibility(View.VISIBLE);
                    progressBar.setProgress(newProgress);
                }
            }
        });
        // A null or empty url loads nothing and leaves the WebView blank.
        if (!TextUtils.isEmpty(url)) {
            if (!url.contains("http://") && !url.contains("https://"))
                url = "http://" + url;
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Every key code passes through here. While the WebView has history, the back key goes back;
        // otherwise the default handling runs.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
