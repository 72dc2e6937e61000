/*
 * Carries version-check data parsed from JSON: text, version, download URL and the IsForce flag.
 * It flattens them to a Parcel as three strings followed by an int.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class AppVersionBean(
    @SerializedName("Content") val content: String,
    @SerializedName("Version") val version: String,
    @SerializedName("SoftwareUrl") val softwareUrl: String,
    @SerializedName("IsForce") val isForce: Int
) : BasicBean() {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order here is the wire format. createFromParcel reads three strings and then an int in
     * exactly this order, so adding or moving a field means changing both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(content)
        parcel.writeString(version)
        parcel.writeString(softwareUrl)
        parcel.writeInt(isForce)
    }

    companion object CREATOR : Parcelable.Creator<AppVersionBean> {
        override fun createFromParcel(parcel: Parcel): AppVersionBean {
            return AppVersionBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<AppVersionBean?> {
            return arrayOfNulls(size)
        }
    }
}
