package com.vellalor.driver.extension

import android.view.View

/**
 * -------------------------------------------------------------------------------------------------------
 * @describe View 扩展
 * -------------------------------------------------------------------------------------------------------
 */

/**
 * 设置 view 显示
 * visibility
 */
fun View.VISIBLES() {
    this.visibility = View.VISIBLE
}

/**
 * 设置 view 消失，但是保留位置
 * [visibility]
 */
fun View.INVISIBLE() {
    this.visibility = View.INVISIBLE
}

/**
 * 设置 view 消失，并且不占用位置
 * [visibility]
 */
fun View.GONE() {
    this.visibility = View.GONE
}

/**
 * Only VISIBLE counts as shown, so an INVISIBLE view becomes VISIBLE, not GONE.
 */
fun View.autoGone() {
    if (this.isVisibles()) {
        GONE()
    } else {
        VISIBLES()
    }
}

fun View.isVisibles(): Boolean {
    return this.visibility == View.VISIBLE
}
