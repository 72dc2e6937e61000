package com.vellalor.driver.mvvm.order.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 司机创建订单时返回bean
 *
 */
@Parcelize
data class DriverCreateOrder(
    @SerializedName("order_id")
    val orderId:String,
    @SerializedName("service_number")
    val serviceNumber:String
):BasicBean()
