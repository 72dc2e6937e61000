package com.vellalor.driver.utils.sp

import android.app.Application
import android.content.Context
import android.os.Parcelable
import com.tencent.mmkv.MMKV
import com.vellalor.driver.global.App
import com.vellalor.driver.utils.ActivityUtils

/**
 * The app's key-value settings, kept in MMKV's default store. save() picks the stored type from the
 * value; getString/getInt read it back with a default.
 */
object SPHelper {

    private var appContext: Context? = null

    /** The context given to init(), else the application. */
    val context: Context
        get() = appContext ?: App.get()

    private val kv: MMKV
        get() = MMKV.defaultMMKV()!!

    /**
     * Called once by App in the main process. It is the app's one set-up call for these utils, so
     * it also starts ActivityUtils' activity stack.
     */
    @JvmStatic
    fun init(context: Context) {
        appContext = context.applicationContext
        (appContext as? Application)?.let { ActivityUtils.init(it) }
    }

    /** Stores the value under the key by its type; a null value removes the key. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun save(key: String, value: Any?) {
        when (value) {
            null -> kv.removeValueForKey(key)
            is String -> kv.encode(key, value)
            is Int -> kv.encode(key, value)
            is Long -> kv.encode(key, value)
            is Boolean -> kv.encode(key, value)
            is Float -> kv.encode(key, value)
            is Double -> kv.encode(key, value)
            is Set<*> -> kv.encode(key, value as Set<String>)
            is Parcelable -> kv.encode(key, value)
            else -> kv.encode(key, value.toString())
        }
    }

    @JvmStatic
    fun getString(key: String, defaultValue: String): String = kv.decodeString(key, defaultValue) ?: defaultValue

    @JvmStatic
    fun getInt(key: String, defaultValue: Int): Int = kv.decodeInt(key, defaultValue)

    @JvmStatic
    fun remove(key: String) {
        kv.removeValueForKey(key)
    }
}
