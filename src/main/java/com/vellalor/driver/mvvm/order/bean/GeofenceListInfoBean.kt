/*
 * Holds geofence shapes and the waiting-fee standard read from JSON keys named by @SerializedName,
 * and can be passed between Android components through Parcelize. The outer bean pairs one
 * GeofenceDataList, which holds circle and polygon lists, with one PriceListInfo, and both default
 * to empty instances.
 */
package com.vellalor.driver.mvvm.order.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 地理围栏数据与等待计费标准
 */
@Parcelize
data class GeofenceListInfoBean(
    @SerializedName("GeofenceDataList")
    var geofenceDataList: GeofenceDataList = GeofenceDataList(),
    //等待计费标准
    @SerializedName("PriceListInfo")
    var priceListInfo: PriceListInfo = PriceListInfo()
) : BasicBean() {


    /**
     * Prints the two nested beans through their own toString overrides.
     */
    override fun toString(): String {
        return "GeofenceListInfoBean(geofenceDataList=$geofenceDataList, priceListInfo=$priceListInfo)"
    }

    /**
     * Both lists default to empty, so a bean built without arguments can be iterated without null
     * checks.
     */
    @Parcelize
    data class GeofenceDataList(
        @SerializedName("circleObj")
        var circleObj: List<CircleObj> = listOf(),
        @SerializedName("polygonObj")
        var polygonObj: List<PolygonObj> = listOf()
    ) : BasicBean() {
        override fun toString(): String {
            return "GeofenceDataList(circleObj=$circleObj, polygonObj=$polygonObj)"
        }

        /**
         * Unlike the other nested beans, these fields have no defaults, so all three must be
         * supplied; center and radius stay unparsed strings.
         */
        @Parcelize
        data class CircleObj(
            //圆形围栏的数据
            @SerializedName("gid")
            val gid: String,
            @SerializedName("center")
            val center: String,
            @SerializedName("radius")
            val radius: String
        ) : BasicBean()

        /**
         * The points string is stored as received and not split into coordinates here.
         */
        @Parcelize
        data class PolygonObj(
            //多边形围栏的数据
            @SerializedName("gid")
            var gid: String = "",
            @SerializedName("points")
            var points: String = ""
        ) : BasicBean()
    }


    /**
     * 等待计费标准
     */
    @Parcelize
    data class PriceListInfo(
        //收费模式
        @SerializedName("charge_mode")
        var chargeMode: Int = 0,
        @SerializedName("id")
        var id: Int = 0,
        //等待计费金额
        @SerializedName("waiting_charge")
        var waitingCharge: String = "",
        //等待免费时长
        @SerializedName("waiting_free")
        var waitingFree: Int = 0,
        @SerializedName("waiting_minutes")
        var waitingMinutes: Int = 0
    ) : BasicBean() {
        /**
         * Lists every field, including the waiting charge string as received.
         */
        override fun toString(): String {
            return "PriceListInfo(chargeMode=$chargeMode, id=$id, waitingCharge=$waitingCharge, waitingFree=$waitingFree, waitingMinutes=$waitingMinutes)"
        }
    }
}
