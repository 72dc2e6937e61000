/*
 * Shows the account balance through an AccountViewModel bound to the layout, and keeps that
 * balance current. Each time the screen resumes it asks the view model to reload the account info.
 * When a withdrawal screen returns with result code 5555 and an "account_balance" extra, it adds
 * that amount to the displayed balance locally. If the current balance can't be read as a number,
 * it reloads from the view model instead.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityAccountBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.AccountViewModel

/**
 *@title: AccountActivity
 *@description: 账户余额界面
 */
class AccountActivity : BaseActivity() {

    companion object {
        const val REQUEST_CODE: Int = 4444
        fun start(context: Context) {
            val intent = Intent(context, AccountActivity::class.java)
            context.startActivity(intent)
        }
    }

    lateinit var binding: ActivityAccountBinding
    /**
     * Inflates the data-binding layout and attaches a new view model, so binding must be assigned
     * here before onResume or onActivityResult read binding.viewModel.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_account, null, false)
        binding.viewModel = AccountViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun isUseToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        binding.viewModel?.accountInfo()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Runs only when both the request code and the result code 5555 match and an Intent came
        // back.
        if (requestCode == REQUEST_CODE && resultCode == 5555 && data != null) {//提现
            val blance = data.getStringExtra("account_balance")!!.toDouble()
            if (binding.viewModel?.balance?.get()?.toDoubleOrNull() !=null &&binding.viewModel?.balance !=null ){
                // The balance is stored as a string, so it is parsed, summed and written back as
                // text, for example "100.0" plus a returned "20" becomes "120.0".
                binding.viewModel?.balance?.set((binding.viewModel?.balance?.get()?.toDouble() !!+(blance)).toString())
            }else{
                binding.viewModel?.accountInfo()
            }

        }
    }

}
