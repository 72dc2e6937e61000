package com.vellalor.driver.mvvm.test.bean

/**
 * Coordinates are nullable; check both for null before treating this as a point.
 */
data class LocationFence(
    var latitude:Double?,//管控点位的纬度坐标
    var longitude:Double?,//管控点位的经度坐标
    var status:Boolean?//管控状态  false 未达到指定的位置    true 已达到指定的位置
)
