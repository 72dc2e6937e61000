/*
 * Lets a BaseQuickAdapter use data-binding item layouts. Each item view is inflated through
 * DataBindingUtil, and its binding is stored as a tag on the root view. DataBindingViewHolder
 * reads that tag back, so subclasses get the binding without keeping it themselves.
 */
package com.vellalor.driver.global.base.recycleview

import android.databinding.DataBindingUtil
import android.databinding.ViewDataBinding
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.vellalor.driver.R


abstract class BaseDataBindingAdapter<T>(layoutResId: Int, data: List<T>?) : BaseQuickAdapter<T, BaseDataBindingAdapter.DataBindingViewHolder>(layoutResId, data) {
    override fun getItemView(layoutResId: Int, parent: ViewGroup?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(mLayoutInflater, layoutResId, parent, false)
        // A null binding means the layout is not a data-binding layout, so the adapter's normal
        // inflation is used instead and no tag is set.
        return if (binding != null) {
            binding.root.apply { setTag(R.id.BaseQuickAdapter_databinding_support, binding) }
        } else {
            super.getItemView(layoutResId, parent)
        }
    }

    class DataBindingViewHolder(view: View) : BaseViewHolder(view) {
        /**
         * The binding is read from the tag on every access, so it holds a value only for views
         * that went through the binding path above.
         */
        val binding: ViewDataBinding
            get() = itemView.getTag(R.id.BaseQuickAdapter_databinding_support) as ViewDataBinding
    }
}
