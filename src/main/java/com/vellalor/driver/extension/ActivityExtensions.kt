/*
 * Extension helpers for activities and contexts that hide the soft keyboard, resolve colours, read
 * the version code and open a URL in an outside app.
 */
package com.vellalor.driver.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.view.inputmethod.InputMethodManager

import com.vellalor.driver.utils.AppUtils

fun Activity.hideSoftKeyboard(){
    // Without a focused view there is no window token to pass, so nothing is hidden.
    currentFocus?.let {
        val inputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(it.windowToken, 0)
    }
}

fun Activity.getResColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(this,id)
}

fun Context.getVersionCode() = AppUtils.getAppVersionCode(this)

fun Context.openBrowser(url: String) {
    Intent().apply {
        action = Intent.ACTION_VIEW
        data = Uri.parse(url)
        // When no app can handle the URL, the launch is skipped and the call does nothing, which
        // avoids an ActivityNotFoundException.
        if (resolveActivity(packageManager) != null) {
            startActivity(this)
        }
    }
}
