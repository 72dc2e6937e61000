// Stand-in for AMap's WalkRouteResult (com.amap.api.services.route): walk routes are never requested; only the listener's parameter type.
package com.amap.api.services.route;

public class WalkRouteResult extends RouteResult {
    WalkRouteResult() {
        super(null, null);
    }
}
