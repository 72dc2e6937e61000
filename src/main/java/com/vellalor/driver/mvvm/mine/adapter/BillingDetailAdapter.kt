/*
 * Fills one transaction-list row from a billing record: isIncome picks the amount's color and
 * sign, type picks the label, and the creation time, stored in seconds, becomes a month-day-time
 * string. All values are set on the row binding and then flushed.
 */
package com.vellalor.driver.mvvm.mine.adapter

import com.vellalor.driver.R
import com.vellalor.driver.extension.getColor
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.mine.bean.BillingDetailBean

/**
 * description:交易记录
 */
class BillingDetailAdapter : BaseDataBindingAdapter<BillingDetailBean>(
    R.layout.adapter_billing_detail,
    ArrayList<BillingDetailBean>()
) {

    override fun convert(helper: DataBindingViewHolder?, item: BillingDetailBean?) {
        val binding = helper?.binding
        helper?.apply {
            // Income rows (isIncome 1) get color_2BB7E3; every other value, including a null item,
            // falls to color_979797.
            setTextColor(
                R.id.tv_amount,
                when (item?.isIncome) {
                    1 -> R.color.color_2BB7E3.getColor()
                    else -> R.color.color_979797.getColor()
                }
            )
        }
        // Type 1 shows 扣除 only when isIncome is 0. Unlisted or null types read as 充值.
        val type = when (item?.type) {
            1 -> {
                when (item?.isIncome) {
                    0 -> "扣除"
                    else ->
                        "充值"
                }
            }
            2 -> "提现"
            3 -> "保险费"
            4 -> "信息费"
            5 -> "在线收款"
            6 -> "包月"
            7 -> "优惠券抵扣"
            8-> "扣除"
            9-> "人脸识别扣费"

            else -> "充值"
        }
        // createTime is in seconds, so 60 becomes 60000 ms before formatting. A missing item or
        // time is formatted as 0 ms.
        val date = (item?.createTime?.times(1000) ?: 0L).millis2String("MM月dd日 HH:mm")
        val amount = (if (item?.isIncome == 1) "+" else "-") + item?.amount
        binding?.setVariable(3, date)
        binding?.setVariable(4, type)
        binding?.setVariable(2,"余额 ${item?.balance}")
        binding?.setVariable(1, amount)
        // Applies the variables at once so a recycled row does not briefly show the previous
        // item's values.
        binding?.executePendingBindings()
    }

}
