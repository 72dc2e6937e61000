/*
 * Carries an info fee string and a receipt QR string that Gson fills from JSON, and moves both
 * through a parcel in the order infoFee then receiptQR.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class InfoAndQRBean (
        //信息费率
        @SerializedName("InfoFee")
        val infoFee: String,
        //二维码
        @SerializedName("ReceiptQR")
        val receiptQR: String

        ) : BasicBean() {
    /**
     * Reads the two strings in the order writeToParcel writes them, so swapping either call would
     * swap the fee and QR values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString() ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(infoFee)
        parcel.writeString(receiptQR)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<InfoAndQRBean> {
        override fun createFromParcel(parcel: Parcel): InfoAndQRBean {
            return InfoAndQRBean(parcel)
        }

        override fun newArray(size: Int): Array<InfoAndQRBean?> {
            return arrayOfNulls(size)
        }
    }

}
