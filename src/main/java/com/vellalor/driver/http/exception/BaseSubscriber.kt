/*
 * Observer base that reduces each Throwable error to an ErrorResponseException and hands it to the
 * abstract handler, with empty subscribe and complete callbacks.
 */
package com.vellalor.driver.http.exception

import io.reactivex.Observer
import io.reactivex.disposables.Disposable

/**
 * 强制在非阻塞错误中注册错误回调
 */
abstract class BaseSubscriber<T> : Observer<T> {

    override fun onSubscribe(d: Disposable) {

    }

    override fun onComplete() {

    }

    override fun onError(e: Throwable) {
        e.printStackTrace()
        // The transformers wrap ErrorResponseException with Exceptions.propagate, so it arrives as
        // the cause; any other error becomes a generic network message.
        if (e.cause is ErrorResponseException) {
            onError(e.cause as ErrorResponseException)
        } else {
            onError(ErrorResponseException("网络异常"))
        }
    }

    abstract fun onError(e: ErrorResponseException)
}
