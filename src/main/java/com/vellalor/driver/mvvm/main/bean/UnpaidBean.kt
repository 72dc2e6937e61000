/*
 * Holds one unpaid order read from JSON under the Gson names shown and lets it be passed between
 * Android components as a Parcelable. Writing and reading follow one fixed order: string, long,
 * two strings, two ints, string. Any change to the fields must be made in both writeToParcel and
 * createFromParcel in the same position. The geofence value stays a string and is read as a flag
 * through hasGeofence().
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class UnpaidBean(
    @SerializedName("OrderId")
    val id: String,
    @SerializedName("CreateTime")
    val createTime: Long,
    @SerializedName("StartLocation")
    val startLocation: String,
    @SerializedName("EndLocation")
    val endLocation: String,
    @SerializedName("Source")
    val source: Int,
    @SerializedName("ChargeMode")
    val chargeMode: Int,
    @SerializedName("HasGeofence")
    val hasGeofence: String

) : BasicBean() {
    /**
     * Only the exact string "1" counts as true; "0", "true", an empty string or any other text
     * gives false.
     */
    fun hasGeofence() = hasGeofence == "1"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeLong(createTime)
        parcel.writeString(startLocation)
        parcel.writeString(endLocation)
        parcel.writeInt(source)
        parcel.writeInt(chargeMode)
        parcel.writeString(hasGeofence)
    }

    override fun describeContents(): Int {
        return 0

    }

    /**
     * The companion object is named CREATOR so the Parcelable machinery finds it as the class's
     * static creator.
     */
    companion object CREATOR : Parcelable.Creator<UnpaidBean> {
        override fun createFromParcel(parcel: Parcel): UnpaidBean {
            // Reads values in the same order writeToParcel wrote them; if the orders differ,
            // values land in the wrong fields.
            return UnpaidBean(
                parcel.readString(),
                parcel.readLong(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UnpaidBean?> {
            return arrayOfNulls(size)
        }
    }
}
