/*
 * Holds twelve string values that Gson maps from the JSON keys named in each SerializedName. Each
 * value defaults to empty, so a bean built with no arguments is complete. To pass through a
 * Parcel, writeToParcel writes the twelve strings in declaration order and CREATOR rebuilds an
 * instance by reading them back in that same order, so the two lists must always change together.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean

data class H5Url(
    /**
     * 预估价格
     */
    @SerializedName("PriceListDetail")
    val priceListDetail: String = "",

    /**
     * 注册成为用车司机
     */
    @SerializedName("DriverRegister")
    val driverRegister: String = "",

    /**
     * 司乘指引
     */
    @SerializedName("DriverGrade")
    val driverGrade: String = "",

    /**
     * 我的排名
     */
    @SerializedName("DriverRanking")
    val driverRanking: String = "",

    /**
     * 皇冠司机
     */
    @SerializedName("DriverCrown")
    val driverCrown: String = "",

    /**
     * 承保公司
     */
    @SerializedName("DriverInsurance")
    val driverInsurance: String = "",

    /**
     * 奖励攻略
     */
    @SerializedName("DriverReward")
    val driverReward: String = "",

    /**
     * 计价规则
     */
    @SerializedName("DriverPriceList")
    val driverPriceList: String = "",

    /**
     * 关于我们
     */
    @SerializedName("BaseAboutUs")
    val baseAboutUs: String = "",

    /**
     * 推广合作
     */
    @SerializedName("Promotion")
    val promotion: String = "",

    /**
     * 权限设置
     */
    @SerializedName("PermissionSetting")
    val permissionSetting: String = "",

    @SerializedName("Exam")
    val exam: String = ""
) : BasicBean() {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes each property as one string. Its place in this sequence, not its name, decides which
     * constructor argument it fills when read back.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(priceListDetail)
        parcel.writeString(driverRegister)
        parcel.writeString(driverGrade)
        parcel.writeString(driverRanking)
        parcel.writeString(driverCrown)
        parcel.writeString(driverInsurance)
        parcel.writeString(driverReward)
        parcel.writeString(driverPriceList)
        parcel.writeString(baseAboutUs)
        parcel.writeString(promotion)
        parcel.writeString(permissionSetting)
        parcel.writeString(exam)
    }

    /**
     * Naming the companion CREATOR gives H5Url the static CREATOR field that Android looks up when
     * it rebuilds instances from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<H5Url> {
        override fun createFromParcel(parcel: Parcel): H5Url {
            // Arguments are positional: the first read fills priceListDetail and the twelfth fills
            // exam. The !! holds because writeToParcel only writes the non-null String properties.
            return H5Url(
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
        }

        override fun newArray(size: Int): Array<H5Url?> {
            return arrayOfNulls(size)
        }
    }
}
