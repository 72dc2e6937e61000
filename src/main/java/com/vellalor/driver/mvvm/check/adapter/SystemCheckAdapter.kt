/*
 * Shows each check entry as a row with its text, an icon and a coloured state label. getView picks
 * the icon, label and colour from checkState: 0 in progress, 1 normal, 2 abnormal. Any other value
 * leaves the icon and label as the layout sets them. The adapter holds the caller's list by
 * reference, so changes made elsewhere show up after notifyDataSetChanged.
 */
package com.vellalor.driver.mvvm.check.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.vellalor.driver.R
import com.vellalor.driver.extension.getColor
import com.vellalor.driver.mvvm.check.bean.SystemCheckBean

class SystemCheckAdapter(private val context : Context, private val systemCheckBeanList : List<SystemCheckBean>) : BaseAdapter(){

    private val layoutInflater : LayoutInflater by lazy { LayoutInflater.from(context) }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        // A new row is inflated on every call with no parent; convertView is not reused.
        val view = layoutInflater.inflate(R.layout.adapter_system_check,null) as ViewGroup
        val tvState = view.findViewById<TextView>(R.id.tv_state)
        val tvContent = view.findViewById<TextView>(R.id.tv_content)
        val ivContent = view.findViewById<ImageView>(R.id.iv_content)

        var systemCheckBean = systemCheckBeanList[position]
        tvContent.text = systemCheckBean.checkContentBody
        when(systemCheckBean.checkState){
            0-> {
                ivContent.setImageResource(systemCheckBean.checkContentImgProcess)
                tvState.text = "检测中"
                tvState.setTextColor(getColor(R.color.color_DC6C29))
            }
            1-> {
                ivContent.setImageResource(systemCheckBean.checkContentImgSuccess)
                tvState.text = "正常"
                tvState.setTextColor(getColor(R.color.color_35ADD5))
            }
            // The abnormal state shows the same image as the in-progress state and differs only in
            // text and colour.
            2-> {
                ivContent.setImageResource(systemCheckBean.checkContentImgProcess)
                tvState.text = "异常"
                tvState.setTextColor(getColor(R.color.color_FF1F3B))
            }
        }
        return view
    }


    override fun getItem(position: Int): Any {
        return systemCheckBeanList[position]
    }

    /**
     * Item ids are just positions, so they stay stable only while the list order does not change.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return systemCheckBeanList.size
    }
}
