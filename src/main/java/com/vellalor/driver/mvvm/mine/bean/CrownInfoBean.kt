/*
 * Holds a crown-count record that Gson fills from PascalCase JSON keys, and passes it between
 * Android components as a Parcelable. The parcel constructor and writeToParcel must handle the
 * eleven fields in the same order and with the same widths. The CREATOR companion hands each
 * incoming parcel to that constructor when the framework rebuilds the object.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and a field
 * absent from the JSON keeps its value of 0.
 */
data class CrownInfoBean (
        //已激活次数的皇冠
        @SerializedName("ActivatedNumberCrown")
        var activatedNumberCrown: Int = 0,
        //已激活时长的皇冠
        @SerializedName("ActivatedTimeCrown")
        var activatedTimeCrown: Int = 0,
        //已激活时长皇冠到期时间
        @SerializedName("ActivatedTimeExpired")
        var activatedTimeExpired: Long = 0,
        //当前时间
        @SerializedName("CurrentTime")
        var currentTime: Long = 0,
        //创建时间
        @SerializedName("CreateTime")
        var createTime: Int = 0,
        //id
        @SerializedName("Id")
        var id: Int = 0,
        //已激活皇冠数量
        @SerializedName("NumberCrown")
        var numberCrown: Int = 0,
        //已激活时长皇冠时长
        @SerializedName("TimeCrown")
        var timeCrown: Int = 0,
        //更新时间
        @SerializedName("UpdateTime")
        var updateTime: Int = 0,
        //已使用的皇冠数量
        @SerializedName("UsedNumber")
        var usedNumber: Int = 0,
        //已使用的时长皇冠数量
        @SerializedName("UsedTime")
        var usedTime: Int = 0


) : BasicBean() {
    /**
     * Reads in write order: two Ints, then two Longs (expiry and current time), then seven Ints.
     * Reading a Long where an Int was written would shift every later field.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readInt(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(activatedNumberCrown)
        parcel.writeInt(activatedTimeCrown)
        parcel.writeLong(activatedTimeExpired)
        parcel.writeLong(currentTime)
        parcel.writeInt(createTime)
        parcel.writeInt(id)
        parcel.writeInt(numberCrown)
        parcel.writeInt(timeCrown)
        parcel.writeInt(updateTime)
        parcel.writeInt(usedNumber)
        parcel.writeInt(usedTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Android looks up
     * to rebuild instances from a parcel.
     */
    companion object CREATOR : Parcelable.Creator<CrownInfoBean> {
        override fun createFromParcel(parcel: Parcel): CrownInfoBean {
            return CrownInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<CrownInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
