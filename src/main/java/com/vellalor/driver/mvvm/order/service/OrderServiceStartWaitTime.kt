/*
 * RxJava error consumer that passes the throwable's localized message to logD for the wait timer.
 */
package com.vellalor.driver.mvvm.order.service

import com.vellalor.driver.extension.logD

import io.reactivex.functions.Consumer

/**
 * 等待计时出错时打印日志
 */

internal object OrderServiceStartWaitTime : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.localizedMessage.logD()
    }
}
