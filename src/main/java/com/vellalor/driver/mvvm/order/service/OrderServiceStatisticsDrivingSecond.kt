/*
 * RxJava error consumer for driving-second counting; it forwards the localized message to logD.
 */
package com.vellalor.driver.mvvm.order.service

import com.vellalor.driver.extension.logD

import io.reactivex.functions.Consumer

/**
 * 行驶秒数统计出错时打印日志
 */

internal object OrderServiceStatisticsDrivingSecond : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        t.localizedMessage.logD()
    }

}
