/*
 * Holds a contact's name and phone, which Gson fills through the serialized names. Being
 * Parcelable, it writes the two strings in a fixed order, and createFromParcel reads them back in
 * that same order.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class OrderContactInfoBean(
    @SerializedName("name")
    val name: String,
    @SerializedName("phone")
    val phone: String
):BasicBean(),Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(phone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderContactInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrderContactInfoBean {
            // Kotlin evaluates arguments left to right, so the first read becomes name and the
            // second phone, matching the write order; either !! throws if its read returns null.
            return OrderContactInfoBean(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<OrderContactInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
