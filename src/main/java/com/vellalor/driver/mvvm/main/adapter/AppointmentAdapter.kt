/*
 * Binds each AppointmentBean row to adapter_appointment through data binding, passing the item, a
 * formatted creation date and one fixed status label.
 */
package com.vellalor.driver.mvvm.main.adapter

import com.vellalor.driver.R
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.main.bean.AppointmentBean

/**
 * 预约
 */
class AppointmentAdapter : BaseDataBindingAdapter<AppointmentBean>(R.layout.adapter_appointment, ArrayList()) {
    override fun convert(helper: DataBindingViewHolder?, item: AppointmentBean?) {
        helper?.binding.let {
            var  date: String = ""
            date = item?.let {
                // createTime is treated as seconds and scaled to milliseconds, e.g. 1500000000
                // becomes 1500000000000; a null item yields an empty date.
                millis2String(it.createTime.toLong() * 1000)
            }?:let{
                ""
            }

            // data binding variable ids
            it?.setVariable(11,item)
            it?.setVariable(15,date)
            it?.setVariable(16,"已接单")
            it?.executePendingBindings()
        }
    }
}
