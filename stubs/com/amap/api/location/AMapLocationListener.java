// Stand-in for AMap's AMapLocationListener (com.amap.api.location): a GPS device cannot run here; receives the fixes AMapLocationClient delivers.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
