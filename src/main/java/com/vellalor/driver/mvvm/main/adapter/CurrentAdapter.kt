/*
 * Binds each CurrentBean row to adapter_current, passing the item, its creation date and a status
 * label chosen from the item's numeric status.
 */
package com.vellalor.driver.mvvm.main.adapter

import com.vellalor.driver.R
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.main.bean.CurrentBean

/**
 * 当前订单
 */
class CurrentAdapter : BaseDataBindingAdapter<CurrentBean>(R.layout.adapter_current, ArrayList()) {
    override fun convert(helper: DataBindingViewHolder?, item: CurrentBean?) {
        val item_status:Int? = item?.status
        helper?.binding.let {
            var  date: String = ""
            // Only codes 3, 7, 8, 9 and 12 have labels; any other code, or a null item, gives an
            // empty label, so a new status shows blank until it is added here.
            val status = when (item_status) {
                3 ->"已接单"
                7->"等待"
                8->"服务中"
                9->"结束服务"
                12->"前往用户位置"
                else -> ""
            }
            date = item?.let {
                millis2String(it.createTime.toLong() * 1000)
            }?:let{
                ""
            }
            // data binding variable ids
            it?.setVariable(7,item)
            it?.setVariable(15,date)
            it?.setVariable(16,status)
            it?.executePendingBindings()
        }
    }
}
