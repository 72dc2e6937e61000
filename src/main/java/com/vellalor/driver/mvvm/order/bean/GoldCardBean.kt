/*
 * Holds one gold card read from JSON by Gson using the SerializedName keys, and lets it cross
 * Android component boundaries as a Parcelable. writeToParcel writes the six constructor values in
 * declaration order, and CREATOR reads them back in that same order. Any field that is added or
 * reordered must be changed in both places.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class GoldCardBean(
    @SerializedName("Id")
    val id: String,
    @SerializedName("Title")
    val title: String,
    @SerializedName("CardAmount")
    val cardAmount: Double,
    @SerializedName("EndTime")
    val endTime: String,
    @SerializedName("OverlayType")
    val overlayType: Int,//是否叠加,1:叠加,2不叠加

    var selectedStatus: Int = 0
) : BasicBean(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GoldCardBean> {
            override fun createFromParcel(parcel: Parcel): GoldCardBean {
                // The three readString calls use !!, so a parcel holding a null string in any of
                // those slots fails here with an exception.
                return GoldCardBean(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<GoldCardBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeDouble(cardAmount)
        parcel.writeString(endTime)
        parcel.writeInt(overlayType)
        // selectedStatus is written even though it has no SerializedName key, so its current value
        // (default 0) survives the parcel round trip.
        parcel.writeInt(selectedStatus)
    }
}
