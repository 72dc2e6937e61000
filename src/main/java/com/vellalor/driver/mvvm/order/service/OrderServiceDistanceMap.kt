/*
 * Produces a new empty mutable map each time it is invoked.
 */
package com.vellalor.driver.mvvm.order.service

/**
 * 距离表的初始值（空表）
 */

internal object OrderServiceDistanceMap : () -> HashMap<String, Any> {
    override fun invoke(): HashMap<String,Any> {
        return HashMap()
    }
}
