// Stand-in for AMap navi's INaviInfoCallback (com.amap.api.navi): AMap's built-in navigation page cannot run here; only the type of showRouteActivity's callback (the app passes null).
package com.amap.api.navi;

public interface INaviInfoCallback {
}
