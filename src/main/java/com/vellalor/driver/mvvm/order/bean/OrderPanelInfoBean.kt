/*
 * Holds the data behind an order panel: trip endpoints with coordinates and addresses, group and
 * member details, and contact, scheduling and charging fields, which Gson fills through the
 * serialized names. Being Parcelable, writeToParcel flattens every field into a sequence with no
 * keys, and createFromParcel rebuilds the object by reading that sequence by position into the
 * constructor. The two methods must therefore keep exactly one field order and one value type per
 * slot.
 */
package com.vellalor.driver.mvvm.order.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

/**
 * Description: 订单面板信息
 */
data class OrderPanelInfoBean(
    @SerializedName("end_lat")
    var endLat: Double? = 0.0,
    @SerializedName("end_lng")
    var endLng: Double? = 0.0,
    @SerializedName("end_location")
    var endLocation: String? = "",
    @SerializedName("group_order_code")
    val groupOrderCode: String,
    @SerializedName("is_group")
    val isGroup: Int,
    @SerializedName("is_leader")
    val isLeader: Int,
    @SerializedName("member_header")
    val memberHeader: String,
    @SerializedName("member_tag_name")
    val memberTagName: String,
    @SerializedName("phone")
    val phone: String,
    @SerializedName("service_number")
    val serviceNumber: String,
    @SerializedName("start_lat")
    var startLat: Double? = 0.0,
    @SerializedName("start_lng")
    var startLng: Double? = 0.0,
    @SerializedName("start_location")
    var startLocation: String? = "",
    @SerializedName("remark")
    var Remark: String? = "",
    @SerializedName("source")
    var source: Int,
    @SerializedName("appointment_time")
    var appointmentTime: Long,
    @SerializedName("type")
    var type: Int,
    @SerializedName("charge_mode")
    var chargeMode: Int = 0


):BasicBean() ,Parcelable{

    /**
     * The write order here must match the constructor argument order in createFromParcel. A parcel
     * stores no field names, so moving, adding or dropping one field on either side shifts every
     * later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // nullable doubles are written as a presence flag followed by the value
        val endLat = this.endLat
        if (endLat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(endLat)
        } else {
            parcel.writeInt(0)
        }
        val endLng = this.endLng
        if (endLng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(endLng)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, and createFromParcel reads this string and the other nullable
        // strings without !!, so a null location or remark comes back as null.
        parcel.writeString(endLocation)
        // groupOrderCode, memberHeader, memberTagName, phone and serviceNumber are read back with
        // !!, so a null written into any of these slots makes createFromParcel throw.
        parcel.writeString(groupOrderCode)
        parcel.writeInt(isGroup)
        parcel.writeInt(isLeader)
        parcel.writeString(memberHeader)
        parcel.writeString(memberTagName)

        parcel.writeString(phone)
        parcel.writeString(serviceNumber)
        val startLat = this.startLat
        if (startLat != null) {
            parcel.writeInt(1)
            parcel.writeDouble(startLat)
        } else {
            parcel.writeInt(0)
        }
        val startLng = this.startLng
        if (startLng != null) {
            parcel.writeInt(1)
            parcel.writeDouble(startLng)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(startLocation)
        parcel.writeString(Remark)

        parcel.writeInt(source)
        // A Long takes its own slot type, so it must be read with readLong; reading it as an int
        // would misalign every field after it.
        parcel.writeLong(appointmentTime)
        parcel.writeInt(type)
        // chargeMode is written and read explicitly, so its default of 0 applies only when a
        // caller of the constructor omits it, never on unparceling.
        parcel.writeInt(chargeMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderPanelInfoBean> {
        override fun createFromParcel(parcel: Parcel): OrderPanelInfoBean {
            // Each nullable double reads its flag first. For example, if endLat is null, only 0
            // was written, so the read yields null and the next readInt is endLng's flag. If
            // endLat is 12.5, 1 then 12.5 were written and both are consumed.
            return OrderPanelInfoBean(
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                if (parcel.readInt() != 0) parcel.readDouble() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<OrderPanelInfoBean?> {
            return arrayOfNulls(size)
        }
    }
}
