/*
 * Shows driving navigation between two points passed as intent extras. initData reads the
 * coordinates into one-element start and end lists, prepares the navigation view and the AMapNavi
 * instance, and registers this activity as listener. The SDK then calls onInitNaviSuccess, which
 * calculates a drive route, and onCalculateRouteSuccess starts navigation. Lifecycle calls are
 * forwarded to AMapNaviView, speech stops on pause, and onDestroy stops and destroys navigation.
 * Most listener callbacks are left empty.
 */
package com.vellalor.driver.mvvm.order.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.WindowManager;

import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.AMapNaviView;
import com.amap.api.navi.AMapNaviViewListener;
import com.amap.api.navi.model.AMapCalcRouteResult;
import com.amap.api.navi.model.AMapLaneInfo;
import com.amap.api.navi.model.AMapModelCross;
import com.amap.api.navi.model.AMapNaviCameraInfo;
import com.amap.api.navi.model.AMapNaviCross;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviRouteNotifyData;
import com.amap.api.navi.model.AMapNaviTrafficFacilityInfo;
import com.amap.api.navi.model.AMapServiceAreaInfo;
import com.amap.api.navi.model.AimLessModeCongestionInfo;
import com.amap.api.navi.model.AimLessModeStat;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.autonavi.tbt.TrafficFacilityInfo;
import com.vellalor.driver.R;
import com.vellalor.driver.global.base.BaseActivity;
import com.vellalor.driver.utils.ToastUtils;
import com.vellalor.driver.utils.VoiceBoardCastUtils;

import java.util.ArrayList;
import java.util.List;

public class NaviMyActivity extends BaseActivity implements AMapNaviListener, AMapNaviViewListener {
    /**
     * Replaced in initData by points built from the extras; the lists below receive the
     * replacements, not these initial objects.
     */
    protected NaviLatLng mEndLatlng = new NaviLatLng();
    protected NaviLatLng mStartLatlng = new NaviLatLng();
    /**
     * initData adds one point to each list, the form calculateDriveRoute takes for its start and
     * end.
     */
    protected List<NaviLatLng> sList = new ArrayList();
    protected List<NaviLatLng> eList = new ArrayList();
    /**
     * Not assigned in this class, so the route is calculated with whatever a subclass puts here,
     * or null.
     */
    protected List<NaviLatLng> mWayPointList;


    protected AMapNavi mAMapNavi;
    protected VoiceBoardCastUtils mTtsManager;

    protected AMapNaviView mAMapNaviView;

    /**
     * Set from the isRotator extra; start never puts that extra, so launches through start leave
     * it false and onResume does not force landscape.
     */
    private boolean mIsRotator = false;

    @Override
    protected boolean isUseToolBar() {
        return false;
    }


    /**
     * The four keys must match those initData reads with getDoubleExtra; any key it does not find
     * is read as 0.
     */
    public static void start(Activity activity, Double start_point_lat, Double start_point_lng, Double end_point_lat, Double end_point_lng) {
        Intent intent = new Intent(activity, NaviMyActivity.class);
        intent.putExtra("start_point_lat", start_point_lat);
        intent.putExtra("start_point_lng", start_point_lng);
        intent.putExtra("end_point_lat", end_point_lat);
        intent.putExtra("end_point_lng", end_point_lng);
        activity.startActivity(intent);
    }

