/*
 * A LinearLayout that shows or hides itself with a 240 ms vertical scale animation when isExpand
 * changes, and reports each change to optional callbacks. The isExpand setter runs expand or
 * shrink before storing the new value, so those methods see the old state and do nothing when the
 * value is unchanged. Because isExpand defaults to true, the first assignment of false hides the
 * view. isUp changes only the X pivot, and only for animations built afterwards.
 */
package com.vellalor.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.ScaleAnimation
import android.widget.LinearLayout

/**
 * 带动画的扩展布局
 */
class ExpandView: LinearLayout {

    private var expandAction: (() -> Unit)? = null

    private var shrinkAction: (() -> Unit)? = null

    private var listener: ((Boolean) -> Unit)? = null

    private var prvotValye = 0.5F

    // 是否展开
    var isExpand: Boolean = true
        set(value) {
            if (value) {
                this.expand()
            } else {
                this.shrink()
            }
            field = value
        }
    // 锚点方向, 默认下方
    var isUp: Boolean = false
        set(value){
            prvotValye = if(value) 0.5F else 1.5F
            field = value
        }

    constructor(context: Context):super(context){
        initViews()
    }

    constructor(context: Context,attrs:AttributeSet?):super(context,attrs){
        initViews()
    }

    constructor(context: Context,attrs: AttributeSet?,defStyleAttr:Int):super(context,attrs,defStyleAttr){
        initViews()
    }


    private fun initViews(){
    }


    private fun expandAnim(): ScaleAnimation {
        // Scales Y from 0 to 1 about the view's own top edge (pivot type 1 is relative to self, Y
        // pivot 0) while X stays at 1.
        val animation = ScaleAnimation(1.0f, 1.0f, 0.0f, 1.0f, 1,prvotValye,1,0f)
        animation.duration = 240
        return animation
    }

    private fun shrinkAnim(): ScaleAnimation {
        val animation = ScaleAnimation(1.0f, 1.0f, 1.0f, 0.0f, 1,prvotValye,1,0f)
        animation.duration = 240
        return animation

    }

    fun setExpandListener(action:(()->Unit)? = null){
        this.expandAction = action
    }

    fun setShrinkActionListener(action:(()->Unit)? = null){
        this.shrinkAction = action
    }

    fun setActionLisener(action:((Boolean)->Unit)? = null){
        this.listener = action
    }

    /**
     * Assigns the animation, makes the view visible, then runs expandAction before listener(true).
     * shrink follows the same order with GONE, shrinkAction and listener(false).
     */
    private fun expand(){
        if (!this.isExpand) {
            this.animation = expandAnim()
            this.visibility = View.VISIBLE
            this.expandAction?.invoke()
            this.listener?.invoke(true)
        }
    }

    private fun shrink(){
        if (this.isExpand) {
            this.animation = shrinkAnim()
            this.visibility = View.GONE
            this.shrinkAction?.invoke()
            this.listener?.invoke(false)
        }
    }
}
