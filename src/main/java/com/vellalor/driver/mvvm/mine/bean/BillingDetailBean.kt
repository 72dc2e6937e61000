/*
 * Holds one billing record parsed from JSON, which BillingDetailAdapter reads for the transaction
 * list. The record is written to and rebuilt from a Parcel field by field.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 * CreateTime is in seconds, and the adapter multiplies it by 1000 before formatting. Type and
 * IsIncome drive the label, sign and color the adapter shows.
 */
data class BillingDetailBean(
    @SerializedName("OrderCode") val orderCode: String,
    @SerializedName("Amount") val amount: String,
    @SerializedName("CreateTime") val createTime: Long,
    @SerializedName("UpdateTime") val updateTime: Long,
    @SerializedName("Type") val type: Int,
    @SerializedName("IsPay") val isPay: Int,
    @SerializedName("PayFrom") val payFrom: Int,
    @SerializedName("Balance") val balance: String,
    @SerializedName("IsIncome") val isIncome: Int
) : BasicBean() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes strings, longs and ints in declaration order. createFromParcel reads the same nine
     * values in the same order, so any mismatch shifts every later field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orderCode)
        parcel.writeString(amount)
        parcel.writeLong(createTime)
        parcel.writeLong(updateTime)
        parcel.writeInt(type)
        parcel.writeInt(isPay)
        parcel.writeInt(payFrom)
        parcel.writeString(balance)
        parcel.writeInt(isIncome)
    }

    companion object CREATOR : Parcelable.Creator<BillingDetailBean> {
        override fun createFromParcel(parcel: Parcel): BillingDetailBean {
            return BillingDetailBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<BillingDetailBean?> {
            return arrayOfNulls(size)
        }
    }
}
