/*
 * Holds one map point, a latitude and longitude pair plus a url string, which Gson fills through
 * the serialized names. Being Parcelable, it writes the two doubles and then the string in a fixed
 * order that createFromParcel reads back.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class OrderPointBean(
    @SerializedName("lat")
    val lat: Double,
    @SerializedName("lng")
    val lng: Double,
    @SerializedName("url")
    val url: String):BasicBean(),Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(lat)
        parcel.writeDouble(lng)
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPointBean> {
        override fun createFromParcel(parcel: Parcel): OrderPointBean {
            // Arguments are evaluated left to right, so the first readDouble becomes lat and the
            // second becomes lng; url's !! throws if the string read is null.
            return OrderPointBean(parcel.readDouble(), parcel.readDouble(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderPointBean?> {
            return arrayOfNulls(size)
        }
    }
}
