package com.vellalor.driver.extension

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BasicBean
import io.reactivex.Observable

/**
 * Plain-function forms of the receiver extensions in this package, for the callers that write
 * f(x) instead of x.f(); each one delegates to the extension. Callers import these names
 * explicitly, so checkNotNull(x) here wins over kotlin.checkNotNull.
 */

fun checkNotNull(value: Any?): Boolean = value.checkNotNull()

fun millis2String(millis: Long): String = millis.millis2String()

fun millis2String(millis: Long, pattern: String): String = millis.millis2String(pattern)

fun millis2HMS(millis: Long): String = millis.millis2HMS()

fun getNoMoreThanTwoDigits(value: Double): String = value.getNoMoreThanTwoDigits()

fun getNoMoreThanOneDigits(value: Double): String = value.getNoMoreThanOneDigits()

fun dpToPx(dp: Float): Int = dp.dpToPx()

fun VISIBLES(view: View) = view.VISIBLES()

fun getColor(colorRes: Int): Int = colorRes.getColor()

fun logD(msg: String?, tag: String = "driver") {
    msg?.logD(tag)
}

fun toast(msg: String?, length: Int = 1) = msg.toast(length)

fun replaceBlank(text: String): String = text.replaceBlank()

fun wLogan(text: String, type: Int) = text.wLogan(type)

fun openBrowser(context: Context, url: String) = context.openBrowser(url)

fun getVersionCode(context: Context) = context.getVersionCode()

fun <T : BasicBean> sanitizeJson(observable: Observable<BaseBean<T>>): Observable<T> = observable.sanitizeJson()

fun <T : BaseBean<*>> sanitizeStringJson(observable: Observable<T>): Observable<T> = observable.sanitizeStringJson()

/** Focuses this view and opens the soft keyboard for it. */
fun View.showSoftInput() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    imm?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}
