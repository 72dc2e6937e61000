/*
 * Binds UnpaidBean rows to adapter_unpaid with the item, its creation date and one fixed status
 * label shared by every row.
 */
package com.vellalor.driver.mvvm.main.adapter

import com.vellalor.driver.R
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.main.bean.UnpaidBean

/**
 * 未支付订单
 */
class UnpaidAdapter : BaseDataBindingAdapter<UnpaidBean>(R.layout.adapter_unpaid, ArrayList()) {
    override fun convert(helper: DataBindingViewHolder?, item: UnpaidBean?) {
        helper?.binding.let {
            var  date: String = ""
            date = item?.let {
                // createTime in seconds is multiplied by 1000 for the formatter; a null item falls
                // through to an empty string.
                millis2String(it.createTime.toLong() * 1000)
            }?:let{
                ""
            }

            // data binding variable ids
            it?.setVariable(18,item)
            it?.setVariable(15,date)
            it?.setVariable(16,"等待用户支付")
            it?.executePendingBindings()
        }
    }
}
