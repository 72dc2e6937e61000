/*
 * Reports the current network type string as NetworkUtil reads it from the application context.
 */
package com.vellalor.driver.mvvm.order.service

import com.vellalor.driver.global.App
import com.vellalor.driver.utils.NetworkUtil

/**
 * 网络类型
 */

internal object OrderServiceNetworkType : () -> String {
    override fun invoke(): String {
        return NetworkUtil.getCurrentNetworkType(App.get())
    }
}
