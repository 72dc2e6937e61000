package com.vellalor.driver.mvvm.main.adapter

import com.vellalor.driver.R
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.order.bean.CreateTypeListBean

/**
 * Binds CreateTypeListBean rows to item_order_pricelist and makes the whole row container a child
 * click target.
 */
class OrderPriceListAdapter : BaseDataBindingAdapter<CreateTypeListBean>(
    R.layout.item_order_pricelist,
    ArrayList()
) {
    override fun convert(helper: DataBindingViewHolder?, item: CreateTypeListBean?) {
        helper?.binding.let {
            helper?.addOnClickListener(R.id.cl_order_price_list)
            // data binding variable id
            it?.setVariable(13, item)
            // Bindings are flushed at once, so the row is drawn with this item rather than the
            // recycled one.
            it?.executePendingBindings()
        }
    }
}
