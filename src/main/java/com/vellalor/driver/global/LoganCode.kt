/*
 * Groups integer codes: three levels, plus four report types under LoganType.
 */
package com.vellalor.driver.global

object LoganCode {
    const val WARN_LOGAN_CODE = 2
    const val INFO_LOGAN_CODE = 1
    const val ERROR_LOGAN_CODE = 3

    object LoganType{
        const val LINE_UP_ERROR = 1
        const val LINE_BLEND_UP_ERROR = 2
        const val ORDER_FENCE = 3
        const val ONLINE_FENCE = 4
    }
}
