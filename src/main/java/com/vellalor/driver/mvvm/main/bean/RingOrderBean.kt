/*
 * Describes an order prompt with the current order id, grab mode and order type as decoded by
 * Gson. It parcels them as one string followed by two ints, in the order used by both
 * writeToParcel and createFromParcel.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class RingOrderBean(
        @SerializedName("current_order_id")
        val currentOrderId: String = "",
        /**
         * 抢单类型
         */
        @SerializedName("dispatch_order_mode")
        val dispatchOrderMode: Int,
        /**
         * 订单类型
         */
        @SerializedName("type")
        val type: Int
):BasicBean(){



    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeString(currentOrderId)
            writeInt(dispatchOrderMode)
            writeInt(type)
        }
    }

    companion object CREATOR : Parcelable.Creator<RingOrderBean> {
        override fun createFromParcel(parcel: Parcel): RingOrderBean {
            return parcel.run {
                // A null id in the parcel falls back to an empty string, matching the constructor
                // default, so currentOrderId stays non-null. The two ints are read as
                // dispatchOrderMode, then type.
                RingOrderBean(readString() ?: "",readInt(), readInt())
            }
        }

        override fun newArray(size: Int): Array<RingOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
