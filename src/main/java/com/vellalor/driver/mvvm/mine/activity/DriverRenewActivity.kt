/*
 * Shows the fee payment screen, backed by a data-bound DriverRenewViewModel that loads pay types
 * and monthly info once initData runs. A force flag in the launching Intent sets the title style,
 * whether the fee tip is visible, and whether the back key is ignored; start() is where that extra
 * is written. On destroy the PayUtils instance obtained for this activity is released.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityDriverRenewBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.DriverRenewViewModel
import com.vellalor.driver.utils.pay.PayUtils

/**
 * 续费
 */
class DriverRenewActivity : BaseActivity() {

    /**
     * initData reads binding, so this must have run before it or the lateinit access throws.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_driver_renew, null, false)
        binding.viewModel = DriverRenewViewModel(this)
        return binding.root
    }

    lateinit var binding: ActivityDriverRenewBinding

    /**
     * Read once on first use; an Intent without the extra gives false, so the screen acts as
     * non-forced.
     */
    private val isForce: Boolean by lazy {
        intent.getBooleanExtra("driver_renew_force", false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (isForce) {
            setMiddleTitle("支付费用")
            binding.tvFeeTip.visibility = View.VISIBLE
        } else {
            setTitle("支付费用")
            // INVISIBLE rather than GONE keeps the tip's space in the layout, so the rest of the
            // screen does not shift between modes.
            binding.tvFeeTip.visibility = View.INVISIBLE
        }
        binding.viewModel?.getPayType()
        binding.viewModel?.getMonthlyInfo()
    }

    /**
     * In forced mode the back press is consumed without calling super, so the user cannot leave
     * this way.
     */
    override fun onBackPressedSupport() {
        if (!isForce) {
            super.onBackPressedSupport()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        PayUtils.getIntance(this).release()
    }

    companion object {
        /**
         * The key written here must match the one isForce reads; leaving out force starts the
         * normal, dismissible screen.
         */
        fun start(context: Context, force: Boolean = false) {
            val intent = Intent(context, DriverRenewActivity::class.java)
            intent.putExtra("driver_renew_force", force)
            context.startActivity(intent)
        }
    }

}
