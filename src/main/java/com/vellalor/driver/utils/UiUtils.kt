/*
 * Supplies shared layout parameters and setup for swipe-refresh and RecyclerView widgets, so
 * screens get the same sizing, colors and item animation.
 */
package com.vellalor.driver.utils

import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.RecyclerView
import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import com.vellalor.driver.R
import com.vellalor.driver.widget.recycleview.FadeInAnimator

object UiUtils {

    @JvmStatic
    fun getMatchMatchLayoutParams(): ViewGroup.LayoutParams {
        val layoutParams = FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // Gravity is a FrameLayout.LayoutParams field, so centering only applies when the parent
        // is a FrameLayout.
        layoutParams.gravity = Gravity.CENTER
        return layoutParams
    }


    @JvmStatic
    fun getMatchWrapLayoutParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @JvmStatic
    fun getRelativeMatchMatchParams(rule: Int, id: Int): ViewGroup.LayoutParams {
        val layoutParams = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT)
        // The rule is applied relative to the view with this id, e.g. RelativeLayout.BELOW with a
        // sibling's id places the view under that sibling.
        layoutParams.addRule(rule, id)
        return layoutParams
    }

    @JvmStatic
    fun configSwipeRefresh(swipeRefresh: SwipeRefreshLayout) {
        // The spinner cycles through these four color resources in the order given.
        swipeRefresh.setColorSchemeResources(R.color.swiperefresh_color1,
                R.color.swiperefresh_color2, R.color.swiperefresh_color3, R.color.swiperefresh_color4)
    }

    @JvmStatic
    fun configRecycleView(recyclerView: RecyclerView, layoutManager: RecyclerView.LayoutManager) {
        recyclerView.layoutManager = layoutManager
        // This tells RecyclerView that adapter changes never change its own size, so callers
        // should use it only for lists whose bounds stay fixed.
        recyclerView.setHasFixedSize(true)
        recyclerView.itemAnimator = FadeInAnimator()
    }

}
