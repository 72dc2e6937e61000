/*
 * Unwraps BaseBean responses to their data and turns failed or empty responses into errors. apply
 * maps each response. On failure it runs tryToLogin first and then throws, so downstream observers
 * such as BaseSubscriber receive the ErrorResponseException as the cause of the wrapper.
 */
package com.vellalor.driver.http.exception

import com.vellalor.driver.extension.logD
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.service.StatisticsWorkTimeService
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.utils.ActivityUtils
import com.vellalor.driver.utils.ServiceUtils
import com.belvirel.daemon.VellaLorDaemon
import com.belvirel.qilinsync.global.VellaLorSync

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.exceptions.Exceptions

/**
 * 检查返回的错误
 */
class CheckErrorTransformer<T : BaseBean<R>, R> : ObservableTransformer<T, R> {

    override fun apply(observable: Observable<T>): ObservableSource<R> {
        return observable.map { result ->
            result.msg?.logD()
            // A successful response whose data is null is also treated as a failure. Any failed
            // response throws. Exceptions.propagate wraps the IOException so it can leave map.
            if (!result.isSuccess || result.data == null) {
                tryToLogin(result.code)
                // A null msg becomes an empty message rather than a null one.
                throw Exceptions.propagate(ErrorResponseException(result.msg ?: ""))
            }
            result.data
        }
    }

    /**
     * 判断是否为登录失效的错误，如果是，则强制登录
     */
    private fun tryToLogin(responseCode: String?) {
        // Only the exact string "402" matches, so a null code or another code such as "500" leaves
        // session state alone. On a match the stored login is cleared, the order and work-time
        // services, the daemon and the sync are stopped, and then all activities are replaced by
        // the login screen.
        if ("402" == responseCode) {
            LoginBean.invalidate()
            ServiceUtils.stopService(App.get(), OrderService::class.java)
            ServiceUtils.stopService(App.get(), StatisticsWorkTimeService::class.java)
            VellaLorDaemon.getInstance().stopDaemon()
            VellaLorSync.getInstance().offLine()
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }
}
