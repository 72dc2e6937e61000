/*
 * Holds the three status labels for a check: checking, exception and normal.
 */
package com.vellalor.driver.mvvm.check.bean

object SystemState {

    const val STATE_CHECKING = "检测中"

    const val STATE_EXCEPTION = "异常"

    const val STATE_NORMAL = "正常"
}
