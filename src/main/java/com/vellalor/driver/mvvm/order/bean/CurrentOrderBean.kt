/*
 * Carries a current order's appointment time, prices, distance, start and end coordinates and
 * addresses, type, service number, business type name, customer phone and source, filled from JSON
 * by SerializedName keys, and passes it through a Parcel. writeToParcel and
 * CREATOR.createFromParcel must visit the fields in the constructor's order, because
 * createFromParcel hands its reads to the constructor by position. Each of the four nullable
 * coordinates is preceded by a presence flag, so a null survives the round trip instead of turning
 * into a number.
 */
package com.vellalor.driver.mvvm.order.bean

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

@SuppressLint("ParcelCreator")
data class CurrentOrderBean(
        @SerializedName("appointment_time") val appointmentTime: Long,
        @SerializedName("bargain_price") val bargainPrice: Double = 0.0,
        @SerializedName("decide_price") val decidePrice: Double = 0.0,
        @SerializedName("distance") val distance: Double = 0.0,
        @SerializedName("end_lat") var endLat: Double? = 0.0,
        @SerializedName("end_lng") var endLng: Double? = 0.0,
        @SerializedName("end_location") var endLocation: String? = "",
        @SerializedName("start_lat") var startLat: Double? = 0.0,
        @SerializedName("start_lng") var startLng: Double? = 0.0,
        @SerializedName("start_location") var startLocation: String? = "",
        @SerializedName("type") val type: Int,
        @SerializedName("service_num") var serviceNum: String? = "",
        @SerializedName("business_type_name") val businessTypeName: String? = "",
        @SerializedName("customer_phone") var customerPhone: String? = "",
        @SerializedName("Source") val source: Int
) : BasicBean() {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(appointmentTime)
        parcel.writeDouble(bargainPrice)
        parcel.writeDouble(decidePrice)
        parcel.writeDouble(distance)
        // Writes flag 0 for null and 1 otherwise, then the double only when it is present. For
        // example, endLat 31.2 writes 1 and then 31.2, while a null endLat writes only 0.
        parcel.writeInt(if (endLat == null) 0 else 1)
        endLat?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (endLng == null) 0 else 1)
        endLng?.let { parcel.writeDouble(it) }
        // writeString accepts null, so the nullable strings need no presence flag.
        parcel.writeString(endLocation)
        parcel.writeInt(if (startLat == null) 0 else 1)
        startLat?.let { parcel.writeDouble(it) }
        parcel.writeInt(if (startLng == null) 0 else 1)
        startLng?.let { parcel.writeDouble(it) }
        parcel.writeString(startLocation)
        parcel.writeInt(type)
        parcel.writeString(serviceNum)
        parcel.writeString(businessTypeName)
        parcel.writeString(customerPhone)
        parcel.writeInt(source)
    }

    companion object CREATOR : Parcelable.Creator<CurrentOrderBean> {
        override fun createFromParcel(parcel: Parcel): CurrentOrderBean {
            // Arguments are read by position in exactly the order writeToParcel wrote them. A flag
            // of 0 yields null without reading a double, which keeps the later reads aligned.
            // Adding a field means inserting its write and its read at the same position on both
            // sides.
            return CurrentOrderBean(
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    if (parcel.readInt() == 0) null else parcel.readDouble(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CurrentOrderBean?> {
            return arrayOfNulls(size)
        }
    }
}
