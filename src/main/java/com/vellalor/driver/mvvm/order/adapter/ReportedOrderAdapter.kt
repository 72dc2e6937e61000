/*
 * Binds each Detail row of the report order detail list, colours its price text red when the price
 * string holds a minus sign and dark grey otherwise, then applies the binding.
 */
package com.vellalor.driver.mvvm.order.adapter

import android.graphics.Color

import com.vellalor.driver.R
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.order.bean.Detail

import java.util.ArrayList

class ReportedOrderAdapter : BaseDataBindingAdapter<Detail>(R.layout.adapter_report_order_detail, ArrayList()) {
    override fun convert(helper: DataBindingViewHolder?, item: Detail?) {
        val binding = helper?.binding
        val price = item?.price
        // negative prices are shown in red
        if (price != null) {
            // Any "-" in the string counts: "-12.50" turns red and "12.50" gets #333333. A null
            // price skips both branches and leaves the colour as it was.
            if (price.contains("-")) {
                helper?.setTextColor(R.id.tv_price, Color.RED)
            } else {
                helper?.setTextColor(R.id.tv_price, Color.parseColor("#333333"))
            }
        }
        binding?.setVariable(8, item)
        binding?.executePendingBindings()
    }

}
