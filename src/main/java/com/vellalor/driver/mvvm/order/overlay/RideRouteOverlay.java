package com.vellalor.driver.mvvm.order.overlay;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.Polyline;
import com.amap.api.maps.model.PolylineOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideStep;
import com.vellalor.driver.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Draws a ride route (the first path of a RouteSearch ride result) on an AMap: one line through
 * the start, every step's points and the end; start and end markers unless the caller places its
 * own; a marker at the start of each step when node icons are on (off by default).
 * removeFromMap takes back exactly what addToMap drew; zoomToSpan fits the whole route in view.
 */
public class RideRouteOverlay {
    private final AMap aMap;
    private final RidePath ridePath;
    private final LatLng start;
    private final LatLng end;
    private final boolean withStartAndEnd;
    private boolean nodeIconVisible;
    private final List<Marker> markers = new ArrayList<>();
    private Polyline polyline;

    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end) {
        this(context, aMap, path, start, end, true);
    }

    /** withStartAndEnd false: no start/end markers (the caller sets its own). */
    public RideRouteOverlay(Context context, AMap aMap, RidePath path, LatLonPoint start, LatLonPoint end,
                            boolean withStartAndEnd) {
        this.aMap = aMap;
        this.ridePath = path;
        this.start = toLatLng(start);
        this.end = toLatLng(end);
        this.withStartAndEnd = withStartAndEnd;
    }

    public void setNodeIconVisibility(boolean visible) {
        this.nodeIconVisible = visible;
    }

    public void addToMap() {
        if (aMap == null) {
            return;
        }
        List<LatLng> points = routePoints();
        if (points.size() >= 2) {
            polyline = aMap.addPolyline(new PolylineOptions()
                    .setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.trace))
                    .addAll(points)
                    .width(18f));
        }
        if (nodeIconVisible && ridePath != null && ridePath.getSteps() != null) {
            for (RideStep step : ridePath.getSteps()) {
                List<LatLonPoint> line = step.getPolyline();
                if (line != null && !line.isEmpty()) {
                    addMarker(new MarkerOptions().position(toLatLng(line.get(0))));
                }
            }
        }
        if (withStartAndEnd) {
            if (start != null) {
                addMarker(new MarkerOptions().position(start)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_point)));
            }
            if (end != null) {
                addMarker(new MarkerOptions().position(end)
                        .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point)));
            }
        }
    }

    public void removeFromMap() {
        if (polyline != null) {
            polyline.remove();
            polyline = null;
        }
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Moves the camera so the whole route shows, keeping at least these paddings (px) clear; the
     * map takes one padding for all sides, so the largest one is used.
     */
    public void zoomToSpan(int left, int right, int top, int bottom) {
        if (aMap == null) {
            return;
        }
        List<LatLng> points = routePoints();
        if (points.isEmpty()) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : points) {
            builder.include(point);
        }
        int padding = Math.max(Math.max(left, right), Math.max(top, bottom));
        aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), padding));
    }

    private void addMarker(MarkerOptions options) {
        Marker marker = aMap.addMarker(options);
        if (marker != null) {
            markers.add(marker);
        }
    }

    private List<LatLng> routePoints() {
        List<LatLng> points = new ArrayList<>();
        if (start != null) {
            points.add(start);
        }
        if (ridePath != null && ridePath.getSteps() != null) {
            for (RideStep step : ridePath.getSteps()) {
                if (step.getPolyline() == null) {
                    continue;
                }
                for (LatLonPoint p : step.getPolyline()) {
                    points.add(toLatLng(p));
                }
            }
        }
        if (end != null) {
            points.add(end);
        }
        return points;
    }

    private static LatLng toLatLng(LatLonPoint point) {
        return point == null ? null : new LatLng(point.getLatitude(), point.getLongitude());
    }
}
