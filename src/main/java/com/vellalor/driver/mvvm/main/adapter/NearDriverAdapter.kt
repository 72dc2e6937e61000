/*
 * Binds nearby-driver rows to adapter_near_driver and registers the call icon as a child click
 * target.
 */
package com.vellalor.driver.mvvm.main.adapter

import com.vellalor.driver.R
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.main.bean.NearDriverInfoBean
import java.math.BigDecimal

/**
 * 附近司机
 */
class NearDriverAdapter : BaseDataBindingAdapter<NearDriverInfoBean>(R.layout.adapter_near_driver, ArrayList()) {
    override fun convert(helper: DataBindingViewHolder?, item: NearDriverInfoBean?) {
        helper?.binding.let {
            helper?.addOnClickListener(R.id.iv_call)
            // data binding variable ids
            it?.setVariable(9,item)
            // distance is divided by 1000 and rounded half-up to one decimal, e.g. 2345 becomes
            // 2.345, then 2.3, shown between the fixed prefix and km.
            it?.setVariable(12,"距离您" +  "${ item?.distance?.div(1000.00)?.toString()?.toBigDecimal()?.setScale(1, BigDecimal.ROUND_HALF_UP)?.toFloat()}"  +"km")
            it?.executePendingBindings()
        }
    }
}
