/*
 * Hosts the "mine" profile screen without the base toolbar, bound to a MineViewModel. Loading is
 * done in onResume, not initData, so profile and crown info are fetched again each time the screen
 * comes back to the foreground. finish adds a slide transition.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityMineBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.MineViewModel

class MineActivity : BaseActivity() {

    override fun isUseToolBar() = false

    lateinit var binding: ActivityMineBinding

    /**
     * Inflated with no parent and not attached; the root is handed back to the base class.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_mine, null, false)
        binding.viewModel = MineViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

    }

    /**
     * Re-fetching on every resume lets changes made on screens opened from here appear on return.
     */
    override fun onResume() {
        super.onResume()
        binding.viewModel?.getMineInfo()
        binding.viewModel?.getMyCrownInfo()
    }

    /**
     * The transition is set right after finish so that it applies to this exit.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left)
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MineActivity::class.java))
        }
    }
}
