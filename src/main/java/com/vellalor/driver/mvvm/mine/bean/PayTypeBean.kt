package com.vellalor.driver.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 支付方式开关: 1 = 可用
 */
@Parcelize
data class PayTypeBean(
    @SerializedName("AliPay")
    val aliPay: Int,
    @SerializedName("WeChatPay")
    val weChatPay: Int
) : BasicBean()
