/*
 * Builds the system check screen and hands the check itself to its view model. getLayoutId
 * inflates the data-binding layout and attaches a SystemCheckViewModel built with this activity,
 * and initData puts the adapter on the grid and starts the check. initData reads binding, which is
 * lateinit and only set in getLayoutId, so getLayoutId has to run first or the access throws.
 */
package com.vellalor.driver.mvvm.check

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivitySystemCheckBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.check.adapter.SystemCheckAdapter
import com.vellalor.driver.mvvm.check.bean.SystemCheckBean

/**
 * 系统检测
 */
class SystemCheckActivity : BaseActivity() {

    companion object {
        fun start(context: Context){
            val intent = Intent(context,SystemCheckActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivitySystemCheckBinding
    /**
     * Created once on first use; the adapter and the view model share this same list, and the view
     * model writes to entries 0 to 3 by index, so the list needs at least four entries.
     */
    val checkBeanList by lazy { SystemCheckBean.createSystemCheckBean() }
    val systemCheckAdapter by lazy { SystemCheckAdapter(this,checkBeanList) }

    override fun getLayoutId(): Any {
        // The layout is inflated with no parent and is not attached; its root is returned as the
        // content view.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_system_check, null, false)
        binding.viewModel = SystemCheckViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("系统检测")
        binding.gvCheck.adapter = systemCheckAdapter
        // Safe call only because viewModel is a nullable binding variable; it was set in
        // getLayoutId.
        binding.viewModel?.startCheck()
    }
}
