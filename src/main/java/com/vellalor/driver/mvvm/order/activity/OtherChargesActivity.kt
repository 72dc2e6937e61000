/*
 * Shows an order's other charges. Callers launch it through startForResult with the order id and
 * their own request code. getLayoutId binds an OtherChargesViewModel built with this activity, and
 * initData sets the title and asks that view model to load the charges.
 */
package com.vellalor.driver.mvvm.order.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityOtherChargesBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.OtherChargesViewModel

class OtherChargesActivity : BaseActivity() {

    lateinit var binding: ActivityOtherChargesBinding

    companion object {
        fun startForResult(activity: Activity,mOrderId:String, requestCode: Int) {
            val intent = Intent(activity, OtherChargesActivity::class.java)
            intent.putExtra("current_order_id", mOrderId)
            activity.startActivityForResult(intent,requestCode)
        }
    }

    /**
     * Public so code holding this activity can read it. It is read lazily from the intent and is
     * null if the extra is missing.
     */
    val mOrderId by lazy { intent.getStringExtra("current_order_id") }//获取订单id

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("其他费用")
        binding.viewModel?.getOtherPrice()
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_other_charges, null, false)
        with(binding) {
            viewModel = OtherChargesViewModel(this@OtherChargesActivity)
        }
        return binding.root
    }


}
