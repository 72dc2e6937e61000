package com.vellalor.driver.utils

import android.content.Context
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import com.amap.api.services.help.Inputtips
import com.amap.api.services.help.InputtipsQuery
import com.vellalor.driver.mvvm.order.bean.EndPointBean

/**
 * Destination suggestions while typing: AMap input tips for a keyword within a city, shown as the
 * drop-down of the AutoCompleteTextView given to [setAdapter]. Each item is an [EndPointBean]
 * (tips without coordinates are left out).
 */
class InputTipTask(private val context: Context) {

    private var textView: AutoCompleteTextView? = null

    fun setAdapter(view: AutoCompleteTextView): InputTipTask {
        textView = view
        return this
    }

    fun searchTips(keyword: String, city: String) {
        val query = InputtipsQuery(keyword, city)
        val inputTips = Inputtips(context, query)
        inputTips.setInputtipsListener { tips, rCode ->
            if (rCode != SUCCESS) return@setInputtipsListener
            val items = tips.orEmpty().mapNotNull { tip ->
                val point = tip.point ?: return@mapNotNull null
                EndPointBean(point.latitude, point.longitude, tip.name ?: "", "${tip.district ?: ""}${tip.address ?: ""}")
            }
            val view = textView ?: return@setInputtipsListener
            view.setAdapter(ArrayAdapter(context, android.R.layout.simple_dropdown_item_1line, items))
            if (items.isNotEmpty() && view.hasFocus()) view.showDropDown()
        }
        inputTips.requestInputtipsAsyn()
    }

    private companion object {
        /** AMap's result code for a successful search. */
        const val SUCCESS = 1000
    }
}
