/*
 * Binds each GoldCardBean row of the adapter_gold_card list, passing the bean, an overlay label
 * and an amount string into the row's binding, then applying the binding at once.
 */
package com.vellalor.driver.mvvm.order.adapter

import com.vellalor.driver.R
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.order.bean.GoldCardBean

import java.util.ArrayList

class GoldCardAdapter : BaseDataBindingAdapter<GoldCardBean>(R.layout.adapter_gold_card, ArrayList()) {
    companion object {
        const val CAN_OVERLAY = 1
        const val CAN_NOT_OVERLAY = 2
    }

    override fun convert(helper: DataBindingViewHolder?, bean: GoldCardBean?) {
        // data binding variable ids of adapter_gold_card
        helper?.binding?.setVariable(5, bean)
        // An overlayType of 1 (the value of CAN_OVERLAY) picks the first label. Any other value,
        // or a null bean, picks the second.
        helper?.binding?.setVariable(17, if (bean?.overlayType == 1) "可叠加使用" else "不可叠加使用")
        // Prefixes the amount with the yuan sign, e.g. cardAmount 50 gives "￥50".
        helper?.binding?.setVariable(6, "￥" + bean?.cardAmount)
        helper?.binding?.executePendingBindings()
    }
}
