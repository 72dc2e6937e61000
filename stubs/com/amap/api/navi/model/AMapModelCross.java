// Stand-in for AMap navi's AMapModelCross (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (a 3D junction picture).
package com.amap.api.navi.model;

public class AMapModelCross {
}
