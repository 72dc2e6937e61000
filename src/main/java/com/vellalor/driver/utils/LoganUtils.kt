/*
 * Builds the JSON sent with a log entry: a LoganInfoBean holding a fixed client version string,
 * the given body, the logged-in subsidiary and user ids, GPS and network state from NetworkUtil,
 * and device brand plus model.
 */
package com.vellalor.driver.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import com.vellalor.driver.extension.toJson
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.mine.bean.LoganInfoBean

object LoganUtils {

    @SuppressLint("MissingPermission")
    fun getInfo(context: Context?, mBody: String): String {
        return context?.let {
            LoganInfoBean(
                "7.2.4",
                mBody,
                LoginBean.getSubsidiaryId(),
                LoginBean.getUserId(),
                NetworkUtil.isGPSEnabled(it),
                NetworkUtil.getNetworkSpeedModeInMobile(it).name,
                NetworkUtil.getProvider(it),
                NetworkUtil.isNetAvailable(it),
                NetworkUtil.getCurrentNetworkType(it),
                Build.BRAND + Build.MODEL
            ).toJson()
        } ?: run {
            // With no context, NetworkUtil cannot be queried, so the flags become false and the
            // network fields empty strings, keeping the same JSON shape.
            LoganInfoBean(
                "7.2.4",
                mBody,
                LoginBean.getSubsidiaryId(),
                LoginBean.getUserId(),
                false,
                "",
                "",
                false,
                "",
                Build.BRAND + Build.MODEL
            ).toJson()
        }

    }
}
