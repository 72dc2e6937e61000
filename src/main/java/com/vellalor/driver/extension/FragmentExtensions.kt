/*
 * Resolves a colour resource through the host activity and throws when the fragment is detached.
 */
package com.vellalor.driver.extension

import android.support.annotation.ColorRes
import android.support.v4.app.Fragment
import android.support.v4.content.ContextCompat

fun Fragment.getResColor(@ColorRes id: Int): Int {
    return ContextCompat.getColor(activity!!,id)
}
