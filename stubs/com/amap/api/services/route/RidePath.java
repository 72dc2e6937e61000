// Stand-in for AMap's RidePath (com.amap.api.services.route): AMap's web services cannot be reached here; a planned ride as steps.
package com.amap.api.services.route;

import java.util.List;

public class RidePath extends Path {
    private final List<RideStep> steps;

    RidePath(float distance, long duration, List<RideStep> steps) {
        super(distance, duration);
        this.steps = steps;
    }

    public List<RideStep> getSteps() {
        return steps;
    }
}
