/*
 * Shows the fee breakdown of a finished order in a vertical list backed by ReportedOrderAdapter.
 * It is opened through start with the same intent keys that FinishOrderActivity uses, defaulting
 * the order type to 2. The view model loads the order detail once, when the list is set up, and
 * the arrow swaps this screen for the map screen.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityFinishOrderDetailsBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.adapter.ReportedOrderAdapter
import com.vellalor.driver.mvvm.order.viewmodel.FinishOrderDetailsViewModel

class FinishOrderDetailsActivity : BaseActivity() {

    val mOrderId: String by lazy { intent.getStringExtra("current_order_id") }
    lateinit var binding: ActivityFinishOrderDetailsBinding
    /**
     * Created lazily on first use, which comes in initRecycleView when it is attached to the list.
     */
    val adapter: ReportedOrderAdapter by lazy { ReportedOrderAdapter() }
    val mOrderType: Int by lazy { intent.getIntExtra("current_order_type", 2) }

    companion object {
        fun start(context: Context, s: String, orderType: Int) {
            val intent = Intent(context, FinishOrderDetailsActivity::class.java)
            intent.putExtra("current_order_id", s)
            intent.putExtra("current_order_type", orderType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_finish_order_details, null, false)
        binding.viewModel = FinishOrderDetailsViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRecycleView()
        setTitle("费用详情")
        setRightText("查看价格表") {
            binding.viewModel?.priceList()
        }
        binding.tvArrow.setOnClickListener {
            // Opens a new map screen and finishes this one, so the two screens replace each other
            // instead of stacking, and Back does not return here.
            FinishOrderActivity.start(this@FinishOrderDetailsActivity, mOrderId, mOrderType)
            finish()
        }
    }

    /**
     * The layout manager and adapter are attached before the detail request is sent, so the list
     * is ready when results arrive.
     */
    private fun initRecycleView() {
        binding.rvPrice.layoutManager = LinearLayoutManager(this)
        binding.rvPrice.adapter = adapter
        binding.viewModel?.getOrderDetail()
    }
}
