/*
 * Holds socket node path strings, each starting and ending with a slash, such as "/orders/".
 */
package com.vellalor.driver.http

object SocketUrls {
    /**
     * by lazy builds each value on first read and caches it, and its default mode synchronizes
     * that first read across threads.
     */
    val NODE_ONLINE: String by lazy { "/driver_online/" }

    val NODE_BUSY: String by lazy { "/driver_busy/" }

    val NODE_LOCATION_GEO_UPDATE: String by lazy { "/driver_location/" }

    val NODE_ORDER_LISTENER: String by lazy { "/driver/" }

    val START_ORDER_CREATE_LISTENER: String by lazy { "/driver_create_order/" }

    val NODE_ORDER_STATUS_LISTENER: String by lazy { "/orders/" }

    val NODE_GROUP_ORDER_STATUS_LISTENER: String by lazy { "/group_orders/" }

    val NODE_ORDER_LOCATION_PRE: String by lazy { "/order_point/" }

    val PAY_NOTIFY: String by lazy { "/pay_notify/" }
}