    @Override
    public Object getLayoutId() {
        return R.layout.activity_navi;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        if (getIntent() != null) {
            Intent intent = getIntent();
            mIsRotator = intent.getBooleanExtra("isRotator", false);
            // Example: extras 31.2 and 121.5 give a start point (31.2, 121.5); missing end extras
            // give an end point of (0, 0).
            mStartLatlng = new NaviLatLng(intent.getDoubleExtra("start_point_lat", 0), intent.getDoubleExtra("start_point_lng", 0));
            mEndLatlng = new NaviLatLng(intent.getDoubleExtra("end_point_lat", 0), intent.getDoubleExtra("end_point_lng", 0));

            //初始化View
            mAMapNaviView = findViewById(R.id.navi_view);
            // The view receives the saved state here and is later driven through onResume, onPause
            // and onDestroy, which all use this field.
            mAMapNaviView.onCreate(savedInstanceState);
            //设置mAMapNaviView的监听
            mAMapNaviView.setAMapNaviViewListener(this);
        }

        //获取aMapNavi实例
        mTtsManager = VoiceBoardCastUtils.getInstance(getApplicationContext());
        // With this activity added as navigation listener, initialization and route results arrive
        // at the callbacks below.
        mAMapNavi = AMapNavi.getInstance(getApplicationContext());
        mAMapNavi.setUseInnerVoice(true);
        //添加监听回调,用于处理算路成功
        mAMapNavi.addAMapNaviListener(this);
        //设置模拟导航的行车速度
        mAMapNavi.setEmulatorNaviSpeed(35);
        //给起点和终点赋值
        sList.add(mStartLatlng);
        eList.add(mEndLatlng);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Full-screen is applied right after the base onCreate so the navigation view is shown
        // without the status bar.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


    }

