/*
 * Carries one snapshot of a driver's position: device and network details, wait and driving time,
 * distance, coordinates, and a set of nullable fence-related strings. Every field has a default,
 * so callers can build it with named arguments. It is flattened into a Parcel by writeToParcel and
 * rebuilt by the Parcel constructor, which CREATOR calls, and both walk the same fixed field
 * order.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.vellalor.driver.global.base.BasicBean

data class LocalPointBean constructor(
        val deviceInfo: String = "",
        val appVersion: String = "",
        val positionBlank: Long = 0L,
        val address: String = "",
        val nowTime: String = "",
        val networkType: String = "",
        val carrierName: String = "",
        val waitTime: Long = 0L,
        val drivingTime: Long = 0L,
        val distance: Double = 0.0,
        val latitude: Double = 0.0,
        val longitude: Double = 0.0,
        val points: String? = "",
        val fenceStatus: String? = "",
        val innerDriverTime: String? = "",
        val outerDriverTime: String? = "",
        val innerDriverDistance: String? = "",
        val outerDriverDistance: String? = "",
        val innerShowDriverDistance: String? = "",
        val outerShowDriverDistance: String? = "",
        val fenceExtraStatus: String? = "",
        val remainderTime: String? = "",
        val remainderDistance: String? = ""
) : BasicBean() {
    /**
     * Reads values in exactly the order writeToParcel writes them, since a shifted position would
     * load one field's bytes into another. The first seven strings are forced non-null with !!, so
     * a null at those slots throws, while the later nullable strings pass null through.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong(),
            parcel.readLong(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readDouble(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write sequence is the wire format, so a new field must be added at the same position
     * here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deviceInfo)
        parcel.writeString(appVersion)
        parcel.writeLong(positionBlank)
        parcel.writeString(address)
        parcel.writeString(nowTime)
        parcel.writeString(networkType)
        parcel.writeString(carrierName)
        parcel.writeLong(waitTime)
        parcel.writeLong(drivingTime)
        parcel.writeDouble(distance)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(points)
        parcel.writeString(fenceStatus)
        parcel.writeString(innerDriverTime)
        parcel.writeString(outerDriverTime)
        parcel.writeString(innerDriverDistance)
        parcel.writeString(outerDriverDistance)
        parcel.writeString(innerShowDriverDistance)
        parcel.writeString(outerShowDriverDistance)
        parcel.writeString(fenceExtraStatus)
        parcel.writeString(remainderTime)
        parcel.writeString(remainderDistance)
    }

    /**
     * Zero declares no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * JvmField makes CREATOR a plain static field, which is where Android's Parcel machinery
         * looks it up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocalPointBean> {
            override fun createFromParcel(parcel: Parcel): LocalPointBean {
                return LocalPointBean(parcel)
            }

            override fun newArray(size: Int): Array<LocalPointBean?> {
                return arrayOfNulls(size)
            }
        }
    }
}
