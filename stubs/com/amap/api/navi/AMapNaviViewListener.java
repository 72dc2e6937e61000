// Stand-in for AMap navi's AMapNaviViewListener (com.amap.api.navi): no navigation view is drawn here; the callbacks NaviMyActivity implements, of which AMapNaviView calls onNaviViewLoaded.
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onNaviSetting();

    void onNaviCancel();

    boolean onNaviBackClick();

    void onNaviMapMode(int mode);

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();

    void onLockMap(boolean locked);

    void onNaviViewLoaded();

    void onMapTypeChanged(int type);

    void onNaviViewShowMode(int mode);
}
