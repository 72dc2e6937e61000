// Stand-in for AMap's Inputtips (com.amap.api.services.help): AMap's web services cannot be reached here; tips built from the keyword around the query centre, on the main looper.
package com.amap.api.services.help;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class Inputtips {
    public interface InputtipsListener {
        void onGetInputtips(List<Tip> tips, int rCode);
    }

    private final Context context;
    private InputtipsQuery query;
    private InputtipsListener listener;

    public Inputtips(Context context, InputtipsQuery query) {
        this.context = context;
        this.query = query;
    }

    public void setQuery(InputtipsQuery query) {
        this.query = query;
    }

    public void setInputtipsListener(InputtipsListener listener) {
        this.listener = listener;
    }

    /**
     * Five tips: the keyword at the centre, then "keyword(东/南/西/北)" 500 m away in that direction.
     * The centre is the query's location, else the last fix, else 31.2304,121.4737.
     */
    public void requestInputtipsAsyn() {
        LatLonPoint c = query.getLocation();
        if (c == null) {
            AMapLocation last = new AMapLocationClient(context).getLastKnownLocation();
            c = last != null ? new LatLonPoint(last.getLatitude(), last.getLongitude()) : new LatLonPoint(31.2304, 121.4737);
        }
        String keyword = query.getKeyword() == null ? "" : query.getKeyword().trim();
        double dLat = 500 / 111320.0, dLng = 500 / (111320.0 * Math.cos(Math.toRadians(c.getLatitude())));
        String[] suffix = {"", "(东)", "(南)", "(西)", "(北)"};
        double[][] offsets = {{0, 0}, {0, dLng}, {-dLat, 0}, {0, -dLng}, {dLat, 0}};
        final List<Tip> tips = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (int i = 0; i < suffix.length; i++) {
                LatLonPoint p = new LatLonPoint(c.getLatitude() + offsets[i][0], c.getLongitude() + offsets[i][1]);
                String address = String.format(Locale.US, "地址 %.6f,%.6f", p.getLatitude(), p.getLongitude());
                tips.add(new Tip("tip" + i, keyword + suffix[i], address, query.getCity(), p));
            }
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) listener.onGetInputtips(tips, 1000); // 1000: success
        });
    }
}
