/*
 * Guides the driver to exempt the app from battery optimisation. The info text gives the settings
 * path with the app's name filled in. One button asks the daemon singleton's whiteListMatters to
 * handle whitelisting, passing a reason text. Another opens a web tutorial tied to the logged-in
 * user's id.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.vellalor.driver.R
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.web.WebActivity
import com.vellalor.driver.utils.AppUtils
import com.belvirel.daemon.VellaLorDaemon

/**
 * 权限设置
 */
class PrivilegeActivity : BaseActivity() {

    /**
     * Returns a plain layout resource id, not an inflated view, so there is no binding and views
     * are found by id in initData.
     */
    override fun getLayoutId(): Any {
        return R.layout.activity_privilege
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("权限设置")
        // Reads as "System settings - Battery - Battery optimisation - <app name> - choose not to
        // optimise".
        findViewById<TextView>(R.id.tv_info).text = "系统设置 - 电池 - 电池优化 - ${AppUtils.getAppName(this)} - 选择不优化"
        findViewById<TextView>(R.id.tv_setting).setOnClickListener {
            VellaLorDaemon.getInstance().whiteListMatters(this,"核心服务的持续运行")
        }
        findViewById<TextView>(R.id.tv_course).setOnClickListener {
            // The user id from LoginBean is appended to the page query, so the tutorial belongs to
            // the current driver.
            WebActivity.start(this,"权限设置","http://h5-app.example/#/Driver/PhoneSetting?id=" + LoginBean.getUserId())
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PrivilegeActivity::class.java))
        }
    }
}
