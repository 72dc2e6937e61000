/*
 * Describes the current order: the fields an appointment has, plus start and end coordinates and a
 * business type name. It is also sent through an Android Parcel. writeToParcel and
 * Creator.createFromParcel must walk the same thirteen fields in the same order. Each of the four
 * nullable coordinates takes an int presence marker, followed by a double only when the value is
 * present. chargeMode is a String here, so it is written and read with writeString and readString.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class CurrentBean(
    @SerializedName("OrderId")
    val id: String,
    @SerializedName("CreateTime")
    val createTime: Long,
    @SerializedName("StartLocation")
    val startLocation: String,
    @SerializedName("EndLocation")
    val endLocation: String,
    @SerializedName("StartLng")
    val startLng: Double? = 0.0,
    @SerializedName("StartLat")
    val startLat: Double? = 0.0,
    @SerializedName("EndLng")
    val endLng: Double? = 0.0,
    @SerializedName("EndLat")
    val endLat: Double? = 0.0,
    @SerializedName("BusinessTypeName")
    val businessTypeName: String? = "",
    @SerializedName("Status")
    val status: Int,
    @SerializedName("Source")
    val source: Int,
    @SerializedName("ChargeMode")
    val chargeMode: String,
    /**
     * 围栏 1：是
     */
    @SerializedName("HasGeofence")
    val hasGeofence: String
) : BasicBean() {

    fun hasGeofence(): Boolean = hasGeofence == "1"

    class Creator : Parcelable.Creator<CurrentBean> {
        override fun createFromParcel(parcel: Parcel): CurrentBean {
            return CurrentBean(
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CurrentBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createTime)
        parcel.writeString(startLocation)
        parcel.writeString(endLocation)
        if (startLng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(startLng)
        }
        else{
            parcel.writeInt(0)
        }

        if (startLat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(startLat)
        }
        else{
            parcel.writeInt(0)
        }

        if (endLng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(endLng)
        }
        else{
            parcel.writeInt(0)
        }

        if (endLat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(endLat)
        }
        else{
            parcel.writeInt(0)
        }
        parcel.writeString(businessTypeName)
        parcel.writeInt(status)
        parcel.writeInt(source)
        parcel.writeString(chargeMode)
        parcel.writeString(hasGeofence)
    }

}
