// Stand-in for AMap navi's AMapNaviCross (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (a junction picture).
package com.amap.api.navi.model;

public class AMapNaviCross {
}
