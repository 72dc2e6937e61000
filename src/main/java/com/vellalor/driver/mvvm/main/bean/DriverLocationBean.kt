/*
 * Carries one driver's position and profile, filled by Gson from the SerializedName keys, and can
 * be passed between Android components as a Parcel; writeToParcel and the CREATOR companion must
 * handle the nine fields in the same order.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class DriverLocationBean(
    @SerializedName("distance") val distance: Int,
    @SerializedName("driver_id") val driverId: String,
    @SerializedName("has_crown") val hasCrown: Int,
    @SerializedName("lat") val lat: String,
    @SerializedName("lng") val lng: String,
    @SerializedName("status") val status: Int,
    @SerializedName("phone") val phone: String,
    @SerializedName("header") val header: String,
    @SerializedName("name") val name: String
) : BasicBean() {
    /**
     * Fields are written in constructor order, with ints and strings mixed, and createFromParcel
     * reads them back by position, so adding or moving a field means changing both methods
     * together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(distance)
        parcel.writeString(driverId)
        parcel.writeInt(hasCrown)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeInt(status)
        parcel.writeString(phone)
        parcel.writeString(header)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverLocationBean> {
        /**
         * Each readString result is forced non-null with !!, so a parcel carrying a null string
         * makes this throw instead of building a bean.
         */
        override fun createFromParcel(parcel: Parcel): DriverLocationBean {
            return DriverLocationBean(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DriverLocationBean?> {
            return arrayOfNulls(size)
        }
    }

}
