/*
 * Checks responses for an expired login and also turns failures into stream errors. A failed
 * response first goes through tryToLogin, which on code "402" switches to the login screen and
 * invalidates the login. It then throws its msg, wrapped by Exceptions.propagate.
 */
package com.vellalor.driver.http.exception

import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.utils.ActivityUtils

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.ObservableTransformer
import io.reactivex.exceptions.Exceptions

/**
 * 检查返回的错误
 *
 * 主要检查是否登录已过期 code 402，应用于直接取result的api
 */
class CheckNormalErrorTransformer<T : BaseBean<*>> : ObservableTransformer<T, T> {

    override fun apply(observable: Observable<T>): ObservableSource<T> {
        return observable.map { result ->
            var errorMsg: String? = null
            if (!result.isSuccess) {
                errorMsg = result.msg
                tryToLogin(result.code)
            }
            // A failure whose msg is null throws nothing and is emitted like a success. For
            // example, isSuccess false, msg null and code "402" still triggers the login redirect
            // and then passes the result on.
            if (errorMsg != null) {
                throw Exceptions.propagate(ErrorResponseException(errorMsg))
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
