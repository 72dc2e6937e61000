/*
 * Maps the JSON key "order_id" to a non-null string and parcels it as a single string.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class TakerOrderBean(
     @SerializedName("order_id")
     val orderId: String
) : BasicBean(),Parcelable {
    /**
     * The !! throws NullPointerException if the parcel holds a null string at this position.
     * writeToParcel always writes the non-null orderId.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!) {
    }



	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(orderId)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<TakerOrderBean> {
		override fun createFromParcel(parcel: Parcel): TakerOrderBean {
			return TakerOrderBean(parcel)
		}

		override fun newArray(size: Int): Array<TakerOrderBean?> {
			return arrayOfNulls(size)
		}
	}


}
