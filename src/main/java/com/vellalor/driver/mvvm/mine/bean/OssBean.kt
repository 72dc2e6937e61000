/*
 * Holds four String values, accessKeySecret, accessKeyId, expiration and securityToken, that Gson
 * parses from their capitalized JSON keys, and makes them Parcelable so they can be handed between
 * Android components. All four share the String type, so a change in write or read order would not
 * fail. It would instead put each value into the wrong field.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class OssBean(
        @SerializedName(value = "AccessKeySecret")
        val accessKeySecret: String,
        @SerializedName(value = "AccessKeyId")
        val accessKeyId: String,
        @SerializedName(value = "Expiration")
        val expiration: String,
        @SerializedName(value = "SecurityToken")
        val securityToken: String
) : BasicBean() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(accessKeySecret)
        parcel.writeString(accessKeyId)
        parcel.writeString(expiration)
        parcel.writeString(securityToken)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OssBean> = object : Parcelable.Creator<OssBean> {
            // Reads the four strings in the order writeToParcel wrote them, starting with
            // accessKeySecret.
            override fun createFromParcel(parcel: Parcel): OssBean {
                return with(parcel) {
                    OssBean(
                            readString(),
                            readString(),
                            readString(),
                            readString()
                    )
                }
            }

            override fun newArray(i: Int): Array<OssBean?> {
                return arrayOfNulls(i)
            }
        }
    }
}
