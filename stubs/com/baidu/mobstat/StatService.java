// Stand-in for Baidu Mobile Statistics (com.baidu.mobstat:mtj-sdk): the served SDK's classes carry no
// stack-map frames, so Robolectric's instrumentation fails to verify them (VerifyError in
// StatService.onResume). An analytics service: it only records that it was started.
package com.baidu.mobstat;

import android.content.Context;

public final class StatService {
    private static boolean authorized;
    private static boolean started;

    private StatService() {
    }

    public static void setAuthorizedState(Context context, boolean state) {
        authorized = state;
    }

    public static void start(Context context) {
        started = authorized;
    }
}
