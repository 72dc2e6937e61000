// Stand-in for AMap navi's AmapPageType (com.amap.api.navi): AMap's built-in navigation page cannot run here; which page was asked for.
package com.amap.api.navi;

public enum AmapPageType {
    ROUTE, NAVI
}
