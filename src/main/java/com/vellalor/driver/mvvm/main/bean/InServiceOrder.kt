/*
 * Describes an order in service as Gson maps it: order code, status, start and end coordinates,
 * destination text, charge mode, source and a geofence flag kept as a string. It passes through a
 * Parcel as ten values, which writeToParcel writes and CREATOR reads back by position in the same
 * order.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class InServiceOrder(
    @SerializedName("OrderCode")
    val OrderCode: String = "", // 订单号

    @SerializedName("Status")
    val Status: Int,            // 订单状态

    @SerializedName("StartLng")
    val StartLng: Double,       // 起点经度

    @SerializedName("StartLat")
    val StartLat: Double,       // 起点纬度

    @SerializedName("EndLocation")
    val EndLocation: String = "", // 目的地

    @SerializedName("ChargeMode")
    val chargeMode: Int = 0,    // 计费模式

    @SerializedName("HasGeofence")
    val hasGeofence: String = "0",      // 是否包含围栏

    @SerializedName("Source")
    val Source: Int = 0,        // 订单来源

    @SerializedName("EndLng")
    val EndLng: Double = 0.0,   // 终点经度

    @SerializedName("EndLat")
    val EndLat: Double = 0.0    // 终点纬度
) : BasicBean() {
    /**
     * Returns true only for the exact string "1". The default "0" and any other text, such as
     * "true", count as having no geofence.
     */
    fun hasGeofence() = hasGeofence == "1"

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Order and type at each position must match the constructor arguments read in
     * createFromParcel: string, int, double, double, string, int, string, int, double, double.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(OrderCode)
        parcel.writeInt(Status)
        parcel.writeDouble(StartLng)
        parcel.writeDouble(StartLat)
        parcel.writeString(EndLocation)
        parcel.writeInt(chargeMode)
        parcel.writeString(hasGeofence)
        parcel.writeInt(Source)
        parcel.writeDouble(EndLng)
        parcel.writeDouble(EndLat)
    }


    /**
     * The companion named CREATOR supplies the static field Android uses to rebuild instances from
     * a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<InServiceOrder> {
        override fun createFromParcel(parcel: Parcel): InServiceOrder {
            // Each read maps by position, so the seventh value, a string, becomes hasGeofence and
            // the eighth, an int, becomes Source.
            return InServiceOrder(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<InServiceOrder?> {
            return arrayOfNulls(size)
        }
    }
}
