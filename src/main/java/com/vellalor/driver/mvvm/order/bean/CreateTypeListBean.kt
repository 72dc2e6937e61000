/*
 * Holds an id and a type name filled from JSON by their SerializedName keys, and moves them
 * through a Parcel: writeToParcel writes the id then the name, and CREATOR reads them back in that
 * same order.
 */
package com.vellalor.driver.mvvm.order.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class CreateTypeListBean(
        @SerializedName("Id")
        val id: Int,
        @SerializedName("TypeName")
        val typeName: String
) : BasicBean() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(typeName)
    }

    companion object CREATOR : Parcelable.Creator<CreateTypeListBean> {
        @SuppressLint("ParcelCreator")
        override fun createFromParcel(parcel: Parcel): CreateTypeListBean {
            // Reads must follow the write order in writeToParcel, the int first and then the
            // string; swapping either side misaligns the fields.
            return CreateTypeListBean(parcel.readInt(), parcel.readString())
        }

        override fun newArray(size: Int): Array<CreateTypeListBean?> {
            return arrayOfNulls(size)
        }
    }
}
