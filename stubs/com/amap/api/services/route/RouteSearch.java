// Stand-in for AMap's RouteSearch (com.amap.api.services.route): AMap's web services cannot be reached here; a route is the straight line from start to end, answered on the main looper.
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class RouteSearch {
    public static final int DrivingDefault = 0;

    /** Speed assumed for the duration: 10 m/s. */
    private static final double SPEED = 10.0;
    /** The line carries a point about every 100 m. */
    private static final double SPACING = 100.0;

    public interface OnRouteSearchListener {
        void onBusRouteSearched(BusRouteResult result, int errorCode);

        void onDriveRouteSearched(DriveRouteResult result, int errorCode);

        void onWalkRouteSearched(WalkRouteResult result, int errorCode);

        void onRideRouteSearched(RideRouteResult result, int errorCode);
    }

    public static class FromAndTo {
        private final LatLonPoint from;
        private final LatLonPoint to;

        public FromAndTo(LatLonPoint from, LatLonPoint to) {
            this.from = from;
            this.to = to;
        }

        public LatLonPoint getFrom() {
            return from;
        }

        public LatLonPoint getTo() {
            return to;
        }
    }

    public static class DriveRouteQuery {
        private final FromAndTo fromAndTo;
        private final int mode;

        /**
         * Waypoints, avoid polygons and the avoided road are dropped; AMap's planner routes
         * through or around them.
         */
        public DriveRouteQuery(FromAndTo fromAndTo, int mode, List<LatLonPoint> passedByPoints,
                               List<List<LatLonPoint>> avoidPolygons, String avoidRoad) {
            this.fromAndTo = fromAndTo;
            // Kept only for getMode: no path here depends on it, whereas AMap picks its routing
            // strategy from it.
            this.mode = mode;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }

        public int getMode() {
            return mode;
        }
    }

    public static class RideRouteQuery {
        private final FromAndTo fromAndTo;

        public RideRouteQuery(FromAndTo fromAndTo) {
            this.fromAndTo = fromAndTo;
        }

        public FromAndTo getFromAndTo() {
            return fromAndTo;
        }
    }

    private OnRouteSearchListener listener;

    public RouteSearch(Context context) {
    }

    public void setRouteSearchListener(OnRouteSearchListener listener) {
        this.listener = listener;
    }

    public void calculateDriveRouteAsyn(DriveRouteQuery query) {
        final FromAndTo ft = query.getFromAndTo();
        List<LatLonPoint> line = line(ft);
        float distance = distance(ft);
        DrivePath path = new DrivePath(distance, duration(distance),
                Collections.singletonList(new DriveStep(line, distance)));
        final DriveRouteResult result = new DriveRouteResult(ft.getFrom(), ft.getTo(), Collections.singletonList(path));
        post(() -> listener.onDriveRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    public void calculateRideRouteAsyn(RideRouteQuery query) {
        final FromAndTo ft = query.getFromAndTo();
        List<LatLonPoint> line = line(ft);
        float distance = distance(ft);
        RidePath path = new RidePath(distance, duration(distance),
                Collections.singletonList(new RideStep(line, distance)));
        final RideRouteResult result = new RideRouteResult(ft.getFrom(), ft.getTo(), Collections.singletonList(path));
        post(() -> listener.onRideRouteSearched(result, AMapException.CODE_AMAP_SUCCESS));
    }

    private void post(final Runnable answer) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) answer.run();
        });
    }

    private static float distance(FromAndTo ft) {
        return AMapUtils.calculateLineDistance(
                new LatLng(ft.getFrom().getLatitude(), ft.getFrom().getLongitude()),
                new LatLng(ft.getTo().getLatitude(), ft.getTo().getLongitude()));
    }

    private static long duration(float distance) {
        // A fixed-speed guess from the straight-line distance, e.g. 1234 m gives 123 s; AMap
        // reports the planned route's own duration.
        return Math.round(distance / SPEED);
    }

    /** Start, evenly spaced points, end. */
    private static List<LatLonPoint> line(FromAndTo ft) {
        LatLonPoint a = ft.getFrom(), b = ft.getTo();
        int segments = (int) Math.max(1, Math.min(1000, Math.ceil(distance(ft) / SPACING)));
        List<LatLonPoint> points = new ArrayList<>();
        for (int i = 0; i <= segments; i++) {
            double t = (double) i / segments;
            points.add(new LatLonPoint(a.getLatitude() + (b.getLatitude() - a.getLatitude()) * t,
                    a.getLongitude() + (b.getLongitude() - a.getLongitude()) * t));
        }
        return points;
    }
}
