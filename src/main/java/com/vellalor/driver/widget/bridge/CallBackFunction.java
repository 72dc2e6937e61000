package com.vellalor.driver.widget.bridge;

/**
 * Receives the reply to a message (from the page for callHandler, or to the page from a
 * BridgeHandler).
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
