// Stand-in for AMap navi's AimLessModeStat (com.amap.api.navi.model): no navigation engine runs here, so this is never filled; only the type of a listener parameter (cruise statistics).
package com.amap.api.navi.model;

public class AimLessModeStat {
}
