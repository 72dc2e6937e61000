// Stand-in for AMap's CameraUpdateFactory (com.amap.api.maps): builds the camera changes the app asks for; bounds fitted plainly from the view size.
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

/**
 * Each factory wraps a lambda that AMap.moveCamera runs against the current camera and view size.
 * The bounds fit is a flat log2 estimate: for example, 512 usable pixels over 0.01° of longitude
 * give a zoom of about 16.1.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate((c, w, h) -> target == null ? c : new CameraPosition(target, c.zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(target == null ? c.target : target, zoom, c.tilt, c.bearing));
    }

    public static CameraUpdate zoomTo(final float zoom) {
        return new CameraUpdate((c, w, h) -> new CameraPosition(c.target, zoom, c.tilt, c.bearing));
    }

    /** Centres the box and picks the largest zoom (3..20) at which it fits the view less the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate((c, w, h) -> {
            LatLng sw = bounds.southwest, ne = bounds.northeast;
            LatLng center = new LatLng((sw.latitude + ne.latitude) / 2, (sw.longitude + ne.longitude) / 2);
            float zoom = c.zoom;
            int usableW = w - 2 * padding, usableH = h - 2 * padding;
            if (usableW > 0 && usableH > 0) {
                double latScale = Math.cos(Math.toRadians(center.latitude));
                double lngSpan = Math.max(ne.longitude - sw.longitude, 1e-6);
                double latSpan = Math.max(ne.latitude - sw.latitude, 1e-6) / latScale;
                double fitW = Math.log(usableW * 360.0 / (256.0 * lngSpan)) / Math.log(2);
                double fitH = Math.log(usableH * 360.0 / (256.0 * latSpan)) / Math.log(2);
                zoom = (float) Math.max(3, Math.min(20, Math.min(fitW, fitH)));
            }
            return new CameraPosition(center, zoom, c.tilt, c.bearing);
        });
    }
}
