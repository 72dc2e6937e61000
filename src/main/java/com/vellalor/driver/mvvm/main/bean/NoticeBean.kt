/*
 * Holds one notice entry decoded by Gson from PascalCase JSON keys, with its times as longs and
 * its read flag as an int. It is parcelled so it can pass between Android components.
 * writeToParcel and createFromParcel share the layout int, string, long, long, long, int, string,
 * long. Any change to the properties must be made to both methods in the same position.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class NoticeBean(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("Title")
        val title: String,
        @SerializedName("CreateTime")
        val createTime: Long,
        @SerializedName("AppointmentTime")
        val appointmentTime: Long,
        @SerializedName("ExpireTime")
        val expireTime: Long,
        @SerializedName("HasRead")
        val hasRead: Int,
        @SerializedName("Url")
        val url: String,
        @SerializedName("CurrentTime")
        val currentTime: Long
) : BasicBean(){

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeInt(id)
            writeString(title)
            writeLong(createTime)
            writeLong(appointmentTime)
            writeLong(expireTime)
            writeInt(hasRead)
            writeString(url)
            writeLong(currentTime)
        }
    }

    companion object CREATOR : Parcelable.Creator<NoticeBean> {
        override fun createFromParcel(parcel: Parcel): NoticeBean {
            return parcel.run {
                // A null title or url read back from the parcel becomes an empty string rather
                // than failing, so both non-null properties always receive a value.
                NoticeBean(readInt(), readString() ?: "", readLong(), readLong(),
                        readLong(), readInt(), readString() ?: "", readLong())
            }
        }

        override fun newArray(size: Int): Array<NoticeBean?> {
            return arrayOfNulls(size)
        }
    }
}
