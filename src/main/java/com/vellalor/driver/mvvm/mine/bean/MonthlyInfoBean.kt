/*
 * Carries a level name, an expiry and a fee that Gson parses from the LevelName, MonthlyExpire and
 * MonthlyFee keys, and parcels them so they can pass between Android components. The three fields
 * are written as String, Long and Double, and they must be read back in that same order.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class MonthlyInfoBean(
        @SerializedName(value = "LevelName")
        val levelName: String,
        @SerializedName(value = "MonthlyExpire")
        val monthlyExpire: Long,
        @SerializedName(value = "MonthlyFee")
        val monthlyFee: Double
) : BasicBean() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(levelName)
        parcel.writeLong(monthlyExpire)
        parcel.writeDouble(monthlyFee)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MonthlyInfoBean> = object : Parcelable.Creator<MonthlyInfoBean> {
            // Reads by position in the order writeToParcel wrote. Swapping readLong and readDouble
            // would misread the bytes without any error.
            override fun createFromParcel(parcel: Parcel): MonthlyInfoBean {
                return with(parcel) {
                    MonthlyInfoBean(
                            readString(),
                            readLong(),
                            readDouble()
                    )
                }
            }

            override fun newArray(i: Int): Array<MonthlyInfoBean?> {
                return arrayOfNulls(i)
            }
        }
    }
}
