/*
 * Shows the logged-in user's masked name and the idCard1 value before face entry. The submit
 * button opens FaceEntryActivity and closes this screen, and Back presses are ignored.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityFaceentryLeadBinding
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit

class FaceEntryLeadActivity : BaseActivity() {

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_faceentry_lead, null, false)
        return binding.root
    }

    lateinit var binding: ActivityFaceentryLeadBinding

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("实人认证")
        hideBackView()
        binding.tvUserName.text = desensitization(LoginBean.userName)
        binding.tvIdCard.text = LoginBean.idCard1
        // Only the first click in each second is handled, so a double tap opens one camera screen.
        // The subscription ends on DESTROY.
        RxView.clicks(binding.tvSubmit)
            .compose(RxLifecycleUtils.bindUntilEvent(this@FaceEntryLeadActivity, ActivityEvent.DESTROY))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                FaceEntryActivity.start(this@FaceEntryLeadActivity)
                finish()
            }
    }

    /**
     * 姓名脱敏
     */
    private fun desensitization(name: String?): String{
        // Keeps the first character and replaces the rest with '*', so "张三丰" becomes "张**". An
        // empty name stays empty, and a null name makes the cast throw.
        val cs = (name as String).toCharArray()
        for (i in 1 until cs.size) {
            cs[i] = '*'
        }
        return String(cs)
    }

    override fun onBackPressed() {}

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, FaceEntryLeadActivity::class.java)
            context.startActivity(intent)
        }
    }
}
