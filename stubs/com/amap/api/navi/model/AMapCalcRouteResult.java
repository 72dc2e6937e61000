// Stand-in for AMap navi's AMapCalcRouteResult (com.amap.api.navi.model): no navigation engine runs here; handed empty to onCalculateRouteSuccess/Failure.
package com.amap.api.navi.model;

public class AMapCalcRouteResult {
}
