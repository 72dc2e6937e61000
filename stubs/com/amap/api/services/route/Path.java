// Stand-in for AMap's Path (com.amap.api.services.route): AMap's web services cannot be reached here; length in metres and duration in seconds.
package com.amap.api.services.route;

public class Path {
    private final float distance;
    private final long duration;

    Path(float distance, long duration) {
        this.distance = distance;
        this.duration = duration;
    }

    public float getDistance() {
        return distance;
    }

    public long getDuration() {
        return duration;
    }
}
