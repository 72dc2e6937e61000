// Stand-in for the qilinsync client library (com.belvirel.qilinsync), which is not served: one-time
// setup from Application.onCreate; the connection itself starts with VellaLorSync.startConnect.
package com.belvirel.qilinsync;

import android.app.Application;

import com.belvirel.qilinsocket.config.Config;
import com.belvirel.qilinsync.global.VellaLorOptions;
import com.belvirel.qilinsync.global.VellaLorSync;
import com.belvirel.qilinsync.utils.LogUtils;

public class VellaLorApp {
    private VellaLorApp() {
    }

    public static void init(Application app, VellaLorOptions options, Config config) {
        LogUtils.setEnabled(config.isShowLog());
        VellaLorSync.getInstance().configure(options, config);
    }
}
