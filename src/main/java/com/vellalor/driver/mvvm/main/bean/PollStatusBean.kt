/*
 * Wraps the single Sign flag decoded by Gson and parcels it as one int. writeToParcel and
 * createFromParcel each touch only that int, so any new property must be added to both in the same
 * position.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class PollStatusBean(
        /**
         * 1 开启抽查 0 关闭抽查
         */
        @SerializedName("Sign")
        val sign: Int
) : BasicBean() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(sign)
        }
    }

    companion object CREATOR : Parcelable.Creator<PollStatusBean> {
        override fun createFromParcel(parcel: Parcel): PollStatusBean {
            return parcel.run {
                PollStatusBean(readInt())
            }
        }

        override fun newArray(size: Int): Array<PollStatusBean?> {
            return arrayOfNulls(size)
        }
    }
}
