/*
 * Decides whether each AMap location fix is worth keeping, holding the last accepted point and its
 * time in one shared singleton. The first non-null fix is always accepted. Later fixes are
 * rejected if their speed is below 1, if they come from a cell tower, or if their accuracy value
 * is above 200. Any other fix is kept only if its straight-line distance from the last accepted
 * point lies between 2 m and 44 m per elapsed second. Only accepted fixes move the stored point,
 * so rejected fixes never shift the baseline.
 */
package com.vellalor.driver.utils;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;

/**
 * 高德定位滤点类
 */


public class AMapCorrect {

    // 单例
    private static AMapCorrect INSTANCE = new AMapCorrect();

    // 最后一次定位的纬度
    private double lastLatitude = 0.0;

    // 最后一次定位的经度
    private double lastLongitude = 0.0;

    // 最后一次定位的时间戳
    private long lastLocationTime = 0;

    // 是否第一次获取定位点
    private boolean isFirst = true;

    public static AMapCorrect getInstance() {
        return INSTANCE;
    }

    /**
     * 滤点
     *
     * @param location 定位点
     * @return boolean 如果返回真代表此点有用，返回假代表此点无用
     */
    public boolean filter(AMapLocation location) {
        boolean filterFlag = false;
        if (location == null) {
            return filterFlag;
        }
        // The time comes from the device clock at the moment of filtering, not from the fix
        // itself.
        Long currentLocationTime = System.currentTimeMillis();
        //第一次更新定位点时直接取相关的值
        if (isFirst) {
            lastLocationTime = currentLocationTime;
            lastLatitude = location.getLatitude();
            lastLongitude = location.getLongitude();
            filterFlag = true;
            isFirst = false;
            //速度小于1不予采纳
        } else if (location.getSpeed() < 1) {
            filterFlag = false;
            //基站定位的点不予采纳
        } else if (location.getLocationType() == AMapLocation.LOCATION_TYPE_CELL) {
            filterFlag = false;
            //如果发现本次定位的精度多大于200也不予采纳
        } else if ((location.getAccuracy() > 200)) {
            filterFlag = false;
        } else {
            LatLng preLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            // The millisecond gap since the last accepted fix becomes whole seconds by integer
            // division; for example, 2500 ms gives 2.
            Integer timeSpaceInMillseconds = Integer.valueOf("" + (currentLocationTime - lastLocationTime));
            // 转成秒数
            timeSpaceInMillseconds = timeSpaceInMillseconds / 1000;
            LatLng lastLatLng = new LatLng(lastLatitude, lastLongitude);
            //按两点距离与间隔时间判断是否采纳
            filterFlag = choiceData(AMapUtils.calculateLineDistance(preLatLng, lastLatLng), timeSpaceInMillseconds);
            if (filterFlag) {
                lastLocationTime = currentLocationTime;
                lastLatitude = location.getLatitude();
                lastLongitude = location.getLongitude();
            }
        }
        return filterFlag;
    }

    /**
     * 距离/时间 验证
     *
     * @param distance 两点之间的距离
     * @param second   时间，秒
     * @return 距离大于2m且小于 44m/秒 乘以时间时为真
     */
    private boolean choiceData(double distance, int second) {
        // 如果两者之间小于2m不计算(即此期间车速为0)
        if (distance > 2 && distance < 44 * second) {
            // For example, 50 m over 2 s passes, since 2 < 50 < 88. A gap under one second gives 0
            // s, so no distance can pass.
            return true;
        }
        return false;
    }
}
