/*
 * Holds the account's InfoFee value parsed from JSON and carries it through a Parcel as a single
 * string.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class AccountBean(
    @SerializedName("InfoFee") val infoFee: String
) : BasicBean() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoFee)
    }

    companion object CREATOR : Parcelable.Creator<AccountBean> {
        override fun createFromParcel(parcel: Parcel): AccountBean {
            // Rebuilds the bean from the one string written by writeToParcel, so this read must
            // stay in step with that write.
            return AccountBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<AccountBean?> {
            return arrayOfNulls(size)
        }
    }
}
