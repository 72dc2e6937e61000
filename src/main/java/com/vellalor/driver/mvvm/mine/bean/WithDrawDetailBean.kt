package com.vellalor.driver.mvvm.mine.bean

import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean
import kotlinx.android.parcel.Parcelize

/**
 * 提现明细: isWithdrawal 1 = 审核中, 2 = 已审核; status 3 = 已驳回; createTime in seconds
 */
@Parcelize
data class WithDrawDetailBean(
    @SerializedName("Amount")
    val amount: String,
    @SerializedName("CreateTime")
    val createTime: Long,
    @SerializedName("DriverInfoFee")
    val driverInfoFee: String,
    @SerializedName("IsWithdrawal")
    val isWithdrawal: Int,
    @SerializedName("Status")
    val status: Int
) : BasicBean()
