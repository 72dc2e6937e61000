/*
 * Converts location fixes from the map SDK into the point types used for drawing lines, correcting
 * traces and searching, and parses locations from a text form. In that text, ";" separates records
 * and "," separates the fields of a record. parseLocations hands each record to parseLocation and
 * keeps only the ones it can build. The list converters fed by fixes create their result first, so
 * a null input yields an empty list rather than null. All methods are static and share no state.
 */
package com.vellalor.driver.utils;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.trace.TraceLocation;

import java.util.ArrayList;
import java.util.List;

public class AmapUtil {

    /**
     * Returns the client's cached fix as is, without requesting a new one, so the result can be
     * null.
     */
    public static AMapLocation getLastLocation(Context context, AMapLocationClient locationClient) {
        AMapLocation aMapLocation = locationClient.getLastKnownLocation();
        return aMapLocation;
    }

    /**
     * Returns null when the client has no cached fix, so callers must check before drawing or
     * moving to the point.
     */
    public static LatLng getLastLocationLatLng(Context context, AMapLocationClient mAMapLocationClient) {
        AMapLocation aMapLocation = getLastLocation(context, mAMapLocationClient);
        if (aMapLocation == null) return null;
        LatLng latlng = new LatLng(aMapLocation.getLatitude(),
                aMapLocation.getLongitude());
        return latlng;
    }


    /**
     * 解析定位结果，转换为标准的TraceLocation。
     */
    public static List<TraceLocation> parseTraceLocationList(List<AMapLocation> locations) {
        // The list is created before the null check, so a null input gives an empty list rather
        // than null; each fix becomes one TraceLocation, in the same order, with bearing,
        // latitude, longitude, speed and time copied.
        List<TraceLocation> traceLis = new ArrayList<>();
        if (locations == null) return traceLis;
        for (int i = 0; i < locations.size(); i++) {
            TraceLocation traceLocation = new TraceLocation();
            AMapLocation location = locations.get(i);
            traceLocation.setBearing(location.getBearing());
            traceLocation.setLatitude(location.getLatitude());
            traceLocation.setLongitude(location.getLongitude());
            traceLocation.setSpeed(location.getSpeed());
            traceLocation.setTime(location.getTime());
            traceLis.add(traceLocation);
        }
        return traceLis;
    }

    /**
     * 解析定位结果，转换为标准的TraceLocation。
     */
    public static TraceLocation parseTraceLocation(AMapLocation location) {
        // The fix must be non-null, because its getters are called without a check; the same five
        // fields as in parseTraceLocationList are copied.
        TraceLocation tl = new TraceLocation();
        tl.setBearing(location.getBearing());
        tl.setLatitude(location.getLatitude());
        tl.setLongitude(location.getLongitude());
        tl.setSpeed(location.getSpeed());
        tl.setTime(location.getTime());
        return tl;
    }

    /**
     * 解析定位结果，转换为地图可以画线路的轨迹点。
     */
    public static List<LatLng> parseLatLngList(List<AMapLocation> locations) {
        // Only latitude and longitude are kept, in input order, so the points can be drawn as a
        // line.
        List<LatLng> points = new ArrayList<>();
        if (locations == null) return points;
        for (int i = 0; i < locations.size(); i++) {
            AMapLocation location = locations.get(i);
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            points.add(new LatLng(latitude, longitude));
        }
        return points;
    }

    /**
     * 解析定位字符串（纬度,经度[,提供者,时间,速度,方向]），转换为AMapLocation。
     */
    public static AMapLocation parseLocation(String locationstr) {
        AMapLocation location = null;
        // Null, an empty string and "[]" all mean no location and give null.
        if (locationstr == null || locationstr.equals("") || locationstr.equals("[]")) return location;
        String[] loc = locationstr.split(",");
        // Six fields are read as latitude, longitude, provider, time, speed, bearing;
        // "30.5,114.3,gps,1000,2.5,90" gives latitude 30.5, longitude 114.3, provider gps, time
        // 1000, speed 2.5 and bearing 90. Any count other than six or two gives null.
        if (loc.length == 6) {
            location = new AMapLocation(loc[2]);
            location.setProvider(loc[2]);
            location.setLatitude(Double.parseDouble(loc[0]));
            location.setLongitude(Double.parseDouble(loc[1]));
            location.setTime(Long.parseLong(loc[3]));
            location.setSpeed(Float.parseFloat(loc[4]));
            location.setBearing(Float.parseFloat(loc[5]));
        } else if (loc.length == 2) {
            location = new AMapLocation("gps");
            location.setLatitude(Double.parseDouble(loc[0]));
            location.setLongitude(Double.parseDouble(loc[1]));
        }
        return location;
    }

    /**
     * The input must be non-null, since split is called on it directly; records that parseLocation
     * rejects are skipped, so "1,2;x;3,4" yields two locations.
     */
    public static ArrayList<AMapLocation> parseLocations(String locationsstr) {
        ArrayList<AMapLocation> locations = new ArrayList<>();
        String[] locationsarr = locationsstr.split(";");
        for (int i = 0; i < locationsarr.length; i++) {
            AMapLocation location = parseLocation(locationsarr[i]);
            if (location != null) {
                locations.add(location);
            }
        }
        return locations;
    }

    /**
     * Copies latitude and longitude as they are; a null argument throws NullPointerException, as
     * it also does in convertToLatLng.
     */
    public static LatLonPoint convertToLatLonPoint(LatLng latlon) {
        return new LatLonPoint(latlon.latitude, latlon.longitude);
    }

    public static LatLng convertToLatLng(LatLonPoint latLonPoint) {
        return new LatLng(latLonPoint.getLatitude(), latLonPoint.getLongitude());
    }

    /**
     * The list must be non-null; points keep their order.
     */
    public static ArrayList<LatLng> convertArrList(List<LatLonPoint> shapes) {
        ArrayList<LatLng> lineShapes = new ArrayList<LatLng>();
        for (LatLonPoint point : shapes) {
            LatLng latLngTemp = AmapUtil.convertToLatLng(point);
            lineShapes.add(latLngTemp);
        }
        return lineShapes;
    }
}
