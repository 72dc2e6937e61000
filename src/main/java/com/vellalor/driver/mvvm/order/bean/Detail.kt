/*
 * Holds a name and a price kept as text, which ReportedOrderAdapter checks for a minus sign. Both
 * fields are passed through a Parcel in name-then-price order.
 */
package com.vellalor.driver.mvvm.order.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class Detail(
        @SerializedName("name")
        var name: String,
        @SerializedName("price")
        val price: String
) : BasicBean() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(price)
    }

    companion object CREATOR : Parcelable.Creator<Detail> {
        @SuppressLint("ParcelCreator")
        override fun createFromParcel(parcel: Parcel): Detail {
            // The first readString becomes name and the second becomes price, mirroring the order
            // in writeToParcel.
            return Detail(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<Detail?> {
            return arrayOfNulls(size)
        }
    }
}
