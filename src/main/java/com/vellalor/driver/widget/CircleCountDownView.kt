/*
 * Draws a circular countdown made of a white shadowed disc, a gradient arc that grows clockwise
 * from twelve o'clock, a fixed label, and the remaining seconds followed by "s". The constructor
 * reads styled attributes for the colors, arc inset, length and auto-start. onSizeChanged then
 * builds the arc bounds and the gradient. A Handler on the creating thread's looper ticks once per
 * second, updating count and mSweepAngle and invalidating, until count reaches zero and the
 * CompleteListener fires. Attaching starts the countdown when mAutoCountDown is set, and detaching
 * or release() stops it.
 */
package com.vellalor.driver.widget

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.os.Handler
import android.os.Message
import android.support.v4.content.ContextCompat
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.vellalor.driver.R
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.extension.spToPx

/**
 * 带圆环进度的倒计时View
 */
class CircleCountDownView : View {

    var count: Int = 0 //到计时的时间
    /**
     * Number of ticks handled since countDown last reset it; count is derived from it on each
     * tick.
     */
    var tempCount: Int = 0

    private lateinit var mRectF: RectF
    private var mStartColor: Int = 0
    private var mEndColor: Int = 0
    private var mArcWidth: Float = 0.toFloat() //圆环边框的宽度
    private var mHeight: Int = 0//控件高
    private var mWidth: Int = 0//控件宽
    /**
     * Grows by 360 / mCountMax on each tick, so it reaches the full 360 on the tick that shows 0.
     */
    private var mSweepAngle: Float = 0.toFloat() //圆弧扫过的角度
    /**
     * Holds one more than the configured seconds, so a configured 30 becomes 31 and the first tick
     * still shows 30.
     */
    var mCountMax: Long = 30
    var mAutoCountDown: Boolean = true
    private var listener: CompleteListener? = null

    private val mPaint: Paint by lazy { Paint() } //绘制圆的画笔

    private val mBGPaint: Paint by lazy {  Paint() } //背景圆的画笔


    private val mTextPaint: TextPaint by lazy {  TextPaint() } //绘制倒计时中文的画笔

    private val mTextCountPaint: TextPaint by lazy { TextPaint() } //绘制倒计时数字时间画笔
    private val mTextSecondPaint: TextPaint by lazy { TextPaint() } //绘制秒单位的画笔

