/*
 * Wraps one popup list row: the two-argument constructor inflates item_pop_list as a TextView with
 * the given text, and setOnClickListner attaches a listener and returns that view.
 */
package com.vellalor.driver.mvvm.order.view

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.vellalor.driver.R

class ItemPopView {
    lateinit var mItemPopView: TextView
    /**
     * Built this way, mItemPopView stays unset, so setOnClickListner then throws.
     */
    constructor()
    constructor(context: Context,body: String) {
        mItemPopView = LayoutInflater.from(context).inflate(R.layout.item_pop_list, null) as TextView
        mItemPopView.text = body
    }

    fun setOnClickListner(listener: View.OnClickListener): View {
        mItemPopView.setOnClickListener(listener)
        return mItemPopView
    }
}
