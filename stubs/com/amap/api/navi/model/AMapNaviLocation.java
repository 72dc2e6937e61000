// Stand-in for AMap navi's AMapNaviLocation (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (the navigation engine's matched position).
package com.amap.api.navi.model;

public class AMapNaviLocation {
}
