/*
 * Observer base that toasts the ErrorResponseException message only when it is non-null and passes
 * checkNotNull; otherwise the error is silent.
 */
package com.vellalor.driver.http.exception

import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.toast

/**
 * 提示错误信息的订阅者
 */
abstract class ToastSubscriber<T> : BaseSubscriber<T>() {

    override fun onError(e: ErrorResponseException) {
        val msg = e.message
        if (msg != null && msg.checkNotNull()) {
            msg.toast()
        }
    }

}
