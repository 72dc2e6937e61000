package com.vellalor.driver.widget.bridge;

/**
 * Handles one message the page sends to the app; reply (at most once) through function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
