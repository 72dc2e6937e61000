/*
 * Bundles a driver's daily statistics, including a nested in-service order, as read by Gson from
 * the SerializedName keys. To cross Android component boundaries as a Parcel, writeToParcel writes
 * the nested order first and then the flat numbers, and the CREATOR reads them back in that same
 * order.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class DriverStatisticsBean(
    @SerializedName("InServiceOrder") val inServiceOrder: InServiceOrder = InServiceOrder("", 0, 0.0, 0.0, "", 0),
    @SerializedName("QuickReading") val quickReading: Int = 0,
    @SerializedName("DayOrder") val dayOrder: Int,
    @SerializedName("DayAmount") val dayAmount: Double,
    @SerializedName("ReserveOrder") val reserveOrder: Int,
    @SerializedName("CurrentOrder") val currentOrder: Int,
    @SerializedName("UnpaidOrder") val unpaidOrder: Int,
    @SerializedName("InfoFee") val infoFee: Double,
    @SerializedName("LevelEnd") val levelEnd: Int,
    @SerializedName("OrderCancel") val orderCancel: Int,
    @SerializedName("FaceImg") val faceImg: Int,
    @SerializedName("ViewRanking") val viewRanking: Int,
    @SerializedName("IsExam") val isExam: Int
) : BasicBean() {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The nested order writes its own fields straight into this parcel ahead of quickReading,
        // so reading must start with InServiceOrder.createFromParcel.
        inServiceOrder.writeToParcel(parcel, 0)
        parcel.writeInt(quickReading)
        parcel.writeInt(dayOrder)
        parcel.writeDouble(dayAmount)
        parcel.writeInt(reserveOrder)
        parcel.writeInt(currentOrder)
        parcel.writeInt(unpaidOrder)
        parcel.writeDouble(infoFee)
        parcel.writeInt(levelEnd)
        parcel.writeInt(orderCancel)
        parcel.writeInt(faceImg)
        parcel.writeInt(viewRanking)
        parcel.writeInt(isExam)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DriverStatisticsBean> {
        override fun createFromParcel(parcel: Parcel): DriverStatisticsBean {
            // Arguments follow constructor order, with the doubles in the fourth and eighth places
            // to match writeDouble for dayAmount and infoFee; reading an int where a double was
            // written would misalign every later field.
            return DriverStatisticsBean(
                InServiceOrder.createFromParcel(parcel),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readDouble(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<DriverStatisticsBean?> {
            return arrayOfNulls(size)
        }
    }

}
