/*
 * Carries a verification page URL and token taken from JSON, and passes them between components as
 * a Parcelable. Both fields default to empty strings in the constructor. They are written URL
 * first and token second, and createFromParcel reads them back in that order.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class VerifyTokenBean(
    @SerializedName("VerifyPageUrl")
    val verifyPageUrl: String = "",
    @SerializedName("VerifyToken")
    val verifyToken: String = ""
) : BasicBean() {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(verifyPageUrl)
        parcel.writeString(verifyToken)
    }

    override fun describeContents(): Int {
        return 0

    }

    companion object CREATOR : Parcelable.Creator<VerifyTokenBean> {
        override fun createFromParcel(parcel: Parcel): VerifyTokenBean {
            // The order must match writeToParcel: URL first, then token.
            return VerifyTokenBean(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<VerifyTokenBean?> {
            return arrayOfNulls(size)
        }
    }
}
