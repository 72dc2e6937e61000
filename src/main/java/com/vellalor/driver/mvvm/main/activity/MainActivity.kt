/*
 * Hosts the main screen: initData loads MainFragment into the container, builds two dialogs, and
 * starts push, the daemon, the sync connection, a screen on/off receiver and Baidu statistics.
 * onDestroy undoes this by stopping the daemon, taking sync offline, unregistering the receiver
 * and releasing both dialogs. onResume re-checks GPS and shows a non-cancelable prompt when it is
 * off. The back key opens a dialog that either backgrounds the task or finishes the activity.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.provider.Settings

import com.baidu.mobstat.StatService
import com.igexin.sdk.PushManager
import com.vellalor.driver.R
import com.vellalor.driver.global.GTPushService
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.fragment.MainFragment
import com.vellalor.driver.mvvm.main.receiver.ScreenReceiver
import com.vellalor.driver.utils.LocationUtils
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.vellalor.driver.widget.dialog.iOSDialogClickListener
import com.belvirel.daemon.VellaLorDaemon
import com.belvirel.qilinsync.global.VellaLorSync

/**
 * 主界面
 */
class MainActivity : BaseActivity() {
    //退出dialog
    private var backgoundDialog: iOSDialog? = null
    //请打开GPS dialog
    private var locationDialog: iOSDialog? = null
    /**
     * Lazy, so the same ScreenReceiver instance is registered in initData and unregistered in
     * onDestroy; unregisterReceiver only matches the exact object that was registered.
     */
    private val receiver by lazy {
        ScreenReceiver()
    }
    override fun getLayoutId(): Any {
        return R.layout.activity_main
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the settings screen with GPS still off shows
        // the dialog again; the safe call does nothing until initDialog has built it.
        if (!LocationUtils.isGpsEnabled()) {
            locationDialog?.show()
        }
    }


    override fun initData(savedInstanceState: Bundle?) {
        loadRootFragment(R.id.fl_container, MainFragment.newInstance())
        initDialog()
        PushManager.getInstance().initialize(application, GTPushService::class.java)
        VellaLorDaemon.getInstance().startDaemon(this)
        VellaLorSync.getInstance().startConnect(LoginBean.node,LoginBean.userId)
        // One receiver gets both screen-on and screen-off broadcasts because the second action is
        // added to the same filter.
        registerReceiver(receiver, IntentFilter(Intent.ACTION_SCREEN_ON).apply { addAction(Intent.ACTION_SCREEN_OFF) })
        //百度移动统计
        StatService.setAuthorizedState(this,true)
        // The authorized state is set before start is called.
        StatService.start(this)
    }
    private fun initDialog() {
        locationDialog = iOSDialogBuilder(this)
                .setTitle("温馨提示")
                .setSubtitle("您的GPS没有开启，为了不影响您正常工作，请将GPS打开")
                .setCancelable(false)
                .setPositiveListener("开启", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        try {
                            // If opening the GPS settings page throws, the general system settings
                            // screen opens instead; the dialog is dismissed in either case.
                            LocationUtils.openGpsSettings()
                        } catch (e: Exception) {
                            val intent = Intent(Settings.ACTION_SETTINGS)
                            startActivity(intent)
                        }
                        dialog.dismiss()
                    }
                }).build()
        backgoundDialog = iOSDialogBuilder(this)
                .setTitle("温馨提示")
                .setSubtitle("您是要退出程序还是后台运行")
                .setCancelable(true)
                .setPositiveListener("后台运行", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        // With false, the task moves back only when this activity is the task
                        // root; the activity is not finished, so the daemon and sync connection
                        // keep running.
                        moveTaskToBack(false)
                        dialog.dismiss()
                    }
                }).setNegativeListener("退出程序", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        // Finishing leads to onDestroy, which stops the daemon and takes sync
                        // offline.
                        this@MainActivity.finish()
                        dialog.dismiss()
                    }
                }).build()
    }

    override fun onDestroy() {
        super.onDestroy()
        VellaLorDaemon.getInstance().stopDaemon()
        VellaLorSync.getInstance().offLine()
        unregisterReceiver(receiver)
       backgoundDialog?.releaseRes()
        locationDialog?.releaseRes()
    }

    /**
     * Overrides the default back behaviour: back does not close the screen directly, it only shows
     * the exit/background dialog.
     */
    override fun onBackPressedSupport() {
        showConfirmExit()
    }

    private fun showConfirmExit() {
        backgoundDialog?.show()
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, MainActivity::class.java))
        }
    }

    override fun isUseToolBar(): Boolean {
        return false
    }
}
