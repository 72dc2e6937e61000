/*
 * Observer that shows each error's raw message in a prompt dialog. It overrides the Throwable
 * handler, so BaseSubscriber's unwrapping into ErrorResponseException never runs.
 */
package com.vellalor.driver.http.exception

import android.content.Context

import com.vellalor.driver.utils.DialogUtils

import java.lang.ref.WeakReference

/**
 * dialog错误提示框
 */
abstract class DialogSubscriber<T>(private var mContext: Context) : BaseSubscriber<T>() {
    private val contextRef: WeakReference<Context> by lazy { WeakReference<Context>(mContext) }
    override fun onError(e: Throwable) {
        DialogUtils.showPrompt(contextRef.get(), e.message)
    }
}
