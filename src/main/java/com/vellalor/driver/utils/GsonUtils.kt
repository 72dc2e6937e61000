/*
 * Wraps one shared Gson, configured to write nulls, format dates as yyyy-MM-dd, leave HTML
 * characters unescaped and pretty-print, and exposes it through instance. The fromJson methods
 * pass Gson's exceptions on to the caller, while isJsonArray and isJsonObject turn a syntax error
 * into false.
 */
package com.vellalor.driver.utils

import android.text.TextUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonSyntaxException
import java.lang.reflect.Type

/**
 *  Gson 工具类
 */
class GsonUtils private constructor() {

    private val gson: Gson = GsonBuilder()
        .serializeNulls()
        .setDateFormat("yyyy-MM-dd")
        .disableHtmlEscaping() // 是否序列化字符串中的HTML字符
        .setPrettyPrinting()  //格式化输出
        .create()

    fun toJson(`object`: Any): String {
        return gson.toJson(`object`)
    }


    fun <T> fromJson(json: String, classOfT: Class<T>): T {
        return gson.fromJson(json, classOfT)
    }

    fun <T> fromJson(json: String, type: Type): T {
        return gson.fromJson(json, type)
    }


    /**
     * Empty text gives false without parsing; otherwise true only if Gson parses it into clazz.
     * Only JsonSyntaxException is caught, so other Gson errors propagate.
     */
    private fun isGoodGson(targetStr: String, clazz: Class<*>): Boolean {
        var result = false
        if (!TextUtils.isEmpty(targetStr)) {
            try {
                gson.fromJson<Any>(targetStr, clazz as Type)
                result = true
            } catch (e: JsonSyntaxException) {
                result = false
            }

        }
        return result
    }

    fun isJsonArray(targetStr: String): Boolean {
        return isGoodGson(targetStr, JsonArray::class.java)
    }

    fun isJsonObject(targetStr: String): Boolean {
        return isGoodGson(targetStr, JsonObject::class.java)
    }

    /**
     * The JVM initializes this holder once, so instance is always the same object.
     */
    private object SingletonHolder {
        val holder = GsonUtils()
    }

    private object SingletonInstance {
        private val INSTANCE_2 = GsonUtils()
    }

    companion object {
        val instance: GsonUtils = SingletonHolder.holder
    }
}
