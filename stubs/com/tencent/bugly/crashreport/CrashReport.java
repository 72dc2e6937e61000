// Stand-in for Tencent Bugly's crash reporting (com.tencent.bugly:crashreport): the served SDK sends
// reports to its own hosts on the internet and forks system commands as soon as it starts, neither of
// which may run here. A crash-report service: it only keeps the app id it was started with.
package com.tencent.bugly.crashreport;

import android.content.Context;

public final class CrashReport {
    private static String appId;

    private CrashReport() {
    }

    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
