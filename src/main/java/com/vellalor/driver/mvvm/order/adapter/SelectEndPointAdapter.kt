/*
 * Binds each EndPointBean row of the select-endpoint list to its layout's binding variable and
 * applies the binding at once rather than on the next frame.
 */
package com.vellalor.driver.mvvm.order.adapter

import com.vellalor.driver.R
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.order.bean.EndPointBean

import java.util.ArrayList

class SelectEndPointAdapter : BaseDataBindingAdapter<EndPointBean>(R.layout.adapter_select_endpoint, ArrayList()) {
    override fun convert(helper: DataBindingViewHolder?, item: EndPointBean?) {
        helper?.binding?.setVariable(10, item)
        helper?.binding?.executePendingBindings()
    }
}
