// Stand-in for AMap navi's AMapNaviRouteNotifyData (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (a route notice).
package com.amap.api.navi.model;

public class AMapNaviRouteNotifyData {
}
