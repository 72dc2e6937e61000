/*
 * Collects one log body together with the app version, distributor and driver ids, GPS and network
 * state, and phone model, mapped by Gson to camelCase JSON keys.
 */
package com.vellalor.driver.mvvm.mine.bean

import com.google.gson.annotations.SerializedName

/**
 * Unlike the other beans, this one is not Parcelable. Every field is mutable and defaults to an
 * empty string or false, so an empty instance can be created and then filled in field by field.
 */
data class LoganInfoBean (
        //app版本
        @SerializedName("appVersion")
        var appVersion: String = "",
        //日志内容
        @SerializedName("body")
        var body: String = "",
        //渠道商id
        @SerializedName("distributorId")
        var distributorId: String = "",
        //司机id
        @SerializedName("driverID")
        var driverID: String = "",
        //gps状态
        @SerializedName("gpsStatus")
        var gpsStatus: Boolean = false,
        //网络速度
        @SerializedName("mobileNetworkSpeed")
        var mobileNetworkSpeed: String = "",
        //网络供应商
        @SerializedName("networkOperators")
        var networkOperators: String = "",
        //网络状态
        @SerializedName("networkStatus")
        var networkStatus: Boolean = false,
        //网络类型
        @SerializedName("networkType")
        var networkType: String = "",
        //手机型号
        @SerializedName("phoneModel")
        var phoneModel: String = ""
)
