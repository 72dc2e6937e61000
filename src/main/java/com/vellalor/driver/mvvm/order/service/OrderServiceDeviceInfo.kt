/*
 * Builds a device label by joining the Build brand and model.
 */
package com.vellalor.driver.mvvm.order.service

import android.os.Build

/**
 * 设备信息
 */

internal object OrderServiceDeviceInfo : () -> String {
    override fun invoke(): String = "${Build.BRAND} - ${Build.MODEL}"
}
