// Stand-in for AMap's Circle (com.amap.api.maps.model): nothing is drawn here; keeps centre and radius, containment computed for real.
package com.amap.api.maps.model;

import com.amap.api.maps.AMapUtils;

import java.util.List;

public final class Circle {
    private final List<Circle> owner;
    private final LatLng center;
    private final double radius;

    public Circle(CircleOptions options, List<Circle> owner) {
        this.owner = owner;
        this.center = options.getCenter();
        this.radius = options.getRadius();
    }

    public LatLng getCenter() {
        return center;
    }

    public double getRadius() {
        return radius;
    }

    /** Inside when the great-circle distance to the centre is at most the radius. */
    public boolean contains(LatLng point) {
        return AMapUtils.calculateLineDistance(center, point) <= radius;
    }

    public void remove() {
        owner.remove(this);
    }
}
