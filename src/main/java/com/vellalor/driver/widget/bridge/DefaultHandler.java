package com.vellalor.driver.widget.bridge;

/**
 * Handles messages the page sends to a name nobody registered: answers with an empty reply so
 * the page's callback is not left waiting.
 */
public class DefaultHandler implements BridgeHandler {
    @Override
    public void handler(String data, CallBackFunction function) {
        if (function != null) {
            function.onCallBack("");
        }
    }
}
