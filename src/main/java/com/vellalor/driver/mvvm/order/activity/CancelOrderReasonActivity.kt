/*
 * Lets the driver choose why an order is cancelled. start sends the order id and a location name
 * as extras. initData listens to the radio group and disables the free-text field.
 * onCheckedChanged keeps the view model's reason in step with the selected button. "Other reasons"
 * enables typing and blanks the reason. Any other button clears and disables the text and copies
 * its own label into reason.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityCancelOrderReasonBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.CancelOrderReasonViewModel

class CancelOrderReasonActivity : BaseActivity(), RadioGroup.OnCheckedChangeListener {

    lateinit var binding: ActivityCancelOrderReasonBinding
    val mOrderId by lazy { intent.getStringExtra("order_id") }
    val mAmapLocation by lazy { intent.getStringExtra("amap_location") }
    companion object {
        fun start(context: Context, orderId: String, aMapLocationName: String?) {
            val intent = Intent(context, CancelOrderReasonActivity::class.java)
            // A null or empty name is stored as "", so mAmapLocation reads a non-null string when
            // the screen is opened through start.
            intent.putExtra("amap_location", if (aMapLocationName.isNullOrEmpty()) "" else aMapLocationName)
            intent.putExtra("order_id", orderId)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_cancel_order_reason, null, false)
        binding.viewModel = CancelOrderReasonViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("取消订单")
        binding.rgCancelReason.setOnCheckedChangeListener(this)
        // The field starts disabled. Only selecting rb_other_reasons enables it.
        binding.etWriteCancelReason.isEnabled = false
    }

    override fun onCheckedChanged(radioGroup: RadioGroup?, checkedId: Int) {
        // The button is found through the group's checkedRadioButtonId, not through checkedId.
        // When nothing is checked that id is -1, findViewById returns null, and neither branch
        // runs.
        val rd = radioGroup?.findViewById<RadioButton>(radioGroup.checkedRadioButtonId)
        val rb = if (rd is RadioButton) rd else null
        if (null != rb && rb.isChecked) {
            if (checkedId == R.id.rb_other_reasons) {
                binding.etWriteCancelReason.isEnabled = true
                // The previous fixed reason is dropped, so only the typed text can provide a
                // reason from now on.
                binding.viewModel?.reason = ""
            } else {
                // Typed text is cleared so it can't linger once a fixed reason replaces it; the
                // cleared field (two-way bound "") is reset to null so confirmCancel keeps the
                // fixed reason.
                binding.etWriteCancelReason.text.clear()
                binding.viewModel?.writeCancelReason?.set(null)
                binding.etWriteCancelReason.isEnabled = false
                // The reason is the button's displayed label, so changing a label in the layout
                // changes the value that gets sent.
                binding.viewModel?.reason = rb.text.toString()
            }
        }
    }
}
