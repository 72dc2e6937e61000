// Stand-in for AMap navi's AMapLaneInfo (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (lane guidance).
package com.amap.api.navi.model;

public class AMapLaneInfo {
}
