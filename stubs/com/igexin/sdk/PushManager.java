// Stand-in for Getui's PushManager (com.igexin.sdk): a push service cannot be reached here, so
// initialize only records the app's push service class; no push ever arrives.
package com.igexin.sdk;

import android.content.Context;

public class PushManager {
    private static final PushManager INSTANCE = new PushManager();

    private Class<?> userPushService;

    private PushManager() {
    }

    public static PushManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, Class<?> userPushService) {
        this.userPushService = userPushService;
    }
}
