package com.vellalor.driver.widget.bridge;

/**
 * What a screen holding a TbsBridgeWebView forwards to it: set-up once, then its own
 * onResume/onPause/onDestroy.
 */
public interface WebViewLifecycle {
    void initWebView(TbsBridgeWebView webView);

    void onResume();

    void onPause();

    void onDestroy();
}
