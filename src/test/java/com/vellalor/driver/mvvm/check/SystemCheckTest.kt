package com.vellalor.driver.mvvm.check

import android.view.View
import android.widget.TextView
import com.vellalor.driver.Phone
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** System check from the home page; it ends with its result even when the status call is refused. */
@RunWith(RobolectricTestRunner::class)
class SystemCheckTest {
    @Test
    fun checkEndsWhenStatusRefused() {
        Phone.login()
        var v: View = Phone.find("系统检测")
        // The text found by its label need not be clickable itself, so the loop climbs parents to
        // the first one with a click listener, which starts the check.
        while (!v.hasOnClickListeners()) v = v.parent as View
        v.performClick()
        Phone.settle()
        Phone.control("levelend?driver=13800000001&value=1")
        try {
            Phone.advance(5000)
            Phone.settle(1000)
        } finally {
            Phone.control("levelend?driver=13800000001&value=0")
        }
        assertEquals("检测完成", (Phone.find("tv_check_state") as TextView).text.toString())
        val states = Phone.views().filter { it.isShown && it is TextView && it.id > 0 && it.resources.getResourceEntryName(it.id) == "tv_state" }
            .map { (it as TextView).text.toString() }
        assertEquals(listOf("正常", "正常", "正常", "异常"), states)
    }
}
