// Stand-in for AMap's Projection (com.amap.api.maps): no real map tiles here; maps screen pixels to coordinates plainly around the camera target.
package com.amap.api.maps;

import android.graphics.Point;
import android.view.View;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final AMap map;
    private final View view;

    Projection(AMap map, View view) {
        this.map = map;
        this.view = view;
    }

    /** Degrees of longitude per pixel at a zoom level (256-pixel world at zoom 0). */
    static double degreesPerPixel(float zoom) {
        return 360.0 / (256.0 * Math.pow(2, zoom));
    }

    public LatLng fromScreenLocation(Point point) {
        CameraPosition camera = map.getCameraPosition();
        double dpp = degreesPerPixel(camera.zoom);
        double latScale = Math.cos(Math.toRadians(camera.target.latitude));
        return new LatLng(
                camera.target.latitude - (point.y - view.getHeight() / 2.0) * dpp * latScale,
                camera.target.longitude + (point.x - view.getWidth() / 2.0) * dpp);
    }

    public Point toScreenLocation(LatLng latLng) {
        CameraPosition camera = map.getCameraPosition();
        double dpp = degreesPerPixel(camera.zoom);
        double latScale = Math.cos(Math.toRadians(camera.target.latitude));
        return new Point(
                (int) Math.round(view.getWidth() / 2.0 + (latLng.longitude - camera.target.longitude) / dpp),
                (int) Math.round(view.getHeight() / 2.0 - (latLng.latitude - camera.target.latitude) / (dpp * latScale)));
    }
}
