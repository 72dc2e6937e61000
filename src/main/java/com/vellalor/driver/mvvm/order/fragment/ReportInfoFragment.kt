/*
 * Fills the reported order's summary card from an OrderInfoBean and wires its next and other-info
 * buttons to the host ReportedOrderBlendActivity. initData leaves the views alone, so they stay as
 * inflated until setPriceBean runs. setPriceBean reads binding, so it must come after getLayoutId.
 */
package com.vellalor.driver.mvvm.order.fragment

import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.FragmentReportInfoBinding
import com.vellalor.driver.extension.getNoMoreThanOneDigits
import com.vellalor.driver.extension.loadCircle
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import com.vellalor.driver.mvvm.order.bean.OrderInfoBean
import com.vellalor.driver.utils.EmptyUtils

class ReportInfoFragment : BaseFragment() {

    lateinit var binding: FragmentReportInfoBinding

    companion object {
        fun newInstance(): ReportInfoFragment {
            val args = Bundle()
            val fragment = ReportInfoFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_report_info, null, false)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Each call overwrites every text and replaces the two click listeners set at the end.
     */
    fun setPriceBean(orderId: String, detailBean: OrderInfoBean) {
        //单号
        binding.tvOrderNumber.text = "订单号：$orderId"
        binding.tvName.text = detailBean.tagName
        //起点地址
        binding.tvStartLocation.text = detailBean.startLocation
        //终点地址
        binding.tvEndLocation.text = detailBean.endLocation
        // chargeMode is compared as a string with "3". In that mode the ready-made showDistance
        // and showDriverTime are shown. Otherwise distance is divided by 1000 and passed to
        // getNoMoreThanOneDigits, so 12345 becomes 12.345 before formatting.
        if (detailBean.chargeMode == 3.toString()) {
            //司机行驶距离
            binding.tvDriverDistance.text = "${detailBean.showDistance}公里"
            //司机行驶时间
            binding.tvDriverTime.text = "${detailBean.showDriverTime}分钟"
        } else {
            //司机行驶距离
            binding.tvDriverDistance.text = "${detailBean.distance.toDouble().div(1000).getNoMoreThanOneDigits()}公里"
            //司机行驶时间
            binding.tvDriverTime.text = "${detailBean.drivingTime}分钟"
        }
        //司机等待时间
        binding.tvWaitTime.text = "${detailBean.waitingTime}分钟"
        //司机备注
        binding.tvDriverRemark.text = detailBean.driverRemark
        //车型
        binding.tvCarType.text = detailBean.driverCarModel
        //车牌号
        binding.tvCarNumber.text = detailBean.driverLicence
        //司机头像
        if (EmptyUtils.isNotEmpty(detailBean.header)) {
            // Runs only when header is non-empty and the fragment still has an activity; the !!
            // relies on that check.
            activity?.let {
                binding.ivDriverIcon.loadCircle(it, detailBean.header!!, R.drawable.mine_header)
            }
        }

        // Same cast as below: tapping throws unless the host is ReportedOrderBlendActivity.
        binding.tvNext.setOnClickListener {
            (activity as ReportedOrderBlendActivity).nextFragment()
        }

        binding.llOtherInfo.setOnClickListener {
            (activity as ReportedOrderBlendActivity).binding.viewModel?.otherInfo()
        }

    }

}
