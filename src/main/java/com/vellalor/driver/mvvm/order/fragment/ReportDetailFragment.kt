/*
 * Shows a reported order's price list and sends taps on the fee, gold-card and payment controls to
 * the view model of the host ReportedOrderBlendActivity. getLayoutId creates binding, so it must
 * run before initData reads it.
 */
package com.vellalor.driver.mvvm.order.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.FragmentReportDetailBinding
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import com.vellalor.driver.mvvm.order.adapter.ReportedOrderAdapter
import com.vellalor.driver.utils.UiUtils
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager

class ReportDetailFragment : BaseFragment() {

    lateinit var binding: FragmentReportDetailBinding

    /**
     * Built on first access, which happens in initData when it is attached to rvPrice.
     */
    val adapter by lazy {
        ReportedOrderAdapter()
    }

    companion object {
        fun newInstance(): ReportDetailFragment {
            val args = Bundle()
            val fragment = ReportDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Any {
        // Inflated with no parent; the root goes to the base class, and binding stays
        // uninitialised until this runs.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_report_detail, null, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        UiUtils.configRecycleView(binding.rvPrice, YuLeBaByLinearLayoutManager(activity, 1, false))
        binding.rvPrice.adapter = adapter

        // Each handler casts the host to ReportedOrderBlendActivity, so any other host throws on
        // tap, and a null viewModel turns the tap into a no-op.
        binding.llOtherFee.setOnClickListener {
            (activity as ReportedOrderBlendActivity).binding.viewModel?.addOtherPrice()
        }

        binding.llGoldCard.setOnClickListener {
            (activity as ReportedOrderBlendActivity).binding.viewModel?.addGoldCard()
        }

        binding.tvCashPay.setOnClickListener {
            (activity as ReportedOrderBlendActivity).binding.viewModel?.offLinePay()
        }
        binding.tvOnLinePay.setOnClickListener {
            (activity as ReportedOrderBlendActivity).binding.viewModel?.onLinePay()
        }

    }

}
