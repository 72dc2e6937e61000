/*
 * Opens notices from the title bar, checks which seeded notices show an unread tag, opens the
 * second one and waits out its forced-read countdown, then reads all. tags() builds a title-to-tag
 * map only from the rows currently laid out.
 */
package com.vellalor.driver.mvvm.main.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Notices from the title bar (list, titled toolbar, read all) and a notice's detail (5 s forced read, then read). */
@RunWith(RobolectricTestRunner::class)
class NoticeActivityTest {
    /** Each shown row's title and whether its unread tag shows. */
    private fun tags(): Map<String, Boolean> {
        val list = Phone.find("rv_custom") as RecyclerView
        return (0 until list.childCount).map { list.getChildAt(it) }.associate { row ->
            val texts = ArrayList<String>()
            fun walk(v: View) { if (v is TextView) texts.add(v.text.toString()); if (v is android.view.ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) } }
            walk(row)
            // The first text of the row without 年 is used as its title; the value is whether that
            // row's iv_tag is visible.
            texts.first { !it.contains("年") } to (row.findViewById<View>(R.id.iv_tag).visibility == View.VISIBLE)
        }
    }

    @Test
    fun noticesDetailForcedReadThenReadAll() {
        Phone.login()
        assertTrue(Phone.click("image_right") is NoticeActivity)
        assertTrue(Phone.screen().contains("\"公告\""))
        assertEquals(mapOf("系统升级公告" to false, "五一期间订单补贴活动" to true, "关于规范代驾服务的通知" to true), tags())

        val list = Phone.find("rv_custom") as RecyclerView
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertTrue(Phone.settle() is NoticeDetailActivity)
        // a tap before the countdown's first tick does not read it either
        assertTrue(Phone.click("tv_reading") is NoticeDetailActivity)
        // One second lets the countdown tick, so the button shows its remaining seconds; back is
        // then refused with a toast.
        Phone.advance(1000); Phone.settle(1200)
        assertTrue(Phone.screen(), Phone.screen().contains("我已阅读（"))
        assertTrue(Phone.back() is NoticeDetailActivity)
        assertEquals("您还没有阅读完公告", ShadowToast.getTextOfLatestToast())
        // Another 4.5 s runs the five-second count out; the button then reads done, and tapping it
        // returns to the list with that notice untagged.
        Phone.settle(4500)
        assertEquals("我已阅读", (Phone.find("tv_reading") as TextView).text.toString())
        assertTrue(Phone.click("tv_reading") is NoticeActivity)
        Phone.settle(500)
        assertEquals(mapOf("系统升级公告" to false, "五一期间订单补贴活动" to false, "关于规范代驾服务的通知" to true), tags())

        Phone.click("一键阅读")
        Phone.settle(500)
        assertEquals(false, tags().values.any { it })
    }
}