    @Override
    public void onInitNaviSuccess() {
        // Starts at 0 so a failing strategyConvert still leaves a strategy; the route is
        // calculated either way.
        int strategy = 0;
        try {
            strategy = mAMapNavi.strategyConvert(true, false, false, false, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //根据所给算路起点、途径点、终点、算路策略来算路
        mAMapNavi.calculateDriveRoute(sList, eList, mWayPointList, strategy);
    }


    /**
     * Requests landscape only when mIsRotator is true and the activity is not already landscape,
     * then forwards the resume to the base class and to the navigation view.
     */
    @Override
    protected void onResume() {
        //锁定横屏
        if (mIsRotator && getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        }
        super.onResume();
        mAMapNaviView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mAMapNaviView.onPause();
        // Speech is stopped on pause so voice prompts do not keep playing while the activity is in
        // the background.
        mTtsManager.stopSpeaking();

    }

    @Override
    public void onDestroy() {
        // The view is destroyed first, then navigation is stopped and the AMapNavi instance
        // released; these are torn down only here.
        super.onDestroy();
        mAMapNaviView.onDestroy();
        mAMapNavi.stopNavi();
        mAMapNavi.destroy();
    }

    /**
     * 导航启动错误时会调用该方法
     */
    @Override
    public void onInitNaviFailure() {
        // Without a working navigator onInitNaviSuccess never runs and no route is calculated, so
        // the activity shows a toast and closes.
        ToastUtils.showShortToast("初始化高德导航失败");
        finish();
    }

    /**
     * 启动导航后回调函数
     */
    @Override
    public void onStartNavi(int type) {

    }

    /**
     * 算路成功回调
     */
    @Override
    public void onCalculateRouteSuccess(int[] ids) {
        //算路成功后开始GPS导航
        mAMapNavi.startNavi(1);
    }

    /**
     * 算路失败回调
     */
    @Override
    public void onCalculateRouteFailure(int errorInfo) {

    }

    /**
     * 通知当前行驶道路数据
     *
     * @param status 0，当前在主辅路过渡 1，当前在主路 2，当前在辅路
     */
    @Override
    public void notifyParallelRoad(int status) {
        // Status values only produce debug log lines; any value other than 0, 1 or 2 is ignored.
        if (status == 0) {
            Log.d("wlx", "当前在主辅路过渡");
        } else if (status == 1) {
            Log.d("wlx", "当前在主路");
        } else if (status == 2) {
            Log.d("wlx", "当前在辅路");
        }
    }

    /**
     * 位置或者地图方向变化时会调用此方法 导航信息更新回调
     */
    @Override
    @Deprecated
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }



    /**
     * 结束模拟导航
     */
    @Override
    public void onEndEmulatorNavi() {

    }

    /**
     * 到达目的地后回调函数
     */
    @Override
    public void onArriveDestination() {

    }


    @Override
    public void onArrivedWayPoint(int i) {

    }

    @Override
    public void onNaviSetting() {

    }

    @Override
    public void onNaviCancel() {

    }

    /**
     * Finishes at once on the view's back button and returns true to report the click as handled.
     */
    @Override
    public boolean onNaviBackClick() {
        finish();
        return true;
    }

    @Override
    public void onNaviMapMode(int i) {

    }

    @Override
    public void onNaviTurnClick() {

    }

    @Override
    public void onNextRoadClick() {

    }

    @Override
    public void onScanViewButtonClick() {

    }

    @Override
    public void onLockMap(boolean b) {

    }

    @Override
    public void onNaviViewLoaded() {
        // Only logs; the second message warns that setting the map's loaded listener would replace
        // the SDK's own route drawing.
        Log.d("wlx", "导航页面加载成功");
        Log.d("wlx", "请不要使用AMapNaviView.getMap().setOnMapLoadedListener();会overwrite导航SDK内部画线逻辑");
    }

    @Override
    public void updateCameraInfo(AMapNaviCameraInfo[] aMapNaviCameraInfos) {

    }

    @Override
    public void onServiceAreaUpdate(AMapServiceAreaInfo[] amapServiceAreaInfos) {

    }

    @Override
    public void hideCross() {

    }

    @Override
    public void showCross(AMapNaviCross aMapNaviCross) {

    }

    @Override
    public void hideLaneInfo() {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo[] aMapLaneInfos, byte[] bytes, byte[] bytes1) {

    }

    @Override
    public void showLaneInfo(AMapLaneInfo aMapLaneInfo) {

    }

    /**
     * Left empty, so route success is acted on only through the int[] overload, which starts
     * navigation.
     */
    @Override
    public void onCalculateRouteSuccess(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    /**
     * Route failure is ignored in both overloads, so a failed calculation leaves the view open
     * without a route.
     */
    @Override
    public void onCalculateRouteFailure(AMapCalcRouteResult aMapCalcRouteResult) {

    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    @Override
    public void onReCalculateRouteForTrafficJam() {

    }

    @Override
    public void onGpsOpenStatus(boolean b) {

    }

    @Override
    public void onNaviRouteNotify(AMapNaviRouteNotifyData aMapNaviRouteNotifyData) {

    }

    @Override
    public void onPlayRing(int i) {

    }

    @Override
    public void onGetNavigationText(int i, String s) {

    }

    @Override
    public void onGetNavigationText(String s) {

    }

    @Override
    public void onLocationChange(AMapNaviLocation aMapNaviLocation) {

    }

    @Override
    public void updateAimlessModeStatistics(AimLessModeStat aimLessModeStat) {

    }

    @Override
    public void updateAimlessModeCongestionInfo(AimLessModeCongestionInfo aimLessModeCongestionInfo) {

    }


    /**
     * Traffic-facility updates arrive through three overloads, all left empty.
     */
    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo aMapNaviTrafficFacilityInfo) {

    }

    @Override
    public void OnUpdateTrafficFacility(AMapNaviTrafficFacilityInfo[] aMapNaviTrafficFacilityInfos) {

    }

    @Override
    public void OnUpdateTrafficFacility(TrafficFacilityInfo trafficFacilityInfo) {

    }

    @Override
    public void updateIntervalCameraInfo(AMapNaviCameraInfo aMapNaviCameraInfo, AMapNaviCameraInfo aMapNaviCameraInfo1, int i) {

    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviInfo) {

    }

    @Override
    public void onNaviViewShowMode(int i) {

    }

    @Override
    public void showModeCross(AMapModelCross aMapModelCross) {

    }

    @Override
    public void hideModeCross() {

    }

    @Override
    public void onTrafficStatusUpdate() {

    }

    /**
     * Map type changes, like the other view events above, are not handled.
     */
    @Override
    public void onMapTypeChanged(int i) {

    }
}
