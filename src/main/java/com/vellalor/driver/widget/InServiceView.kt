/*
 * A LinearLayout that inflates a layout holding two panels, an inner and an outer area, and swaps
 * which one is shown whenever fenceStatus is assigned. Assigning true shows the inner panel with
 * an expand-down animation and hides the outer one with a close-up animation; false does the
 * reverse. Each panel has a flag that is raised while its opening animation plays, and a swap that
 * arrives during that time is skipped. setData fills the ten text fields of both panels from one
 * InServiceData, whichever panel is shown.
 */
package com.vellalor.driver.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.TextView
import com.vellalor.driver.R

/**
 * 描述：服务中界面
 */
class InServiceView : LinearLayout {

    /**
     * 围栏状态，true 为内，false 为外；设置时切换对应动画
     */
    var fenceStatus = false
        set(value) {
            // The swap runs on every assignment, even when the value is unchanged, and before
            // field is stored, so a swap skipped by a busy flag still records the new value.
            if (value) {
                inner()
            } else {
                outer()
            }
            field = value
        }

    //内区展开动画状态
    private var innerAnimStatus = false

    //外区展开动画状态
    private var outerAnimStatus = false

    //数据
    private var inServiceData: InServiceData? = null

    //内区容器
    private val innerView: View by lazy { findViewById<View>(R.id.inner_v) }

    //外区容器
    private val outerView: View by lazy { findViewById<View>(R.id.outer_v) }

    //内区展开时间
    private val innerExpandTime: TextView by lazy { findViewById<TextView>(R.id.inner_expand_time) }

    //内区本次行程时间
    private val innerTime: TextView by lazy { findViewById<TextView>(R.id.inner_time) }

    //内区展开距离
    private val innerExpandKm: TextView by lazy { findViewById<TextView>(R.id.inner_expand_km) }

    //外区关闭时间
    private val outerClosedTime: TextView by lazy { findViewById<TextView>(R.id.outer_closed_time) }

    //外区关闭距离
    private val outerClosedKm: TextView by lazy { findViewById<TextView>(R.id.outer_closed_km) }

    //外区展开时间
    private val outerExpandTime: TextView by lazy { findViewById<TextView>(R.id.outer_expand_time) }

    //外区本次行程时间
    private val outerTime: TextView by lazy { findViewById<TextView>(R.id.outer_time) }

    //外区展开距离
    private val outerExpandKm: TextView by lazy { findViewById<TextView>(R.id.outer_expand_km) }

    //内区关闭时间
    private val innerClosedTime: TextView by lazy { findViewById<TextView>(R.id.inner_closed_time) }

    //内区关闭距离
    private val innerClosedKm: TextView by lazy { findViewById<TextView>(R.id.inner_closed_km) }

    constructor(context: Context?) : super(context) {

        // Each constructor inflates the layout before anything else, because the lazy view lookups
        // below only find children once they are attached.
        initViews()

    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {

        initViews()

    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {

        initViews()

    }

    private fun initViews() {

        // Passing this as the root attaches the inflated children directly under this
        // LinearLayout, so findViewById on this view finds them.
        inflate(context, R.layout.view_inservice, this)

    }

    /**
     * 授权圈内
     */
    private fun inner() {

        // Only the opening animation's listener raises this flag, so a call arriving while the
        // inner panel is still expanding returns without touching either panel.
        if (innerAnimStatus) {
            return
        }

        // inner view
        val openAnimation = AnimationUtils.loadAnimation(context, R.anim.expand_down)
        // The animation is attached before the visibility changes, so the panel plays it as it
        // becomes visible.
        innerView.animation = openAnimation
        innerView.visibility = View.VISIBLE

        // The listener raises innerAnimStatus when the expand animation starts and lowers it when
        // it ends, which bounds the window in which inner() is ignored.
        openAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                innerAnimStatus = false
            }

            override fun onAnimationStart(animation: Animation?) {
                innerAnimStatus = true
            }
        })

        // outer view
        val closedAnimation = AnimationUtils.loadAnimation(context, R.anim.closed_up)
        // The closing animation has no listener, so hiding the outer panel never affects either
        // busy flag.
        outerView.animation = closedAnimation
        outerView.visibility = View.GONE

    }

    /**
     * 授权圈外
     */
    private fun outer() {

        // Mirror of the inner check: while the outer panel's expand animation runs, a repeated
        // outer() call does nothing.
        if (outerAnimStatus) {
            return
        }

        // outer view
        val openAnimation = AnimationUtils.loadAnimation(context, R.anim.expand_up)
        outerView.animation = openAnimation
        outerView.visibility = View.VISIBLE

        // Raises outerAnimStatus for the duration of the outer expand animation, exactly as the
        // inner listener does for innerAnimStatus.
        openAnimation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                outerAnimStatus = false
            }

            override fun onAnimationStart(animation: Animation?) {
                outerAnimStatus = true
            }
        })

        // inner view
        val closedAnimation = AnimationUtils.loadAnimation(context, R.anim.closed_down)
        // The inner panel's closing animation is untracked, like the outer one in inner().
        innerView.animation = closedAnimation
        innerView.visibility = View.GONE

    }

    /**
     * 设置数据
     *
     * @param inServiceData 数据
     */
    fun setData(inServiceData: InServiceData?) {

        this.inServiceData = inServiceData

        // With null data every field is set to null, which a TextView shows as empty text.
        innerExpandTime.text = inServiceData?.innerExpandTime
        innerTime.text = inServiceData?.innerTime
        innerExpandKm.text = inServiceData?.innerExpandKm

        // Fields of both panels are filled regardless of fenceStatus, so a later swap reveals text
        // that is already current.
        outerClosedTime.text = inServiceData?.outerClosedTime
        outerClosedKm.text = inServiceData?.outerClosedKm

        outerExpandTime.text = inServiceData?.outerExpandTime
        outerTime.text = inServiceData?.outerTime
        outerExpandKm.text = inServiceData?.outerExpandKm

        innerClosedTime.text = inServiceData?.innerClosedTime
        innerClosedKm.text = inServiceData?.innerClosedKm

    }

    /**
     * 服务中数据
     *
     * @property innerExpandTime 内圈展开时间
     * @property innerTime 内圈总计时间
     * @property innerExpandKm 内圈展开里程
     * @property outerClosedTime 外圈关闭时间
     * @property outerClosedKm 外圈关闭里程
     * @property outerExpandTime 外圈展开时间
     * @property outerTime 外圈总计时间
     * @property outerExpandKm 外圈展开里程
     * @property innerClosedTime 内圈关闭时间
     * @property innerClosedKm 内圈关闭里程
     */
    data class InServiceData(
            val innerExpandTime: String,
            val innerTime: String,
            val innerExpandKm: String,
            val outerClosedTime: String,
            val outerClosedKm: String,
            val outerExpandTime: String,
            val outerTime: String,
            val outerExpandKm: String,
            val innerClosedTime: String,
            val innerClosedKm: String)

}
