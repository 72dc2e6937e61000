/*
 * Supplies the app version string through a no-argument function object.
 */
package com.vellalor.driver.mvvm.order.service

/**
 * app当前版本
 */

internal object OrderServiceAppVersion : () -> String {
    override fun invoke(): String = "7.2.4"
}
