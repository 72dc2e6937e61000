/*
 * Shows the add-card screen for one order. startForResult puts the order id and request code into
 * the intent, and the lazy properties read those extras back on first use. getLayoutId inflates
 * the layout and attaches an AddGoldCardViewModel built on this activity. initData only sets the
 * title.
 */
package com.vellalor.driver.mvvm.order.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityAddGoldCardBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.AddGoldCardViewModel

class AddGoldCardActivity : BaseActivity() {
    lateinit var binding: ActivityAddGoldCardBinding
    val mOrderId by lazy { intent.getStringExtra("order_id") }
    /**
     * Falls back to -1 when the extra is missing. startForResult also passes this same code to
     * startActivityForResult, so the result is delivered under it.
     */
    val requestCode by lazy { intent.getIntExtra("add_gold_card_code", -1) }


    companion object {
        fun startForResult(activity: Activity, orderId: String, requestCode: Int) {
            val intent = Intent(activity, AddGoldCardActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("add_gold_card_code", requestCode)
            activity.startActivityForResult(intent, requestCode)
        }
    }

    override fun getLayoutId(): Any {
        // binding is assigned only here, so reading it earlier throws. With a null parent and
        // attach=false, the root is returned without being attached to anything.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_add_gold_card, null, false)
        binding.viewModel = AddGoldCardViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("添加代金卡")
    }

}
