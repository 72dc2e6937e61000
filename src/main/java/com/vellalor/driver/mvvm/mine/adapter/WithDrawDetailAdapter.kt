/*
 * Fills one withdrawal-record row. isWithdrawal and status together choose both the status text
 * and its color, and the creation time is formatted from seconds. The label is fixed to 提现 and the
 * amount is always shown as negative.
 */
package com.vellalor.driver.mvvm.mine.adapter

import com.vellalor.driver.R
import com.vellalor.driver.extension.getColor
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.mine.bean.WithDrawDetailBean

class WithDrawDetailAdapter : BaseDataBindingAdapter<WithDrawDetailBean>(
    R.layout.adapter_withdraw_detail,
    ArrayList<WithDrawDetailBean>()
) {

    override fun convert(helper: DataBindingViewHolder?, item: WithDrawDetailBean?) {
        val binding = helper?.binding
        // Status 3 means 已驳回 under either isWithdrawal value. Otherwise 1 reads 审核中 and 2 reads
        // 已审核, and any other value falls back to 审核状态.
        val status = when (item?.isWithdrawal) {
            1 -> {
                if (item?.status == 3) {
                    "已驳回"
                } else {
                    "审核中"
                }
            }
            2 -> {
                if (item?.status == 3) {
                    "已驳回"
                } else {
                    "已审核"
                }
            }
            else -> "审核状态"
        }
        // Colors follow the same branches as the text. For example, isWithdrawal 2 with status 3
        // gives 已驳回 in color_F6651A, and isWithdrawal 2 with status 1 gives 已审核 in color_1C8C50.
        helper?.setTextColor(
            R.id.tv_withdraw_status, when (item?.isWithdrawal) {
                1 -> {
                    if (item?.status == 3) {
                        R.color.color_F6651A.getColor()
                    } else {
                        R.color.color_E10C0C.getColor()
                    }
                }
                2 -> {
                    if (item?.status == 3) {
                        R.color.color_F6651A.getColor()
                    } else {
                        R.color.color_1C8C50.getColor()
                    }
                }
                else -> {
                    R.color.color_4F94CD.getColor()
                }
            }
        )
        val date = (item?.createTime?.times(1000) ?: 0L).millis2String("MM月dd日 HH:mm")
        binding?.setVariable(23, date)
        binding?.setVariable(24, "提现")
        binding?.setVariable(22, status)
        // The balance text is taken from driverInfoFee.
        binding?.setVariable(21, "余额 ${item?.driverInfoFee}")
        binding?.setVariable(20, "-${item?.amount}")
        binding?.executePendingBindings()
    }

}
