/*
 * Holds one order's details, filled from JSON through the Gson key names on each property, and
 * passes them between Android components as a Parcelable. writeToParcel flattens the properties
 * into a Parcel, and the Parcel constructor, reached through CREATOR, reads them back. Both must
 * walk the fields in the same sequence. A few read-only helpers format the distance and time for
 * display.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.extension.getNoMoreThanOneDigits
import com.vellalor.driver.global.base.BasicBean

/**
 * totalDistance and totalTime are the only properties without defaults, so every Kotlin call to
 * the primary constructor must pass them.
 */
data class OrderInfoBean(
    @SerializedName("start_location") val startLocation: String = "",//开始位置
    @SerializedName("start_lng") val startLng: Double = 0.0,//开始位置 lng
    @SerializedName("end_lat") val endLat: Double = 0.0,//结束位置 lat
    @SerializedName("start_lat") val startLat: Double = 0.0,//开始位置 lat
    @SerializedName("customer_phone") val customerPhone: String = "",//顾客手机号
    @SerializedName("MemberMobile") val memberMobile: String = "",//会员手机号
    @SerializedName("end_location") val endLocation: String = "",//结束位置
    @SerializedName("end_lng") val endLng: Double = 0.0,//结束位置 lng
    @SerializedName("source") val source: Int = 0,//订单来源
    @SerializedName("is_help_call") val isHelpCall: Int = 0,//是否代叫
    @SerializedName("pay_member") val payMember: Int = 1,
    @SerializedName("header") val header: String? = "",//称呼
    @SerializedName("tag_name") val tagName: String = "",//标签名称
    @SerializedName("Remark") val Remark: String = "",//备注
    @SerializedName("pay_config_mark") val payConfigMark: Int = 0,
    @SerializedName("type") val type: Int = 0,//订单类型
    @SerializedName("DriverRemark") val driverRemark: String = "",//司机备注
    @SerializedName("DriverCarModel") val driverCarModel: String = "",//司机车型
    @SerializedName("DriverLicence") val driverLicence: String = "",//车牌号
    @SerializedName("ChargeMode") val chargeMode: String = "",//计费方式
    @SerializedName("BusinessType") val businessType: String = "",//业务类型
    @SerializedName("DrivingTime") val drivingTime: String = "",//行驶时间
    @SerializedName("DrivingOutsideTime") val drivingOutsideTime: String = "",

    @SerializedName("WaitingTime") val waitingTime: String = "",// 等待时间
    @SerializedName("OutsideDistance") val outsideDistance: String = "",
    @SerializedName("Distance") val distance: String = "",
    @SerializedName("StartSide") val startSide: String = "",

    @SerializedName("TotalDistance") val totalDistance: String,// 总距离
    @SerializedName("TotalTime") val totalTime: String// 总时间

) : BasicBean() {

    // Reads values positionally in exactly the order writeToParcel wrote them. header is the only
    // string read without !!, so it alone may come back null. Any other string written as null
    // makes the !! throw a NullPointerException here.
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!
    )

    // Writes the properties in declaration order, which interleaves the coordinates as startLng,
    // endLat, startLat. Adding, removing or reordering a line here needs the same change in the
    // Parcel constructor, or later values are read into the wrong properties.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(startLocation)
        parcel.writeDouble(startLng)
        parcel.writeDouble(endLat)
        parcel.writeDouble(startLat)
        parcel.writeString(customerPhone)
        parcel.writeString(memberMobile)
        parcel.writeString(endLocation)
        parcel.writeDouble(endLng)
        parcel.writeInt(source)
        parcel.writeInt(isHelpCall)
        parcel.writeInt(payMember)
        parcel.writeString(header)
        parcel.writeString(tagName)
        parcel.writeString(Remark)
        parcel.writeInt(payConfigMark)
        parcel.writeInt(type)
        parcel.writeString(driverRemark)
        parcel.writeString(driverCarModel)
        parcel.writeString(driverLicence)
        parcel.writeString(chargeMode)
        parcel.writeString(businessType)
        parcel.writeString(drivingTime)
        parcel.writeString(drivingOutsideTime)
        parcel.writeString(waitingTime)
        parcel.writeString(outsideDistance)
        parcel.writeString(distance)
        parcel.writeString(startSide)
        parcel.writeString(totalDistance)
        parcel.writeString(totalTime)
    }

    // Returning 0 tells Android the parcel carries no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // Compares the raw string, so only the exact text "2" gives true. The empty default, or any
    // other value, gives false.
    fun isStartSide(): Boolean = startSide == "2"

    val showDistance: String
        get() = getNoMoreThanOneDigits(totalDistance.toDouble())

    // Passes totalTime through unchanged, with no formatting.
    val showDriverTime: String
        get() = totalTime

    // Naming the companion CREATOR exposes the static field that Android looks up when it rebuilds
    // the object from a Parcel.
    companion object CREATOR : Parcelable.Creator<OrderInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrderInfoBean {
            return OrderInfoBean(parcel)
        }

        /**
         * Every slot starts as null until the platform fills it.
         */
        override fun newArray(size: Int): Array<OrderInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
