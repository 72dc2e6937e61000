/*
 * Fills one order-list row with the order, its formatted creation time and a status label. The
 * label comes from the adapter's mType rather than from the item, so every row shares it.
 */
package com.vellalor.driver.mvvm.mine.adapter

import com.vellalor.driver.R
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.mine.bean.MyOrderBean

class MyOrderAdapter(val mType: Int?) : BaseDataBindingAdapter<MyOrderBean>(
    R.layout.adapter_my_order,
    ArrayList<MyOrderBean>()
) {

    override fun convert(helper: DataBindingViewHolder?, item: MyOrderBean?) {
        val binding = helper?.binding
        // mType 20, 4 and 1 map to completed, cancelled and rejected; any other or null mType
        // shows 未知.
        val status = when (mType) {
            20 -> "已完成"
            4 -> "已取消"
            1 -> "已拒绝"
            else -> "未知"
        }
        // Seconds are scaled to milliseconds, and a null item or createTime leaves the date empty.
        val date = item?.createTime?.times(1000)?.millis2String() ?: ""

        binding?.setVariable(11, item)
        binding?.setVariable(15, date)
        binding?.setVariable(16, status)
        binding?.executePendingBindings()
    }

}
