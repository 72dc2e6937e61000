// Stand-in for AMap's BusRouteResult (com.amap.api.services.route): bus routes are never requested; only the listener's parameter type.
package com.amap.api.services.route;

public class BusRouteResult extends RouteResult {
    BusRouteResult() {
        super(null, null);
    }
}
