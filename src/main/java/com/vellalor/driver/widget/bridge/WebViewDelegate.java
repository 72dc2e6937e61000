package com.vellalor.driver.widget.bridge;

import android.view.ViewGroup;
import android.view.ViewParent;

import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;

/**
 * The usual WebViewLifecycle: page settings for the app's H5 pages (JavaScript, DOM storage,
 * fitted to the screen), pause/resume with the screen, and on destroy the view is detached,
 * stopped and destroyed. Calls after onDestroy do nothing.
 */
public class WebViewDelegate implements WebViewLifecycle {
    private TbsBridgeWebView webView;

    @Override
    public void initWebView(TbsBridgeWebView webView) {
        this.webView = webView;
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        if (settings != null) {
            settings.setJavaScriptEnabled(true);
            settings.setDomStorageEnabled(true);
            settings.setUseWideViewPort(true);
            settings.setLoadWithOverviewMode(true);
            settings.setDefaultTextEncodingName("utf-8");
        }
        webView.setWebChromeClient(new WebChromeClient());
    }

    @Override
    public void onResume() {
        if (webView != null) {
            webView.onResume();
        }
    }

    @Override
    public void onPause() {
        if (webView != null) {
            webView.onPause();
        }
    }

    @Override
    public void onDestroy() {
        TbsBridgeWebView view = webView;
        webView = null;
        if (view == null) {
            return;
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        view.stopLoading();
        view.onDestory();
        view.destroy();
    }
}
