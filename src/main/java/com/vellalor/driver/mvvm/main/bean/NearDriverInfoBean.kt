/*
 * Carries one nearby driver's record, decoded by Gson from snake_case JSON keys, and lets it pass
 * between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel share one
 * fixed layout of three ints and six strings. Adding or reordering a property means editing both
 * methods in step.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class NearDriverInfoBean(
        @SerializedName("distance")
        val distance: Int,
        @SerializedName("driver_id")
        val driverId: String,
        @SerializedName("has_crown")
        val hasCrown: Int,
        @SerializedName("lat")
        val lat: String,
        @SerializedName("lng")
        val lng: String,
        @SerializedName("status")
        val status: Int,
        @SerializedName("phone")
        val phone: String,
        @SerializedName("header")
        val header: String,
        @SerializedName("name")
        val name: String
) : BasicBean() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The write order is the parcel layout. For example, distance goes first as an int and
        // name goes last as a string, and the reader must consume them in exactly this sequence.
        parcel.run {
            writeInt(distance)
            writeString(driverId)
            writeInt(hasCrown)
            writeString(lat)
            writeString(lng)
            writeInt(status)
            writeString(phone)
            writeString(header)
            writeString(name)
        }
    }

    companion object CREATOR : Parcelable.Creator<NearDriverInfoBean> {
        override fun createFromParcel(parcel: Parcel): NearDriverInfoBean {
            return parcel.run {
                // Each readString() is asserted non-null with !!. A parcel holding null for any of
                // the six string fields throws a NullPointerException here instead of producing a
                // bean.
                NearDriverInfoBean(readInt(), readString()!!, readInt(), readString()!!,
                        readString()!!, readInt(), readString()!!, readString()!!, readString()!!)
            }
        }

        override fun newArray(size: Int): Array<NearDriverInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
