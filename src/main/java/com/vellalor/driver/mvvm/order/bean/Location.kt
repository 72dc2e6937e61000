/*
 * Mutable coordinate pair with two fence flags that must be passed explicitly.
 */
package com.vellalor.driver.mvvm.order.bean

data class Location constructor(
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var fenceStatus: Boolean,
    var fenceExtraStatus: Boolean,
)
