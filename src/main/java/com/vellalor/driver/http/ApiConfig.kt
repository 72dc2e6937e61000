/*
 * Builds an RxJava retry handler that waits a fixed number of seconds after each error and passes
 * the error on once the limit is reached.
 */
package com.vellalor.driver.http

import io.reactivex.Observable
import io.reactivex.functions.Function
import java.util.concurrent.TimeUnit

/**
 * @desc 网络错误重试的类
 */
object ApiConfig {
    class RetryWithDelay(private val maxRetries: Int = 3, private val delaySeconds: Long = 5) : Function<Observable<in Throwable>, Observable<*>> {
        var retryCount: Int = 0

        override fun apply(observable: Observable<in Throwable>): Observable<*> {
            // With the defaults 3 and 5, errors one and two each wait 5 seconds and the third is
            // emitted, so there are at most two retries.
            return observable.flatMap { o ->
                retryCount++
                if (retryCount < maxRetries) {
                    Observable.timer(delaySeconds, TimeUnit.SECONDS)
                } else Observable.error<Long>(o as Throwable)
            }
        }
    }
}
