/*
 * Checks the main screen after login: the main fragment sits in the activity's container with no
 * title bar, the unread-notice dialog is open, the title bar's icons open mine and notices, and
 * the tab texts switch the order pager. A second test serves a forced update and expects its
 * dialog to outlast both back and the update button.
 */
package com.vellalor.driver.mvvm.main

import android.view.View
import android.support.v4.view.ViewPager
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.main.activity.NoticeActivity
import com.vellalor.driver.mvvm.main.fragment.MainFragment
import com.vellalor.driver.mvvm.mine.activity.MineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Main screen: its own container, title bar, tabs, unread-notice dialog, forced update. */
@RunWith(RobolectricTestRunner::class)
class MainTest {

    /**
     * Looks among the fragments of the current MainActivity, so it only works while that activity
     * is on top.
     */
    private fun mainFragment() = (Phone.current as MainActivity).supportFragmentManager.fragments.first { it is MainFragment } as MainFragment

    @Test
    fun mainScreen() {
        val main = Phone.login() as MainActivity
        val fragment = mainFragment()
        assertSame(main.findViewById<View>(R.id.fl_container), fragment.view!!.parent)
        assertNull(main.findViewById<View>(R.id.tb_title))
        assertTrue(fragment.noticeDialog!!.isShowing)
        Phone.tap("image_left")
        assertTrue(Phone.current is MineActivity)
        Phone.back()
        Phone.tap("image_right")
        assertTrue(Phone.current is NoticeActivity)
        Phone.back()
        val pager = Phone.find("vp_order") as ViewPager
        Phone.tap("附近")
        assertEquals(1, pager.currentItem)
        Phone.tap("首页")
        assertEquals(0, pager.currentItem)
    }

    @Test
    fun forcedUpdateStays() {
        Phone.server()
        try {
            Phone.login { Phone.control("version?code=999&force=1") }
            val dialog = mainFragment().mCommonDialog
            assertTrue(Phone.screen(), Phone.settle(1000).let { dialog.isShowing })
            // With force set, neither back nor the update button may close the dialog or finish
            // the activity.
            dialog.onBackPressed()
            dialog.getView(R.id.tv_update).performClick()
            Phone.settle()
            assertTrue(dialog.isShowing)
            assertFalse(Phone.current.isFinishing)
        } finally {
            // Sets the served version back to 1 without force, so later tests are not met by the
            // update dialog.
            Phone.control("version?code=1&force=0")
        }
    }
}
