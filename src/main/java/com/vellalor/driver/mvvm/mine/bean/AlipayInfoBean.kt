/*
 * Holds the Url value parsed from JSON and passes it through a Parcel as its only field.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class AlipayInfoBean(
    @SerializedName("Url") val url: String
) : BasicBean() {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
    }

    /**
     * Named CREATOR so the Parcel framework can find it. It reads back the single string written
     * by writeToParcel.
     */
    companion object CREATOR : Parcelable.Creator<AlipayInfoBean> {
        override fun createFromParcel(parcel: Parcel): AlipayInfoBean {
            return AlipayInfoBean(parcel.readString())
        }

        override fun newArray(size: Int): Array<AlipayInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
