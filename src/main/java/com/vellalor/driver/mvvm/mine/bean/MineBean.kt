/*
 * Holds one profile summary that Gson decodes from JSON, with each capitalized key mapped to a
 * field by its SerializedName annotation, and makes it Parcelable so it can pass between Android
 * components. A Parcel carries no field names, so writeToParcel and CREATOR.createFromParcel must
 * handle the eleven constructor fields in the same order and with the same Parcel types. Any
 * change on one side must be made on the other.
 */
package com.vellalor.driver.mvvm.mine.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class MineBean(
        @SerializedName(value = "Header")
        val header: String,
        @SerializedName(value = "Name")
        val name: String,
        @SerializedName(value = "LevelId")
        val levelId: Int,
        @SerializedName(value = "LevelName")
        val levelName: String,
        @SerializedName(value = "OrderCount")
        val orderCount: Int,
        @SerializedName(value = "InfoFee")
        val infoFee: Double,
        @SerializedName(value = "SubsidiaryPhone")
        val subsidiaryPhone: String,
        @SerializedName(value = "MonthlyExpire")
        val monthlyExpire: Long,
        @SerializedName(value = "MonthlyFee")
        val monthlyFee: Double,
        @SerializedName(value = "SpreadUrl")
        val spreadUrl: String,
        @SerializedName(value = "SpreadCount")
        val spreadCount: String
) : BasicBean() {
    /**
     * Returns 0 because no field is a file descriptor, so no special marshalling flags are
     * reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order and ignores flags, since every field is a primitive
     * or a String. A field inserted here, for example between levelId and levelName, shifts every
     * later read in createFromParcel unless it is added there at the same position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(header)
        parcel.writeString(name)
        parcel.writeInt(levelId)
        parcel.writeString(levelName)
        parcel.writeInt(orderCount)
        parcel.writeDouble(infoFee)
        parcel.writeString(subsidiaryPhone)
        parcel.writeLong(monthlyExpire)
        parcel.writeDouble(monthlyFee)
        parcel.writeString(spreadUrl)
        parcel.writeString(spreadCount)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MineBean> = object : Parcelable.Creator<MineBean> {
            // Reads the values back in exactly the order they were written: String, String, Int,
            // String, Int, Double, String, Long, Double, String, String. Reading a Long where a
            // Double was written gives wrong values without raising an error.
            override fun createFromParcel(parcel: Parcel): MineBean {
                return with(parcel) {
                    MineBean(
                            readString(),
                            readString(),
                            readInt(),
                            readString(),
                            readInt(),
                            readDouble(),
                            readString(),
                            readLong(),
                            readDouble(),
                            readString(),
                            readString()
                    )
                }
            }

            // Returns an array of the requested size filled with nulls, as the Parcelable contract
            // requires for unmarshalling arrays.
            override fun newArray(i: Int): Array<MineBean?> {
                return arrayOfNulls(i)
            }
        }
    }
}
