/*
 * Holds an order's status, cancel status and driver id list parsed from JSON, and makes the object
 * Parcelable. The list is parcelled as a count followed by that many ints. writeToParcel and
 * createFromParcel must therefore keep the order status, cancelStatus, count, ids in step.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class GroupOrderStatusBean(
    @SerializedName("Status")
    val status: Int,
    @SerializedName("CancelStatus")
    val cancelStatus: Int,
    @SerializedName("DriverId")
    val driverIds: List<Int>,
) : BasicBean(), Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GroupOrderStatusBean> {
            override fun createFromParcel(parcel: Parcel): GroupOrderStatusBean {
                val status = parcel.readInt()
                val cancelStatus = parcel.readInt()
                // For driverIds [7, 9] the parcel carries 2, 7, 9 after the two status ints, so
                // size here is 2 and sets both the list capacity and the loop count.
                val size = parcel.readInt()
                return GroupOrderStatusBean(
                    status,
                    cancelStatus,
                    ArrayList<Int>(size).apply {
                        var numLeft = size
                        // A count of 0 skips the loop and yields an empty list.
                        while (numLeft != 0) {
                            add(parcel.readInt())
                            --numLeft
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<GroupOrderStatusBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(status)
        parcel.writeInt(cancelStatus)
        parcel.writeInt(driverIds.size)
        for (v in driverIds) {
            parcel.writeInt(v)
        }
    }
}
