// Stand-in for AMap's AMapLocationClient (com.amap.api.location): a GPS device cannot run here; delivers fixes from the file named by system property amap.fixes, or pushed by pushFix.
package com.amap.api.location;

import android.app.Notification;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * One fix per option interval on the main looper (one only with onceLocation), walking the points of
 * amap.fixes (one "lat,lng[,speed[,accuracy[,bearing[,name[,city]]]]]" a line; blank and # lines skipped)
 * and then repeating the last one; without the property, the point 31.2304,121.4737 (speed 0, accuracy 10).
 * Without a name the address and POI name read "地址 lat,lng"; without a city, "城市 lat,lng".
 * After pushFix, timed fixes repeat the last pushed point, as a device would keep reporting it.
 */
public class AMapLocationClient {
    public static final String FIXES_PROPERTY = "amap.fixes";

    private static final class Fix {
        final double lat, lng;
        final float speed, accuracy, bearing;
        final String name, city;

        Fix(double lat, double lng, float speed, float accuracy, float bearing, String name, String city) {
            this.lat = lat;
            this.lng = lng;
            this.speed = speed;
            this.accuracy = accuracy;
            this.bearing = bearing;
            this.name = name;
            this.city = city;
        }
    }

    private static final List<AMapLocationClient> STARTED = new ArrayList<>();
    private static String trackPath;
    private static List<Fix> track;
    private static Fix pushed;
    private static AMapLocation lastKnown;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private final Runnable tick = this::tick;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;
    private int cursor;

    public AMapLocationClient(Context context) {
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public void unRegisterLocationListener(AMapLocationListener listener) {
        listeners.remove(listener);
    }

    public void startLocation() {
        if (started) return;
        started = true;
        STARTED.add(this);
        handler.post(tick);
    }

    public void stopLocation() {
        started = false;
        STARTED.remove(this);
        handler.removeCallbacks(tick);
    }

    public boolean isStarted() {
        return started;
    }

    public void onDestroy() {
        stopLocation();
        listeners.clear();
    }

    /** The latest fix delivered to any client, or null before the first. */
    public AMapLocation getLastKnownLocation() {
        return lastKnown;
    }

    public void enableBackgroundLocation(int notificationId, Notification notification) {
    }

    public void disableBackgroundLocation(boolean removeNotification) {
    }

    /** Delivers this fix now to every started client (from the main thread at once, otherwise posted to it). */
    public static void pushFix(final double lat, final double lng, final float speed, final float accuracy) {
        final Fix fix = new Fix(lat, lng, speed, accuracy, 0f, null, null);
        Runnable deliver = () -> {
            pushed = fix;
            for (AMapLocationClient client : new ArrayList<>(STARTED)) client.deliver(fix);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) deliver.run();
        else new Handler(Looper.getMainLooper()).post(deliver);
    }

    /** For test runners: stops every client and forgets the pushed fix, the last fix and the loaded points. */
    public static void reset() {
        for (AMapLocationClient client : new ArrayList<>(STARTED)) client.stopLocation();
        pushed = null;
        lastKnown = null;
        track = null;
        trackPath = null;
    }

    private void tick() {
        if (!started) return;
        Fix fix = pushed;
        if (fix == null) {
            List<Fix> points = track();
            cursor = Math.min(cursor, points.size() - 1);
            fix = points.get(cursor);
            if (cursor < points.size() - 1) cursor++;
        }
        deliver(fix);
        if (!started) return; // a listener stopped it
        if (option.isOnceLocation()) stopLocation();
        else handler.postDelayed(tick, Math.max(1, option.getInterval()));
    }

    private void deliver(Fix fix) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(fix.lat);
        location.setLongitude(fix.lng);
        location.setSpeed(fix.speed);
        location.setAccuracy(fix.accuracy);
        location.setBearing(fix.bearing);
        location.setTime(System.currentTimeMillis());
        location.setLocationType(AMapLocation.LOCATION_TYPE_GPS);
        location.setGpsAccuracyStatus(fix.accuracy <= 100 ? AMapLocation.GPS_ACCURACY_GOOD : AMapLocation.GPS_ACCURACY_BAD);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        String text = String.format(Locale.US, "地址 %.6f,%.6f", fix.lat, fix.lng);
        location.setAddress(fix.name != null ? fix.name : text);
        location.setPoiName(fix.name != null ? fix.name : text);
        location.setCity(fix.city != null ? fix.city : String.format(Locale.US, "城市 %.2f,%.2f", fix.lat, fix.lng));
        lastKnown = location;
        for (AMapLocationListener listener : new ArrayList<>(listeners)) listener.onLocationChanged(location);
    }

    private static List<Fix> track() {
        String path = System.getProperty(FIXES_PROPERTY);
        if (track != null && (path == null ? trackPath == null : path.equals(trackPath))) return track;
        List<Fix> points = new ArrayList<>();
        if (path == null) {
            points.add(new Fix(31.2304, 121.4737, 0f, 10f, 0f, null, null));
        } else {
            List<String> lines;
            try {
                lines = Files.readAllLines(Paths.get(path), StandardCharsets.UTF_8);
            } catch (IOException e) {
                throw new IllegalStateException(FIXES_PROPERTY + ": cannot read " + path, e);
            }
            for (String line : lines) {
                line = line.trim();
                if (line.isEmpty() || line.startsWith("#")) continue;
                String[] f = line.split(",", 7);
                try {
                    points.add(new Fix(Double.parseDouble(f[0].trim()), Double.parseDouble(f[1].trim()),
                            f.length > 2 ? Float.parseFloat(f[2].trim()) : 0f,
                            f.length > 3 ? Float.parseFloat(f[3].trim()) : 10f,
                            f.length > 4 ? Float.parseFloat(f[4].trim()) : 0f,
                            f.length > 5 && !f[5].trim().isEmpty() ? f[5].trim() : null,
                            f.length > 6 && !f[6].trim().isEmpty() ? f[6].trim() : null));
                } catch (RuntimeException e) {
                    throw new IllegalStateException(FIXES_PROPERTY + ": bad line in " + path + ": " + line, e);
                }
            }
            if (points.isEmpty()) throw new IllegalStateException(FIXES_PROPERTY + ": no points in " + path);
        }
        trackPath = path;
        track = Collections.unmodifiableList(points);
        return track;
    }
}
