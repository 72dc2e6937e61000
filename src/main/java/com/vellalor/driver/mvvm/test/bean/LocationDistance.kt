package com.vellalor.driver.mvvm.test.bean

/**
 * Both fields are nullable, so callers must handle a missing distance or status.
 */
data class LocationDistance(
    var distance:Float?,//距离管控点位米数
    var status:Boolean?//管控状态  false 不在管控区域   true 已进入管控区域
)
