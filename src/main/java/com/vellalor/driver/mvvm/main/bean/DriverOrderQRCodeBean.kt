/*
 * Holds a driver's order QR code details, filled by Gson from the JSON keys, and writes and reads
 * its five fields by hand, in matching order, so it can travel as a Parcel.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 * Every property has a default, so the class can be built with no arguments, and the vars can be
 * changed after construction.
 */
data class DriverOrderQRCodeBean(
    @SerializedName("QRCode") var qRCode: String = "",
    @SerializedName("QRCodeExpires") var qRCodeExpires: Int = 0,
    @SerializedName("driver_id") var driverId: String = "",
    @SerializedName("charge_mode") var chargeMode: Int = 0,
    @SerializedName("QRCodeBuffer") var qRCodeBuffer: String = ""
    ): BasicBean() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(qRCode)
        parcel.writeInt(qRCodeExpires)
        parcel.writeString(driverId)
        parcel.writeInt(chargeMode)
        parcel.writeString(qRCodeBuffer)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverOrderQRCodeBean> {
        /**
         * Reads string, int, string, int, string, mirroring writeToParcel; a null string in the
         * parcel fails at !!.
         */
        override fun createFromParcel(parcel: Parcel): DriverOrderQRCodeBean {
            return DriverOrderQRCodeBean(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<DriverOrderQRCodeBean?> {
            return arrayOfNulls(size)
        }
    }

}
