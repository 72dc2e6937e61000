/*
 * Shows a toggle button that switches between started and stopped states. Starting pulses two
 * background rings, and the second ring begins 900 ms after the first through a delayed handler
 * message. Stopping cancels that pending message, clears both ring animations and restores the
 * idle background. Each change of state calls the status listener with the new value.
 */
package com.vellalor.driver.widget

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.util.AttributeSet
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.vellalor.driver.R

class OnLineView : RelativeLayout {
    private val ivBg0: ImageView by lazy { findViewById<ImageView>(R.id.iv_bg_0) }
    private val ivBg1: ImageView by lazy { findViewById<ImageView>(R.id.iv_bg_1) }
    private val textView: TextView by lazy { findViewById<TextView>(R.id.tv_status) }
    private val rlBg: View by lazy { findViewById<View>(R.id.rl_bg) }

    private val MSG_WAVE2_ANIMATION = 2
    /**
     * Delay in milliseconds before the second ring starts. Each pulse lasts twice this, 1800 ms,
     * so the rings run half a cycle apart.
     */
    private val OFFSET = 900
    /**
     * Each ring gets its own set instance, so the two rings keep separate timing.
     */
    private val mAnimationSet1 by lazy { initAnimationSet() }
    private val mAnimationSet2 by lazy { initAnimationSet() }
    private var isStart = false


    constructor(context: Context) : super(context) {
        initViews()
    }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initViews()
    }
    constructor(context: Context,attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews()
    }
    private fun initViews() {
        View.inflate(context, R.layout.view_online, this)
    }

    fun setText(text:CharSequence){
        textView.text = text
    }

    fun getText():CharSequence{
        return textView.text
    }

    fun getStart():Boolean{
        return isStart
    }

    fun start() {
        startAnim()
        isStart = true
        listener?.invoke(isStart)
        textView.text = "结束听单"
        rlBg.visibility = View.GONE
        textView.setBackgroundResource(R.drawable.bg_online_stop)
    }

    fun stop() {
        // Removing the pending message stops ivBg1 from starting its animation when stop() comes
        // within 900 ms of start().
        mHandler.removeMessages(MSG_WAVE2_ANIMATION)
        ivBg0.clearAnimation()
        ivBg1.clearAnimation()
        isStart = false
        listener?.invoke(isStart)
        rlBg.visibility = View.VISIBLE
        textView.text = "开始听单"
        textView.setBackgroundResource(R.drawable.bg_online_start)
    }

    fun switchStatus(){
        if(isStart){
            stop()
        }else{
            start()
        }
    }

    /**
     * The listener is forwarded to the three child views and is not set on this layout, so only
     * taps that land on those children trigger it.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        ivBg0.setOnClickListener(l)
        ivBg1.setOnClickListener(l)
        textView.setOnClickListener(l)
    }

    private var listener:((Boolean)->Unit)? = null
    fun setOnStatusListener(listener: ((Boolean)->Unit)?){
        this.listener = listener
    }

    /**
     * The no-argument Handler is tied to the looper of the thread that builds this view.
     * handleMessage therefore runs on that thread.
     */
    private val mHandler: Handler = @SuppressLint("HandlerLeak")
    object : Handler(){
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_WAVE2_ANIMATION) {
                ivBg1.startAnimation(mAnimationSet2)
            }
        }
    }

    private fun startAnim() {
        ivBg0.startAnimation(mAnimationSet1)
        //延迟开启第二个圆圈的动画
        mHandler.sendEmptyMessageDelayed(MSG_WAVE2_ANIMATION, OFFSET.toLong())
    }

    /**
     * The set scales from 1.0 to 1.7 around the view's centre while fading alpha from 1.0 to 0.1.
     * Both run for 1800 ms and repeat forever, with a shared interpolator.
     */
    private fun initAnimationSet(): AnimationSet {
        val set = AnimationSet(true)

        //缩放
        val animation: Animation = ScaleAnimation(
            1.0f, 1.7f,
            1.0f, 1.7f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        animation.setDuration((OFFSET * 2).toLong())
        animation.setRepeatCount(Animation.INFINITE) //无限循环
        //透明度
        val alpha = AlphaAnimation(1.0f, 0.1f)
        alpha.setDuration((OFFSET * 2).toLong())
        alpha.setRepeatCount(Animation.INFINITE)
        set.addAnimation(animation)
        set.addAnimation(alpha)
        return set
    }

}
