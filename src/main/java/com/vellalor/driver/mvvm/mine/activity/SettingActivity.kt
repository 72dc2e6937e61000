/*
 * Shows the settings screen bound to a SettingViewModel. initData asks the view model to set up
 * its dialogs, then fills the version row with the app's version name. start passes a customer
 * phone number as an Intent extra, which mCustomPhone reads lazily. Tapping the version row more
 * than five times opens a message dialog. onDestroy releases the view model's two dialogs and
 * dismisses the update dialog.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.widget.TextView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivitySettingBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.viewmodel.SettingViewModel
import com.vellalor.driver.utils.AppUtils
import com.vellalor.driver.widget.CommonDialog

class SettingActivity : BaseActivity() {
    /**
     * Created on first access and wraps R.layout.dialog_update. mTvBody and mTvUpdate look up
     * views inside it, so reading either of them also builds the dialog.
     */
    val mCommonDialog: CommonDialog by lazy { CommonDialog(this, R.layout.dialog_update,false,true) }
    val mTvBody: TextView by lazy {  mCommonDialog.getView(R.id.tv_body) as TextView}
    val mTvUpdate: TextView by lazy  { mCommonDialog.getView(R.id.tv_update) as TextView}
    val mCustomPhone: String by lazy { intent.getStringExtra("customer_phone") }
    private var clickCount: Int = 0
    lateinit var binding: ActivitySettingBinding

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_setting, null, false)
        binding.viewModel = SettingViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        setTitle("设置")
        binding.viewModel?.initDialog()
        binding.ciVersionNumber.modifyRightText(AppUtils.getAppVersionName(this))
        binding.ciVersionNumber.setOnClickListener {

            clickCount++
            if(clickCount>5){
                AlertDialog.Builder(this)
                        .setMessage("com.qilincsdjsjd.driver")
                        .show()
            }
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        binding.viewModel?.backgoundDialog?.releaseRes()
        binding.viewModel?.callPhoneDialog?.releaseRes()
        mCommonDialog.dismiss()
    }


    companion object {
        fun start(context: Context,customerPhone: String) {
            val intent = Intent(context, SettingActivity::class.java)
            intent.putExtra("customer_phone",customerPhone)
            context.startActivity(intent)
        }
    }
}
