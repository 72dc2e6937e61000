/*
 * Holds three settings that Gson fills from the keys RefreshDelay, ConnectDriver and
 * OrderCanCancel, and passes them through an Android Parcel. writeToParcel writes a long, an int
 * and an int, and Creator.createFromParcel reads them back in that same order, so the two must
 * change together.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class AppConfig(
    @SerializedName("RefreshDelay")
    val refreshDelay: Long,
    @SerializedName("ConnectDriver")
    val connectDriver: Int,
    @SerializedName("OrderCanCancel")
    val orderCanCancel: Int
) : BasicBean() {

    class Creator : Parcelable.Creator<AppConfig> {
        override fun createFromParcel(parcel: Parcel): AppConfig {
            return AppConfig(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<AppConfig?> {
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
        parcel.writeLong(refreshDelay)
        parcel.writeInt(connectDriver)
        parcel.writeInt(orderCanCancel)
    }
}
