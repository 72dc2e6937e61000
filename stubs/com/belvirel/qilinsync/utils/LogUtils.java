// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: debug log,
// written only when Config.setShowLog(true) was given to VellaLorApp.init.
package com.belvirel.qilinsync.utils;

import android.util.Log;

public class LogUtils {
    private static volatile boolean enabled;

    public static void setEnabled(boolean on) {
        enabled = on;
    }

    public static void d(String msg) {
        if (enabled) Log.d("VellaLorSync", String.valueOf(msg));
    }
}
