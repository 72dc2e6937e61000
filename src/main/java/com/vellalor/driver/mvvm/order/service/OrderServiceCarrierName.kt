/*
 * Returns the carrier name that NetworkUtil reports for the application context.
 */
package com.vellalor.driver.mvvm.order.service

import com.vellalor.driver.global.App
import com.vellalor.driver.utils.NetworkUtil

/**
 * 服务提供商名字
 */

internal object OrderServiceCarrierName : () -> String {
    override fun invoke(): String = NetworkUtil.getProvider(App.get())
}
