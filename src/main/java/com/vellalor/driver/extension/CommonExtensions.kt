/*
 * Small extensions that hand formatting, time and JSON work to TimeUtils, ObjectUtils and Gson, so
 * callers can write value.method() instead of calling the utilities.
 */
package com.vellalor.driver.extension

import com.google.gson.Gson
import com.vellalor.driver.utils.ObjectUtils
import com.vellalor.driver.utils.TimeUtils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

fun Any?.checkNotNull(): Boolean = ObjectUtils.isNotEmpty(this)

fun Long.millis2String(): String = TimeUtils.millis2String(this)

fun Long.millis2HandleDate(): String = TimeUtils.handleDate(this)

fun Long.millis2String(pattern: String): String = TimeUtils.millis2String(this,pattern)

/**
 * Formats in GMT+0 so a millisecond duration reads as elapsed time: 3,725,000 gives 01:02:05, and
 * hours wrap after 24.
 */
fun Long.millis2HMS(): String = SimpleDateFormat("HH:mm:ss", Locale.getDefault()).apply {
    timeZone = TimeZone.getTimeZone("GMT+0")
}.format(Date(this))


fun Map<String,Any>.toJson(): String = Gson().toJson(this)

/**
 * The receiver is ignored, so this can be called on any value, including null.
 */
fun Any?.getCurrentDate(): String = TimeUtils.getNowTimeString("yyyyMMdd")

fun Any?.getCurrentDateMillisecond(): Long = TimeUtils.getNowTimeMills()
