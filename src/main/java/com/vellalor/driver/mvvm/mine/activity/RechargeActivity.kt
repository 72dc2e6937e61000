/*
 * Hosts the top-up screen. getLayoutId binds the layout to a RechargeViewModel, and initData sets
 * the title and asks the view model for the payment types. onDestroy releases the PayUtils
 * instance obtained with this activity. Callers use start for a plain launch, or startForResult to
 * get a result back under their own request code.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityRechargeBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.RechargeViewModel
import com.vellalor.driver.utils.pay.PayUtils

/**
 * 充值
 */
class RechargeActivity : BaseActivity() {


    lateinit var binding: ActivityRechargeBinding

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_recharge, null, false)
        binding.viewModel = RechargeViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("充值")
        binding.viewModel?.getPayType()
    }

    override fun onDestroy() {
        super.onDestroy()


        // Released after super.onDestroy so that payment resources obtained for this activity do
        // not outlive it.
        PayUtils.getIntance(this).release()
    }

    companion object {


        const val RECHARGE_RESULT_CODE = 5555

        fun start(context: Context) {
            context.startActivity(Intent(context, RechargeActivity::class.java))
        }

        fun startForResult(context: Activity, requestCode: Int) {
            context.startActivityForResult(Intent(context, RechargeActivity::class.java), requestCode)
        }
    }
}
