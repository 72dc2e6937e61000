/*
 * Reports GPS, connectivity, the mobile network generation and the SIM operator, mostly as display
 * strings. activeInfo supplies the active network for three of the methods. Each of them treats a
 * missing or unconnected network as offline. generation() is shared by getNetworkSpeedModeInMobile
 * and getCurrentNetworkType, so both always agree on the generation of a given subtype.
 * getProvider reads the SIM operator code and falls back to the operator name, then to "未知".
 */
package com.vellalor.driver.utils;

import android.content.Context;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

/** Network and GPS state, as written into the log records. */
public final class NetworkUtil {

    /** Speed class of the mobile network in use. */
    public enum NetworkSpeedMode {
        UNKNOWN, LOW, NORMAL, HIGH
    }

    private NetworkUtil() {
    }

    public static boolean isGPSEnabled(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /**
     * Returns null when there is no connectivity service or no active network. Callers treat null
     * the same as disconnected.
     */
    @SuppressWarnings("deprecation")
    private static NetworkInfo activeInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    @SuppressWarnings("deprecation")
    public static boolean isNetAvailable(Context context) {
        NetworkInfo info = activeInfo(context);
        return info != null && info.isConnected();
    }

    /** 2G LOW, 3G NORMAL, 4G/5G HIGH; UNKNOWN when not on a mobile network. */
    @SuppressWarnings("deprecation")
    public static NetworkSpeedMode getNetworkSpeedModeInMobile(Context context) {
        NetworkInfo info = activeInfo(context);
        // Wi-Fi and other non-mobile types return UNKNOWN even while connected, because only
        // mobile networks have a generation.
        if (info == null || !info.isConnected() || info.getType() != ConnectivityManager.TYPE_MOBILE) {
            return NetworkSpeedMode.UNKNOWN;
        }
        // The generation string decides the speed class. For example, an LTE subtype gives "4G"
        // and so HIGH. An unlisted subtype gives "未知", which falls to default and returns UNKNOWN.
        switch (generation(info.getSubtype())) {
            case "2G":
                return NetworkSpeedMode.LOW;
            case "3G":
                return NetworkSpeedMode.NORMAL;
            case "4G":
            case "5G":
                return NetworkSpeedMode.HIGH;
            default:
                return NetworkSpeedMode.UNKNOWN;
        }
    }

    /** The SIM's operator: 中国移动, 中国联通, 中国电信, else the operator name, else "未知". */
    public static String getProvider(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (tm == null) return "未知";
        // With no SIM the code is empty or null. Neither matches a case, so the method goes on to
        // the operator name.
        String op = tm.getSimOperator();
        if (op != null) {
            switch (op) {
                case "46000":
                case "46002":
                case "46004":
                case "46007":
                case "46008":
                    return "中国移动";
                case "46001":
                case "46006":
                case "46009":
                    return "中国联通";
                case "46003":
                case "46005":
                case "46011":
                    return "中国电信";
                default:
                    break;
            }
        }
        // Operator codes not listed above fall back to the name the SIM reports, and an empty name
        // becomes "未知".
        String name = tm.getSimOperatorName();
        return name == null || name.isEmpty() ? "未知" : name;
    }

    /** "WIFI", "2G", "3G", "4G", "5G", "无网络" or "未知". */
    @SuppressWarnings("deprecation")
    public static String getCurrentNetworkType(Context context) {
        NetworkInfo info = activeInfo(context);
        // "无网络" means nothing is connected. "未知" is kept for a connected network that is neither
        // Wi-Fi nor mobile, or a mobile subtype not in the table.
        if (info == null || !info.isConnected()) return "无网络";
        if (info.getType() == ConnectivityManager.TYPE_WIFI) return "WIFI";
        if (info.getType() == ConnectivityManager.TYPE_MOBILE) return generation(info.getSubtype());
        return "未知";
    }

    /**
     * Maps a telephony subtype to a generation label. Subtypes not listed, including
     * NETWORK_TYPE_UNKNOWN, give "未知".
     */
    private static String generation(int subtype) {
        switch (subtype) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
            case TelephonyManager.NETWORK_TYPE_GSM:
                return "2G";
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_TD_SCDMA:
                return "3G";
            case TelephonyManager.NETWORK_TYPE_LTE:
            // IWLAN is counted with LTE as 4G.
            case TelephonyManager.NETWORK_TYPE_IWLAN:
                return "4G";
            case TelephonyManager.NETWORK_TYPE_NR:
                return "5G";
            default:
                return "未知";
        }
    }
}
