package com.vellalor.driver.mvvm.order.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 司机接口返回数据bean
 */
@Parcelize
data class EndServerBean(
    /**
     * 行程总价
     */
    @SerializedName("TotalPrice")
    val totalPrice:String,
    @SerializedName("DrivingTime")
    val drivingTime:String,
    @SerializedName("DrivingDistance")
    val drivingDistance:String,
    /**
     * 行程距离
     */
    @SerializedName("TotlaDistance")
    val totlaDistance:String,
    /**
     * 行程时间
     */
    @SerializedName("TotlaTime")
    val totlaTime:String
):BasicBean()
