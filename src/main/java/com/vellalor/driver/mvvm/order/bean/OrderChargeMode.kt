/*
 * Integer codes for comparing against an order's charge mode value.
 */
package com.vellalor.driver.mvvm.order.bean

/**
 *  orderChargeMode
 * 1按时计费  2按距离计费  3：距离+时长
 */
object OrderChargeMode {
    const val ORDER_MODEL_TIME = 1
    const val ORDER_MODEL_MILEAGE = 2
    const val ORDER_MODEL_BLEND = 3
}
