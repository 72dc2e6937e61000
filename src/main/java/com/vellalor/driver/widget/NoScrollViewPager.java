/*
 * A ViewPager whose swipe paging stays off until setScroll(true) is called, because isScroll
 * starts false.
 */
package com.vellalor.driver.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class NoScrollViewPager extends ViewPager {

    private boolean isScroll;

    public NoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoScrollViewPager(Context context) {
        super(context);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {

        return super.dispatchTouchEvent(event);
    }


    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // When scrolling is off, not intercepting leaves touches to the page's children, so
        // controls inside a page still respond.
        if (isScroll) {
            return super.onInterceptTouchEvent(event);
        } else {
            return false;
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.isScroll) {
            return super.onTouchEvent(event);
        }
        // Consuming the event while scrolling is off keeps drags from moving pages and stops them
        // from reaching parent views.
        return true;
    }

    /**
     * 设置能否左右滑动
     *
     * @param isScroll true能滑动false不能滑动
     */
    public void setScroll(boolean isScroll) {
        this.isScroll = isScroll;
    }
}
