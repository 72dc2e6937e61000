// Stand-in for AMap's Marker (com.amap.api.maps.model): nothing is drawn here; keeps position, texts, icon and visibility on its map.
package com.amap.api.maps.model;

import android.graphics.Point;

import com.amap.api.maps.Projection;

import java.util.List;

public final class Marker {
    private final List<Marker> owner;
    private final Projection projection;
    private LatLng position;
    private Point pixel; // when set by pixels the marker stays on that screen point while the camera moves
    private String title;
    private String snippet;
    private BitmapDescriptor icon;
    private boolean visible;
    private Object object;
    private boolean removed;

    public Marker(MarkerOptions options, List<Marker> owner, Projection projection) {
        this.owner = owner;
        this.projection = projection;
        position = options.getPosition();
        title = options.getTitle();
        snippet = options.getSnippet();
        icon = options.getIcon();
        visible = options.isVisible();
    }

    public LatLng getPosition() {
        return pixel != null ? projection.fromScreenLocation(pixel) : position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        pixel = null;
    }

    public void setPositionByPixels(int x, int y) {
        pixel = new Point(x, y);
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSnippet() {
        return snippet;
    }

    public void setSnippet(String snippet) {
        this.snippet = snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
    }

    public boolean isVisible() {
        return visible;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Empty here, so no info window opens; AMap's Marker shows its title and snippet in one.
     */
    public void showInfoWindow() {
    }

    public boolean isRemoved() {
        return removed;
    }

    /**
     * This only flags the marker and drops it from the owner list; nothing is drawn, so nothing is
     * erased.
     */
    public void remove() {
        removed = true;
        owner.remove(this);
    }

    public void destroy() {
        remove();
    }
}
