/*
 * Backs the settings screen: each click handler bound to a View either opens a page using links
 * from mainBean, shows a dialog, or starts a network request through commonApiService. Requests
 * are tied to the activity's DESTROY event, pass through the sanitize helpers and the activity's
 * loading transformer, and end in ToastSubscriber callbacks. The view model holds two dialogs. The
 * call dialog is built at construction, but the logout dialog is only created by initDialog, which
 * must run before logout is clicked. A successful logout clears login state, background services
 * and sync, then returns to LoginActivity.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.text.Html
import android.view.View

import com.dianping.logan.Logan
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.getVersionCode
import com.vellalor.driver.extension.openBrowser
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.driver.mvvm.mine.activity.SettingActivity
import com.vellalor.driver.mvvm.mine.bean.AppVersionBean
import com.vellalor.driver.mvvm.order.activity.OrderPriceListActivity
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.mvvm.web.WebActivity
import com.vellalor.driver.utils.ActivityUtils
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.RealSendLogRunnable
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.belvirel.daemon.VellaLorDaemon
import com.belvirel.qilinsync.global.VellaLorSync
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

import java.text.SimpleDateFormat
import java.util.Date

class SettingViewModel(private var activity: SettingActivity) : BaseViewModel() {

    // 退出登录的dialog
    lateinit var backgoundDialog: iOSDialog
    /**
     * Created on the first upLog call and reused as the sender for every later Logan upload.
     */
    private val mSendLogRunnable by lazy { RealSendLogRunnable() }


    //点击价格列表，跳转到价格列表页面
    fun priceList(v: View) {
        // The link is read from mainBean at click time, so a value loaded after construction is
        // used; when checkNotNull rejects it, only a toast is shown.
        if (mainBean.h5Url.priceListDetail.checkNotNull())
            OrderPriceListActivity.start(activity, mainBean.h5Url.priceListDetail)
        else "敬请期待".toast()

    }

    //点击保险，跳转到H5
    fun settingInsurance(v: View) {//H5
        if (mainBean.h5Url.driverInsurance.checkNotNull())
            // The user id is appended as a query parameter: a base URL X with userId 42 opens
            // X?id=42.
            WebActivity.start(activity, "保险", mainBean.h5Url.driverInsurance + "?id=" + LoginBean.userId)
        else "敬请期待".toast()
    }

    //联系客服拨打电话的dialog
    var callPhoneDialog: iOSDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您是要拨打电话")
            .setCancelable(true)
            .setNegativeListener("取消") {
                it.dismiss()
            }.build()

    //点击联系客服，申请权限后弹窗拨打客服电话
    fun connectCustomer(v: View) {
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                // Runs only after the call permission is granted; an absent customer number ends
                // in a toast instead of the dialog.
                if (activity.mCustomPhone.checkNotNull()) {
                    with(callPhoneDialog) {
                        // The confirm button is attached here, not when the dialog is built, and
                        // its lambda reads activity.mCustomPhone again when it is pressed.
                        setPositive("确定") {
                            PhoneUtils.call(activity.mCustomPhone)
                            it.dismiss()
                        }
                        show()
                    }
                } else "没有获取到客服电话".toast()
            }

            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }

        }, RxPermissions(activity), activity)

    }


    //点击关于我们去h5界面
    fun aboutUs(v: View) {//跳转去h5界面
        if (mainBean.h5Url.baseAboutUs.checkNotNull()) WebActivity.start(activity, "关于我们", mainBean.h5Url.baseAboutUs + "?id=" + LoginBean.userId)
        else "敬请期待".toast()
    }

    //点击检查更新，请求最新版本信息并弹出更新dialog
    fun checkUpdate(v: View) {
        // Sends the distributor id and this build's version code as a string; the request is
        // dropped once the activity reaches DESTROY.
        commonApiService.requestNewApp(App.distributorId, getVersionCode(activity).toString())
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<AppVersionBean>() {
                    override fun onNext(appVersionBean: AppVersionBean) {
                        with(activity) {
                            mTvBody.text = Html.fromHtml(appVersionBean.content)
                            mCommonDialog.show()
                            // An isForce of 1 makes the dialog non-cancelable; any other value,
                            // such as 0, lets the user back out of it.
                            mCommonDialog.setCancelable(appVersionBean.isForce != 1)
                            //更新下载用的是系统的浏览器
                            mTvUpdate.setOnClickListener {
                                openBrowser(this@SettingViewModel.activity, appVersionBean.softwareUrl)
                                // With isForce 1 the dialog stays open after the browser starts,
                                // so a forced update cannot be skipped; otherwise it closes.
                                if (appVersionBean.isForce != 1) mCommonDialog.dismiss()
                            }
                        }
                    }
                })
    }


    //点击上传日志，上传当天的日志
    fun upLog(v: View) {
        // Today's date as yyyy-MM-dd in the device's default time zone and locale; it is the only
        // date passed to Logan.s, so logs from other days are not sent.
        val filter = SimpleDateFormat("yyyy-MM-dd").format(Date(System.currentTimeMillis()))
        Logan.s(arrayOf(filter), mSendLogRunnable)
    }

    fun logout(v: View) {
        // backgoundDialog is lateinit, so initDialog must have run first or this access throws
        // UninitializedPropertyAccessException.
        backgoundDialog.show()
    }

    ///初始化退出登录的dialog
    fun initDialog() {
        backgoundDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("您是要退出登录还是后台运行")
                .setCancelable(true)
                .setPositiveListener("后台运行") {
                    // Moves the whole task to the background without finishing the activity, so
                    // the session keeps running.
                    activity.moveTaskToBack(true)
                    it.dismiss()
                }.setNegativeListener("退出登录") {
                    // The dialog is dismissed right after the request starts, and the response is
                    // handled asynchronously in userLogout.
                    userLogout()
                    it.dismiss()
                }
                .build()
    }

    ///退出登录的接口请求
    private fun userLogout() {
        commonApiService.userLogout()
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        // A response whose isSuccess is false clears nothing, and the user stays
                        // on this screen.
                        if (bean.isSuccess) {
                            // Teardown runs in order: local login data, the order and work-time
                            // services, the daemon, the sync connection, and every open activity,
                            // before LoginActivity is started.
                            LoginBean.invalidate()
                            ServiceUtils.stopService(activity, OrderService::class.java)
                            ServiceUtils.stopService(activity, StatisticsWorkTimeService::class.java)
                            VellaLorDaemon.getInstance().stopDaemon()
                            VellaLorSync.getInstance().offLine()
                            ActivityUtils.finishAllActivities()
                            ActivityUtils.startActivity(LoginActivity::class.java)
                        }
                    }
                })
    }


    fun startTest(v: View) {
    }

}
