// Stand-in for AMap navi's AMapNaviInfo (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (navigation progress (old form)).
package com.amap.api.navi.model;

public class AMapNaviInfo {
}
