// Stand-in for AMap navi's AimLessModeCongestionInfo (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (congestion while cruising without a route).
package com.amap.api.navi.model;

public class AimLessModeCongestionInfo {
}
