/*
 * Holds three price strings keyed by snake_case JSON names and parcels them as three strings in
 * the order totalPrice, payAmount, additionalFees, which createFromParcel must match. The amounts
 * stay strings, so no number parsing or rounding happens here.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class Info(
    @SerializedName("total_price")
    val totalPrice: String,
    @SerializedName("pay_amount")
    val payAmount: String,
    @SerializedName("additional_fees")
    val additionalFees: String
) : BasicBean(),
    Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Info> {
            override fun createFromParcel(parcel: Parcel): Info {
                // Each !! throws if the parcel holds a null string in that slot.
                return Info(
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<Info?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(totalPrice)
        parcel.writeString(payAmount)
        parcel.writeString(additionalFees)
    }
}
