/*
 * Represents one order that Gson parses from JSON keys such as OrderId, CreateTime and Source, and
 * parcels it for passing between Android components. Parcel data carries no names, so
 * writeToParcel and createFromParcel share one fixed order: Int, String, Long, String, String,
 * Int.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class MyOrderBean(
        @SerializedName(value = "Id")
        val id: Int,
        @SerializedName(value = "OrderId")
        val orderId: String,
        @SerializedName(value = "CreateTime")
        val createTime: Long,
        @SerializedName(value = "StartLocation")
        val startLocation: String,
        @SerializedName(value = "EndLocation")
        val endLocation: String,
        @SerializedName(value = "Source")
        val source: Int
) : BasicBean() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The two Int fields sit in the first and last positions. A new field needs its write and its
     * read placed at matching positions in both methods.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(orderId)
        parcel.writeLong(createTime)
        parcel.writeString(startLocation)
        parcel.writeString(endLocation)
        parcel.writeInt(source)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyOrderBean> = object : Parcelable.Creator<MyOrderBean> {
            override fun createFromParcel(parcel: Parcel): MyOrderBean {
                return with(parcel) {
                    MyOrderBean(
                            readInt(),
                            readString(),
                            readLong(),
                            readString(),
                            readString(),
                            readInt()
                    )
                }
            }

            // Returns a null-filled array of length i, which the framework fills when it
            // unmarshals arrays.
            override fun newArray(i: Int): Array<MyOrderBean?> {
                return arrayOfNulls(i)
            }
        }
    }
}
