// Stand-in for AMap navi's AMapServiceAreaInfo (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (a service area on the route).
package com.amap.api.navi.model;

public class AMapServiceAreaInfo {
}
