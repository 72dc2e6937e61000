/*
 * Shows the driver home page: it inflates the layout with a data binding whose HomePageViewModel
 * is built from this fragment, and lets that binding's view model load and refresh statistics from
 * the lifecycle hooks. The fragment is unregistered from the RxBus on destroy.
 */
package com.vellalor.driver.mvvm.main.fragment

import android.arch.lifecycle.ViewModelProviders
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.FragmentHomePageBinding
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.mvvm.main.viewmodel.HomePageViewModel
import com.vellalor.driver.mvvm.main.viewmodel.StatisticsViewModel
import com.vellalor.driver.utils.rxbus.RxBus
import com.vellalor.driver.viewmodel.ViewModelFactory

class HomePageFragment : BaseFragment() {

    lateinit var binding: FragmentHomePageBinding
    var viewModel: StatisticsViewModel? = null

    companion object {
        /**
         * The fragment is given an empty arguments Bundle.
         */
        fun newInstance(): HomePageFragment {
            val args = Bundle()
            val fragment = HomePageFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(StatisticsViewModel::class.java)
        binding?.viewModel?.initData()
        binding?.viewModel?.sendStatisticsTime()
    }

    override fun getLayoutId(): Any {
        // binding is lateinit, so initData and onSupportVisible throw
        // UninitializedPropertyAccessException if they run before this inflation.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.fragment_home_page, null, false)
        // The layout binds to this HomePageViewModel, not to the StatisticsViewModel stored in the
        // viewModel field.
        binding.viewModel = HomePageViewModel(this)
        return binding.root
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        // Reloads driver statistics every time the fragment becomes visible, not only on first
        // creation.
        binding?.viewModel?.getDriverBasicStatistics()
        binding?.viewModel?.refreshStatisticsTime()
    }

    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
    }
}
