/*
 * Passes each BaseBean response through unchanged while checking for an expired login. A failed
 * response with code "402" finishes all activities, opens the login screen and invalidates the
 * stored login. No error is raised, so callers must check isSuccess themselves.
 */
package com.vellalor.driver.http.exception

import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.utils.ActivityUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer

/**
 * 检查返回的错误
 *
 * 主要检查是否登录已过期 code 402，应用于直接取result的api
 */
class CheckLoginErrorTransformer<T : BaseBean<*>> : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): ObservableSource<T> {
        return observable.map { result ->
            if (!result.isSuccess) {
                tryToLogin(result.code)
            }
            result
        }
    }

    /**
     * 使用code判断是否为登录失效的错误，如果是，则强制登录
     */
    private fun tryToLogin(responseCode: String?) {
        if ("402" == responseCode) {
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
            LoginBean.invalidate()
        }
    }
}
