/*
 * Maps the JSON key "Status" to an integer and parcels it as a single int. The parcel constructor
 * reads that int back.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class OrderStatusBean(
	@SerializedName("Status")val status: Int
) : BasicBean(),Parcelable {
	constructor(parcel: Parcel) : this(
		parcel.readInt()) {
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(status)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<OrderStatusBean> {
		/**
		 * Because the constant sits in the companion named CREATOR, callers reach it as
		 * OrderStatusBean.ORDER_FINISH_STATUS.
		 */
		const val ORDER_FINISH_STATUS = 20
		override fun createFromParcel(parcel: Parcel): OrderStatusBean {
			return OrderStatusBean(parcel)
		}

		override fun newArray(size: Int): Array<OrderStatusBean?> {
			return arrayOfNulls(size)
		}
	}

}