   /**
    * Each tick computes count = mCountMax - tempCount - 1 and adds 360 / mCountMax to the arc.
    * With mCountMax 31, the first tick is sent immediately and shows 30 with about 11.6 degrees.
    * The 31st tick, 30 seconds later, shows 0 with 360 degrees, calls complete and clears pending
    * messages instead of rescheduling. A configured 0 gives mCountMax 1, which completes on the
    * first tick.
    */
   val myHandler: Handler = object :Handler(){
            override fun dispatchMessage(msg: Message?) {
                super.dispatchMessage(msg)
                when (msg?.what) {
                    COUNT_INVERSE -> {
                        count = (mCountMax - tempCount - 1).toInt()
                        mSweepAngle +=(360f / mCountMax)
                        invalidate()
                        tempCount++

                        if (count == 0) {
                            listener?.complete()
                            removeCallbacksAndMessages(null)
                        } else {
                            sendEmptyMessageDelayed(COUNT_INVERSE, 1000)
                        }
                    }
                }
            }
        }
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initAttrs(context, attrs)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
       // Runs on every attach, so a view that is reattached restarts from the full time.
       if(mAutoCountDown) countDown()
    }

    /**
     * Acts only when auto-start is off, so it does not start a second countdown beside the one
     * from onAttachedToWindow; calling it again restarts from the full time.
     */
    public fun startCountDown(){
       if(!mAutoCountDown ){
            countDown()
        }
    }
    public fun stopCountDown(){
        myHandler?.removeCallbacksAndMessages(null)
    }
    /**
     * Clears pending ticks first so that a restart does not leave two tick chains running, then
     * resets progress and sends the first tick with no delay.
     */
    private fun countDown(){
        myHandler?.removeCallbacksAndMessages(null)
        tempCount = 0
        mSweepAngle = 0f
        myHandler?.sendEmptyMessage(COUNT_INVERSE)
    }

    fun setCompleteListener(listener: CompleteListener) {
        this.listener = listener
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val ta: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.CircleCountDownView)
        mStartColor =
            ta.getColor(4, ContextCompat.getColor(context, R.color.colorPrimary))//第一个参数是属性索引，第二个参数是默认值
        mEndColor =
            ta.getColor(2, ContextCompat.getColor(context,R.color.colorPrimaryDark))//第一个参数是属性索引，第二个参数是默认值
        // Read as an integer and used in onSizeChanged as the inset of the arc bounds; the painted
        // stroke width is set separately in initPaint.
        mArcWidth = ta.getInteger(0, 5).toFloat()
        mCountMax = ta.getInteger(3, 30) + 1L
        mAutoCountDown = ta.getBoolean(1, true)

        // Seeds count so that a frame drawn before the first tick already shows the configured
        // seconds.
        count = (mCountMax.toInt() - 1)

        ta.recycle()
        initPaint()
    }

    private fun initPaint() {
        // A software layer lets the shadow layer set on mBGPaint draw around the circle, because
        // hardware-accelerated shape drawing does not render shadow layers on older API levels.
        setLayerType(
            View.LAYER_TYPE_SOFTWARE,
            null
        )
        mPaint.isAntiAlias = true
        mPaint.style = Paint.Style.STROKE
        mPaint.strokeWidth = 10f // 设置圆环宽度
        mPaint.strokeCap = Paint.Cap.ROUND //设置圆环形状为圆角

        mBGPaint.isAntiAlias = true
        mBGPaint.style = Paint.Style.FILL
        mBGPaint.strokeCap = Paint.Cap.ROUND
        mBGPaint.color = ContextCompat.getColor(context,R.color.white)// 设置背景颜色
        // Blur radius 10 with no offset, tinted with the start color, so the glow sits evenly
        // around the disc.
        mBGPaint.setShadowLayer(10.0f, 0.0f, 0.0f, mStartColor)
        mTextPaint.isAntiAlias = true
        mTextPaint.color = ContextCompat.getColor(context,R.color.color_888888)
        mTextPaint.textSize = 14f.spToPx()

        mTextCountPaint.isAntiAlias = true
        mTextCountPaint.color = ContextCompat.getColor(context,R.color.color_f73444)
        mTextCountPaint.textSize = 24f.spToPx()

        mTextSecondPaint.isAntiAlias = true
        mTextSecondPaint.color = ContextCompat.getColor(context,R.color.color_888888)
        mTextSecondPaint.textSize = 14f.spToPx()
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        mWidth = width
        mHeight = height
        // Insets the arc bounds by mArcWidth on every side; for example, a 200x200 view with an
        // inset of 5 gives bounds from 5 to 195.
        mRectF =  RectF(
            mArcWidth, // 左上角x
            mArcWidth,// 左上角y
            mWidth - mArcWidth,// 右下角x
            mHeight - mArcWidth
        ) //这里不用考虑padding了，因为paint的宽度的一半会绘制在外边，所以不需要缩进
        // The gradient runs diagonally from the top-left to the bottom-right corner, and CLAMP
        // holds the end colors beyond that line.
        val gradient =  LinearGradient(
            0f, 0f,
            mWidth.toFloat(), mHeight.toFloat(),
            mStartColor,
            mEndColor,
            Shader.TileMode.CLAMP
        )
        mPaint.shader = gradient
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        // The radius is half the width minus 10 px, which leaves room for the 10 px shadow blur
        // inside the view.
        canvas?.drawCircle(width / 2f, height / 2f, width / 2f - 10, mBGPaint)//绘制背景圆圈
        canvas?.drawArc(
            mRectF, //对啦，把椭圆的矩形边界类传入就可以得到一个圆，在传入圆的矩形边界类基础上加mStrokeWidth个像素的宽度就可以在圆的外边画一个环
            270f, //圆弧的起始角度，3点钟方向为0度  startAngle 开始角度
            mSweepAngle, //圆弧扫过的角度，顺时针方向  sweepAngle扫过角度
            false,
            mPaint
        )//useCenter是否连接到圆心，如果不连接到圆心，就是个扇形。画进度条的时候画笔是 Paint.Style.STROKE 就不管传啥都行
        // The label is centered horizontally, with its baseline 45 px above the vertical center.
        val xPos = (width / 2 - mTextPaint.measureText(MIDDLE_TEXT) / 2)
        val yPos = (height / 2 - 45f) ////显示文字基线y坐标(y轴向下为正值)
        canvas?.drawText(MIDDLE_TEXT, xPos, yPos, mTextPaint)

        // count时间居中显示
        val xPosCount =  width / 2 - mTextCountPaint.measureText(count .toString())/ 2-2F.dpToPx()
        // The number's baseline sits below the center by the full text height (descent minus
        // ascent), and the number is centered horizontally and then nudged 2 dp left.
        val yPosCount = height / 2 + (mTextCountPaint.descent() - mTextCountPaint.ascent())
        canvas?.drawText(count .toString(), xPosCount, yPosCount, mTextCountPaint)

        // The unit starts at the number's right edge, with the same 2 dp nudge and the same
        // baseline, so "s" follows the digits directly.
        val xPosSecond =  width/ 2 + mTextCountPaint.measureText(count .toString())/ 2-2F.dpToPx()
        val yPosSecond = height / 2 + (mTextCountPaint.descent() - mTextCountPaint.ascent())
        canvas?.drawText(second, xPosSecond, yPosSecond, mTextSecondPaint)
    }

    //    注意：在很多时候view需要进行界面的重绘，比如定时器、绘制动画等，如果处理不好，会引起内存泄漏。
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Detaching stops ticking without notifying the listener.
        myHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Raises saturation and lowers brightness by 0.1 each, so S 0.5 and V 0.8 become 0.6 and 0.7.
     * The result is fully opaque because HSVToColor is called without an alpha.
     */
    fun getDarkerColor(color: Int): Int {
        val hsv = FloatArray(3)
        Color.colorToHSV(color, hsv)
        hsv[1] += 0.1f
        hsv[2] -= 0.1f
        return Color.HSVToColor(hsv)
    }

    /**
     * Drops the listener and any pending ticks; a later start or reattach runs the countdown again
     * but reports completion to no one.
     */
    fun release() {
        listener = null
        stopCountDown()
    }

    /**
     * Called on the handler's thread once per countdown run, when count reaches 0.
     */
    interface CompleteListener {
        fun complete()
    }

    companion object {
        private const val MIDDLE_TEXT = "倒计时"
        private const val second = "s"
        /**
         * Identifies tick messages; removeCallbacksAndMessages(null) clears every message
         * regardless of this code.
         */
        private const val COUNT_INVERSE = 0x1588
    }


}
