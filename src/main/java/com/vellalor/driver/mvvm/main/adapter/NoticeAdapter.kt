/*
 * Binds NoticeBean rows to adapter_notice with a year-month-day creation date, and shows or hides
 * an unread tag on each row.
 */
package com.vellalor.driver.mvvm.main.adapter

import com.vellalor.driver.R
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.mvvm.main.bean.NoticeBean

/**
 * 公告
 */
class NoticeAdapter : BaseDataBindingAdapter<NoticeBean>(R.layout.adapter_notice, ArrayList()) {
    override fun convert(helper: DataBindingViewHolder?, item: NoticeBean?) {
        val date = item?.createTime
        var createTime: String = ""
        helper?.binding.let {
            createTime = item?.let {
                // Seconds are scaled to milliseconds before formatting with the year, month and
                // day pattern.
                millis2String(it.createTime.toLong() * 1000, "yyyy年MM月dd日")
            } ?: let {
                ""
            }
            //未读标识
            item?.let {
                // The tag shows only while the notice is unread (hasRead below 1) and expireTime
                // is still after currentTime. Both branches set visibility because recycled rows
                // keep their previous state.
                if (item.hasRead < 1 && item.expireTime > item.currentTime) {
                    helper?.setVisible(R.id.iv_tag, true)
                } else {
                    helper?.setVisible(R.id.iv_tag, false)

                }
            }
            // data binding variable ids
            it?.setVariable(13, item)
            it?.setVariable(14, createTime)
            it?.executePendingBindings()
        }
    }
}
