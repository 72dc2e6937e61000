/*
 * Wraps the single ConnectDriver integer from JSON and carries it through an Android Parcel as one
 * int. writeToParcel writes it and Creator.createFromParcel reads it back.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class ConnectDriverBean (
    @SerializedName("ConnectDriver")
    val connectDriver: Int
) : BasicBean() {

    class Creator : Parcelable.Creator<ConnectDriverBean> {
        override fun createFromParcel(parcel: Parcel): ConnectDriverBean {
            return ConnectDriverBean(
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ConnectDriverBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Exposed as a real static field so the Android Parcelable machinery can find CREATOR by
         * name.
         */
        @JvmField
        val CREATOR = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(connectDriver)
    }

}
