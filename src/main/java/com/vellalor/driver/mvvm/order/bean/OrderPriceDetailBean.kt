/*
 * Maps a price-detail payload from the JSON keys "details" and "info" and carries it between
 * Android components as a Parcelable. The details list is written as one Serializable object, and
 * the Info is then flattened inline after it. The parcel constructor and writeToParcel must keep
 * that same order.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

import java.util.concurrent.CopyOnWriteArrayList

data class OrderPriceDetailBean(
    @SerializedName("details")
    val details: CopyOnWriteArrayList<Detail>,
    @SerializedName("info")
    val info: Info
) : BasicBean(), Parcelable {
    /**
     * Reads the list first with an unchecked cast, then lets Info.CREATOR read Info's fields from
     * the position right after it. This matches what writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readSerializable() as CopyOnWriteArrayList<Detail>,
        Info.CREATOR.createFromParcel(parcel)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeSerializable(details)
        // Info writes its own fields straight into this parcel, not as a nested Parcelable, so
        // Info.CREATOR.createFromParcel is the only matching reader.
        info.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPriceDetailBean> {
        override fun createFromParcel(parcel: Parcel): OrderPriceDetailBean {
            return OrderPriceDetailBean(parcel)
        }

        override fun newArray(size: Int): Array<OrderPriceDetailBean?> {
            return arrayOfNulls(size)
        }
    }


}
