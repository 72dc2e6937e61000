/*
 * Shows the withdrawal screen through data binding. getLayoutId inflates the binding and attaches
 * a WithDrawViewModel, and each onResume asks that view model to reload its data.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityWithDrawBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.WithDrawViewModel

class WithDrawActivity : BaseActivity()  {
    lateinit var binding: ActivityWithDrawBinding

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, WithDrawActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        // This is where the lateinit binding is set, so onResume relies on getLayoutId having run
        // first.
        binding= DataBindingUtil.inflate(layoutInflater,R.layout.activity_with_draw,null,false)
        binding.viewModel= WithDrawViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("提现")
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the data is reloaded each time the user comes back to this
        // screen.
        binding.viewModel?.infoAndQRBean()
    }

}
