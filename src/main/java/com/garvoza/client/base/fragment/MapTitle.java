/*
 * Displays a web page whose address comes from the "customContent" preference, which
 * SplashModel.saveSettings stores from the server settings. When the view is created, the address
 * is read and passed to loadUrl. loadUrl configures the WebView, ties page-load progress to the
 * progress bar, and then loads either the page or an inline error message. Back presses go through
 * onKeyBack, so the fragment steps back through the WebView history before the back press is
 * handled anywhere else.
 */
package com.garvoza.client.base.fragment;

import android.os.Bundle;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.garvoza.client.base.R;
import com.garvoza.client.base.R2;
import com.garvoza.client.base.base.BaseFragment;
import com.garvoza.client.lib.app.App;
import com.garvoza.client.lib.rxmvp.BasePresenter;

/**
 * Shows the configured custom content page in a WebView.
 */
public class MapTitle extends BaseFragment {

    @BindView(R2.id.loading_progress)
    ContentLoadingProgressBar progressBar;
    @BindView(R2.id.web_view)
    WebView webView;

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_map_title;
    }

    @Override
    protected BasePresenter initPresenter() {
        // No presenter is used; the fragment loads its content directly.
        return null;
    }

    @Override
    protected void initOnCreateView(ViewGroup parent, View contentView, Bundle savedInstanceState) {
        // A null or empty value here falls through to the error branch in loadUrl.
        String url = App.getMyPreferences().getString("customContent", null);
        loadUrl(url);
    }

    private void loadUrl(String url) {
        webView.getSettings().setJavaScriptEnabled(true);
        //设置此属性，可任意比例缩放
        webView.getSettings().setUseWideViewPort(true);
        //设置网页自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        //设置滚动条在外部覆盖显示
        webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);
        //WebViewClient就是帮助WebView处理各种通知、请求事件的
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                if (newProgress == 100) {
                    progressBar.setVisibility(View.GONE);
                } else {
                    if (progressBar.getVisibility() != View.VISIBLE) {
                        progressBar.setVisibility(View.VISIBLE);
                    }
                    progressBar.setProgress(newProgress);
                }
            }
        });
        if (TextUtils.isEmpty(url)) {
            String errInfo = getString(R.string.web_error);
            // With no address, the error string from resources is written into the current
            // document body through a javascript: URL instead of loading a page.
            webView.loadUrl("javascript:document.body.innerHTML=\"" + errInfo + "\"");
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public boolean onKeyBack() {
        // Returns true only when the WebView had history to go back to, meaning the back press was
        // consumed; false lets the caller handle it normally.
        boolean bool = false;
        if (webView.canGoBack()) {
            webView.goBack();
            bool = true;
        }
        return bool;
    }
}
