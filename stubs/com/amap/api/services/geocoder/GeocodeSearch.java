// Stand-in for AMap's GeocodeSearch (com.amap.api.services.geocoder): AMap's web services cannot be reached here; reverse geocoding answered from the coordinates, on the main looper.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The address reads "地址 lat,lng"; the POIs are the point itself and the points half the
     * radius (at most 100 m) north, east, south and west of it, each titled "地点 lat,lng".
     */
    public void getFromLocationAsyn(final RegeocodeQuery query) {
        LatLonPoint p = query.getPoint();
        double d = Math.min(query.getRadius(), 200f) / 2.0;
        double dLat = d / 111320.0, dLng = d / (111320.0 * Math.cos(Math.toRadians(p.getLatitude())));
        double[][] offsets = {{0, 0}, {dLat, 0}, {0, dLng}, {-dLat, 0}, {0, -dLng}};
        List<PoiItem> pois = new ArrayList<>();
        for (int i = 0; i < offsets.length; i++) {
            LatLonPoint q = new LatLonPoint(p.getLatitude() + offsets[i][0], p.getLongitude() + offsets[i][1]);
            pois.add(new PoiItem("poi" + i, q, text("地点", q), text("地址", q)));
        }
        final RegeocodeResult result = new RegeocodeResult(query, new RegeocodeAddress(text("地址", p), pois));
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onRegeocodeSearched(result, 1000); // 1000: success
        });
    }

    private static String text(String label, LatLonPoint p) {
        return String.format(Locale.US, "%s %.6f,%.6f", label, p.getLatitude(), p.getLongitude());
    }
}
