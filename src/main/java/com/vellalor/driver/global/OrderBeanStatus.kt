/*
 * Integer order codes. Some of them share a value: 2 for WAIT_ACCEPT_ORDER and
 * APPOINTMENT_ORDER_STATUS, and 1 for NOW_ORDER_STATUS and REJECT_ORDER. A raw number alone
 * therefore cannot tell which constant was meant.
 */
package com.vellalor.driver.global

/**
 * 订单状态码值
 */

object OrderBeanStatus {

    const val WAIT_ACCEPT_ORDER = 2
    const val ACCEPT_ORDER_ALREADY = 3
    const val CANCEL_ORDER_SYSTEM = 4
    const val CANCEL_ORDER_DRIVER = 5
    const val CANCEL_ORDER_CUSTOMER = 6

    const val NOW_ORDER_STATUS = 1

    const val WAIT_ORDER = 7

    const val APPOINTMENT_ORDER_STATUS = 2

    const val START_ORDER = 8

    const val FINISH_ORDER = 9

    const val ONLINE_PAY_ORDER = 10

    const val ORDER_ALREADY_EVALUATE_ = 11

    const val ORDER_GO_TO_CUSTOMER_LOCATION = 12

    const val ORDER_ALREADY_REPORT = 20

    const val REJECT_ORDER = 1

}
