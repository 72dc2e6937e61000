/*
 * Shows the login screen: it inflates a data-bound layout with a LoginViewModel, reuses or creates
 * a stored device id, asks for permissions and manages the soft keyboard for the phone and code
 * fields. getLayoutId sets binding, which initData later reads. The verify-code text events are
 * debounced and bound to the activity lifecycle, so the subscription ends with the screen.
 */
package com.vellalor.driver.mvvm.login.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Handler
import com.jakewharton.rxbinding2.widget.RxTextView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityLoginBinding
import com.vellalor.driver.extension.getResColor
import com.vellalor.driver.extension.hideSoftKeyboard
import com.vellalor.driver.extension.showSoftInput
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.login.viewmodel.LoginViewModel
import com.vellalor.driver.utils.DeviceUtils
import com.vellalor.driver.utils.KeyboardUtils
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.sp.SPHelper
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class LoginActivity : BaseActivity() {

    lateinit var binding: ActivityLoginBinding
    /**
     * Set in initData, either from the stored "device_id" preference or newly generated; reading
     * it before then throws.
     */
    lateinit var mDeviceId: String

    override fun getLayoutId(): Any {
        // Inflated without a parent and not attached; the root view is what this method returns.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_login, null, false)
        binding.viewModel = LoginViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        overridePendingTransition(0, 0)
        // A blank or missing id is replaced by "DEVICEID-" plus the pseudo id and saved, so later
        // launches reuse the same value.
        if (SPHelper.getString("device_id", "").isNullOrBlank()) {
            mDeviceId = "DEVICEID-${DeviceUtils.getUniquePsuedoID()}"
            SPHelper.save("device_id", mDeviceId)
        } else {
            mDeviceId = SPHelper.getString("device_id", "")
        }
        requestPermission()
        // The keyboard is requested twice: right away on the line below and again 500 ms later.
        Handler().postDelayed({
            binding.etPhone.showSoftInput()
        }, 500)
        KeyboardUtils.showSoftInput(binding.etPhone)
//        验证码输入满4位后收起键盘
        RxTextView.afterTextChangeEvents(binding.etVerifyCode)
                .debounce(100, TimeUnit.MILLISECONDS)
                .compose(RxLifecycleUtils.bindToLifecycle(this))
                .observeOn(AndroidSchedulers.mainThread()).subscribe {
                    // Only a length of exactly 4 hides the keyboard, checked once typing has
                    // paused for 100 ms.
                    if (it.editable()?.length == 4) {
                        hideSoftKeyboard()
                    }
                }
    }

    private fun requestPermission() {
        PermissionUtil.requestPermissionAll(
                object : PermissionUtil.RequestPermission {
                    override fun onRequestPermissionSuccess() {

                    }

                    // Only shows a toast; the screen stays open.
                    override fun onRequestPermissionFailure() {
                        "获取权限失败".toast()
                    }
                }, RxPermissions(this), this
        )
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, LoginActivity::class.java))
        }
    }

    /**
     * Black status bar, and no toolbar on this screen.
     */
    override fun getStatusBarColor(): Int = getResColor(R.color.black)

    override fun isUseToolBar(): Boolean {
        return false
    }


}
