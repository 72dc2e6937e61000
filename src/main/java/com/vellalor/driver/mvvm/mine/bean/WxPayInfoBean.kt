package com.vellalor.driver.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 微信支付参数 (handed to PayUtils.toWxPay)
 */
@Parcelize
data class WxPayInfoBean(
    @SerializedName("appid")
    val appid: String,
    @SerializedName("partnerid")
    val mchId: String,
    @SerializedName("prepayid")
    val prepayId: String,
    @SerializedName("noncestr")
    val nonceStr: String,
    @SerializedName("timestamp")
    val timestamp: String,
    @SerializedName("sign")
    val sign: String
) : BasicBean()
