// Stand-in for AMap navi's AmapNaviPage (com.amap.api.navi): AMap's built-in navigation page cannot run here; showRouteActivity logs the request and opens nothing.
package com.amap.api.navi;

import android.content.Context;
import android.util.Log;

public class AmapNaviPage {
    private static final AmapNaviPage INSTANCE = new AmapNaviPage();

    private AmapNaviPage() {
    }

    public static AmapNaviPage getInstance() {
        return INSTANCE;
    }

    public void showRouteActivity(Context context, AmapNaviParams params, INaviInfoCallback callback) {
        Log.i("AmapNaviPage", "navigation page requested (not available here): to "
                + (params.getEnd() != null ? params.getEnd().getName() : "?"));
    }
}
