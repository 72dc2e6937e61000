// Stand-in for AMap navi's AmapNaviType (com.amap.api.navi): AMap's built-in navigation page cannot run here; the travel mode asked for.
package com.amap.api.navi;

public enum AmapNaviType {
    DRIVER, WALK, RIDE
}
