// Stand-in for AMap navi's AMapNaviTrafficFacilityInfo (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (a traffic facility on the route).
package com.amap.api.navi.model;

public class AMapNaviTrafficFacilityInfo {
}
