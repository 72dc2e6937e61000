/*
 * Maps four fee amounts from snake_case JSON keys and parcels them as four doubles. getAllOtherFee
 * turns their sum into a string.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class OtherPriceBean(
	@SerializedName("oil_fee")
	val oilFee: Double,
	@SerializedName("parking_fee")
	val parkingFee: Double,
	@SerializedName("toll_fee")
	val tollFee: Double,
	@SerializedName("additional_fees")
	val additionalFees:Double
    ) : BasicBean(),Parcelable {
	/**
	 * Reads the doubles positionally in writeToParcel's order: oil, parking, toll, then
	 * additional. Reordering either side would swap the fees silently.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readDouble(),
		parcel.readDouble(),
		parcel.readDouble(),
		parcel.readDouble()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeDouble(oilFee)
		parcel.writeDouble(parkingFee)
		parcel.writeDouble(tollFee)
		parcel.writeDouble(additionalFees)

	}

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Sums in Double and then formats. For example, 10.0, 5.0, 2.5 and 0.0 give 17.5, returned as
	 * "17.5". Whole sums keep ".0".
	 */
	fun getAllOtherFee() = (oilFee + parkingFee + tollFee + additionalFees).toString()

	companion object CREATOR : Parcelable.Creator<OtherPriceBean> {
		override fun createFromParcel(parcel: Parcel): OtherPriceBean {
			return OtherPriceBean(parcel)
		}

		override fun newArray(size: Int): Array<OtherPriceBean?> {
			return arrayOfNulls(size)
		}
	}

}
