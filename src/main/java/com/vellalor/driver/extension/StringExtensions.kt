package com.vellalor.driver.extension

import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan

import com.dianping.logan.Logan
import com.google.gson.Gson
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.utils.LogUtils
import com.vellalor.driver.utils.RegexUtils
import com.vellalor.driver.utils.StringUtils
import com.vellalor.driver.utils.ToastUtils

import java.net.URLDecoder
import java.net.URLEncoder

import org.json.JSONObject

/**
 * 扩展函数 可以当成普通变量 字符串 当相加
 */
fun String.logD(tag: String = "driver") {
    LogUtils.d(tag, this)
}

/**
 * A length of 1 gives a long toast and any other value a short one. A null string shows nothing.
 */
fun String?.toast(length: Int = 1) {
    this?.apply {
        if (length == 1) {
            ToastUtils.showLongToast(this)
        } else {
            ToastUtils.showShortToast(this)
        }
    }
}

/**
 * 中文转url
 */
fun String.urlEncode(): String {
    // Form encoding, so a space becomes "+", not "%20".
    return URLEncoder.encode(this, "utf-8")
}

/**
 * url 转中文
 */
fun String.urlDecode(): String {
    //为了防止ParseError catch Illegal unescaped character: 19% string
    var replace = replace(Regex("%(?![0-9a-fA-F]{2})"), "%25")
    // A "%" not followed by two hex digits is escaped first, so URLDecoder does not throw. For
    // example, "19%" becomes "19%25", which decodes back to "19%".
    return URLDecoder.decode(replace, "UTF-8")
}

/**
 * 字符串转换:包括url等
 */
fun String.decode(): String {
    // "&amp;" is replaced first, so "&amp;lt;" ends up as "<", not "&lt;".
    var s1 = this
    if (s1.contains("&amp;")) {
        s1 = s1.replace("&amp;", "&")
    }
    if (s1.contains("&quot;")) {
        s1 = s1.replace("&quot;", "\"")
    }
    if (s1.contains("&gt;")) {
        s1 = s1.replace("&gt;", ">")
    }
    if (s1.contains("&lt;")) {
        s1 = s1.replace("&lt;", "<")
    }
    return s1
}

fun String?.checkValue(): String {
    return StringUtils.null2Length0(this)
}

/**
 * string 是否是中文吗
 */
fun String.isZh(): Boolean {
    return RegexUtils.isZh(this)
}

/**
 * 转半角字符串
 */
fun String.toDBC(): String = StringUtils.toDBC(this)

/**
 * 转高亮字符串
 */
fun String.toColor(color: Int): CharSequence {
    var colorString = this
    val spannableString = SpannableStringBuilder(colorString)
    spannableString.setSpan(
            ForegroundColorSpan(color),
            0,
            length,
            SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE
    )
    return spannableString
}

/**
 * 替换空格符
 */

fun String.replaceBlank(): String {
    return StringUtils.replaceBlank(this)
}

fun String.toJsonObject(): JSONObject {
    return JSONObject(this)
}

/**
 * 日志文件
 */
fun String.wLogan(type: Int) {
    return Logan.w(this, type)
}

fun String.getSafeName(): String {
    // Keeps the first character and replaces the rest with a single "*". For example, "Zhang"
    // gives "Z*" and "A" gives "A*". An empty string is returned as it is.
    return if (isEmpty()) this else this.replaceRange(1, length, "*").toString()
}

fun BasicBean.toJson(): String {
    return Gson().toJson(this)
}

fun Any.toJson(): String {
    return Gson().toJson(this)
}

fun <T> List<T>.toListJson(): String? {
    return Gson().toJson(this)
}

fun <T> Array<T>.toListJson(): String? {
    return Gson().toJson(this)
}
