/*
 * Carries one appointment order mapped from JSON through Gson annotations, and sends it through an
 * Android Parcel. writeToParcel writes the eight fields as String, Long, String, String, Int, Int,
 * Int, String. Creator.createFromParcel reads them back by position in that same order, so
 * reordering or adding a field means editing both methods.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class AppointmentBean(
    @SerializedName("OrderId")
    val id: String,
    @SerializedName("CreateTime")
    val createTime: Long,
    @SerializedName("StartLocation")
    val startLocation: String,
    @SerializedName("EndLocation")
    val endLocation: String,
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Source")
    val source: Int,
    @SerializedName("ChargeMode")
    val chargeMode: Int,
    /**
     * 围栏 1：是
     */
    @SerializedName("HasGeofence")
    val hasGeofence: String
) : BasicBean() {

    /**
     * Returns true only when the raw string is exactly "1"; any other value, such as "0" or
     * "true", gives false.
     */
    fun hasGeofence(): Boolean = hasGeofence == "1"

    class Creator : Parcelable.Creator<AppointmentBean> {
        override fun createFromParcel(parcel: Parcel): AppointmentBean {
            return AppointmentBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!

            )
        }

        override fun newArray(size: Int): Array<AppointmentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createTime)
        parcel.writeString(startLocation)
        parcel.writeString(endLocation)
        parcel.writeInt(status)
        parcel.writeInt(source)
        parcel.writeInt(chargeMode)
        parcel.writeString(hasGeofence)
    }
}
