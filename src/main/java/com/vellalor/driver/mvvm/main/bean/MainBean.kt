/*
 * Bundles an H5Url and an AppConfig and caches them as JSON in SPHelper under one key. save writes
 * the entry, load reads it back and falls back to defaults, and invalidate deletes it. Parcelling
 * delegates to both parts in a fixed order.
 */
package com.vellalor.driver.mvvm.main.bean

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.vellalor.driver.global.base.BasicBean
import com.vellalor.driver.utils.sp.SPHelper

data class MainBean(
    @SerializedName("H5Url")
    val h5Url: H5Url = H5Url(),
    @SerializedName("AppConfig")
    val appConfig: AppConfig = AppConfig(2L, 1, 1)
) : BasicBean() {

    /**
     * Clears only the stored JSON and leaves this instance unchanged, so load returns defaults
     * until save runs again.
     */
    fun invalidate() {
        SPHelper.remove(KEY_MAIN)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * AppConfig is written after H5Url's twelve strings, which matches the read order in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, i: Int) {
        h5Url.writeToParcel(parcel, 0)
        appConfig.writeToParcel(parcel, 0)
    }

    companion object {
        private const val KEY_MAIN = "MAIN_BEAN"

        @JvmField
        val CREATOR: Parcelable.Creator<MainBean> = object : Parcelable.Creator<MainBean> {
            override fun createFromParcel(parcel: Parcel): MainBean {
                return MainBean(H5Url.createFromParcel(parcel), AppConfig.CREATOR.createFromParcel(parcel))
            }

            override fun newArray(size: Int): Array<MainBean?> {
                return arrayOfNulls(size)
            }
        }

        @JvmStatic
        fun load(): MainBean {
            // If the entry is missing or cannot be parsed, Gson returns null or throws, and either
            // way the catch returns a default MainBean.
            return try {
                val json = SPHelper.getString(KEY_MAIN, "")
                Gson().fromJson(json, MainBean::class.java) ?: throw NullPointerException()
            } catch (e: Exception) {
                MainBean()
            }
        }

        fun save(bean: MainBean) {
            SPHelper.save(KEY_MAIN, Gson().toJson(bean))
        }
    }
}
