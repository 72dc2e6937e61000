/*
 * Numeric extensions for colours, dp/px/sp conversion, truncated decimal strings, and turning
 * counts of seconds into padded minute or minute:second text.
 */
package com.vellalor.driver.extension

import com.vellalor.driver.utils.CommonUtil
import com.vellalor.driver.utils.SizeUtils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

fun Int.getColor(): Int {
    return CommonUtil.getColor(this)
}

fun Float.pxToDp():Int {
    return SizeUtils.px2dp(this)
}

/**
 * 获取保留两位小数的字符串(向下取整)
 */
fun Double.getNoMoreThanTwoDigits(): String {
    // FLOOR rounds towards negative infinity, so 2.999 gives 2.99 and -1.231 gives -1.24. Two
    // decimals always show, so 5.0 gives 5.00.
    val decimalFormat = DecimalFormat("######0.00")
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(this)
}

/**
 * 获取保留一位小数的字符串(向下取整)
 */
fun Double.getNoMoreThanOneDigits(): String {
    val decimalFormat = DecimalFormat("######0.0")
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(this)
}

/**
 * 获取至少两位的整数字符串(向下取整)
 */
fun Double.getTwoDigits(): String {
    // Pads to at least two integer digits: 7.9 gives 07 and 123.4 gives 123.
    val decimalFormat = DecimalFormat("######00")
    decimalFormat.roundingMode = RoundingMode.FLOOR
    return decimalFormat.format(this)
}

/**
 * 秒数转换为至少两位的分钟数字符串
 */
fun Long.toTimeString(): String {
    // Whole minutes from seconds: 125 gives 02 and 600 gives 10.
    return (if(this / 60 < 10) "0" else "") + this / 60
}

fun Long.toTime(): Double {
    return ((if(this / 60 < 10) "0" else "") + this / 60).toDouble()
}

fun Long.toTimeSecondString(): String {
    // Minutes are not capped at 60, so 3725 seconds gives 62:05.
    return (if(this / 60 < 10) "0" else "") + this / 60 + ":" + (if(this % 60 < 10) "0" else "")+ this % 60
}

fun Long.toMinute(): Long {
    val div = this / 60.0
    val floor = Math.floor(div)
    // The result is never below one: 30 seconds gives 1 and 150 gives 2.
    return (if(floor < 1) 1.0 else floor).toLong()
}

fun Long.toMinuteFloor(): Long {
    val div = this / 60.0
    return Math.floor(div).toLong()
}

fun Float.dpToPx():Int {
    return SizeUtils.dp2px(this)
}

fun Float.spToPx():Float {
    return SizeUtils.sp2px(this)
}

/**
 * ROUND_DOWN truncates toward zero, so 1.239 gives 1.23 and 1.5 gives 1.50.
 */
fun BigDecimal.twoNumStr(): String = this.setScale(2, BigDecimal.ROUND_DOWN).toString()
