package com.vellalor.driver.utils;

import com.vellalor.driver.global.App;

/** Connectivity of the app's context. */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /** Whether a network is connected. */
    public static boolean isConnected() {
        return NetworkUtil.isNetAvailable(App.get());
    }
}
