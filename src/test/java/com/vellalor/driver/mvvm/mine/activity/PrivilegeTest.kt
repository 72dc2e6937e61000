/*
 * Logs in, opens my page and taps the 权限设置 row, then expects the privilege screen with its
 * battery-optimization hint. It taps the setting button and checks the background-run dialog and
 * the battery-exemption request for this package.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.provider.Settings
import android.view.View
import android.widget.TextView
import com.vellalor.driver.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Privilege: the keep-alive guide from mine, "权限设置". */
@RunWith(RobolectricTestRunner::class)
class PrivilegeTest {

    @Test
    fun guideButtonShowsTheWhitelistDialogAndAsksForBatteryExemption() {
        Phone.login()
        Phone.click("image_left")
        var row: View? = Phone.find("权限设置")
        // The label itself may have no listener, so the loop climbs parents to the first clickable
        // one; reaching the top without finding one fails on the cast or on null.
        while (!row!!.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        val screen = Phone.settle(1000)
        assertTrue(screen is PrivilegeActivity)
        assertEquals("系统设置 - 电池 - 电池优化 - 星途司机 - 选择不优化", (Phone.find("tv_info") as TextView).text.toString())
        Phone.click("tv_setting")
        assertEquals("后台运行设置", (Phone.find("title") as TextView).text.toString())
        assertTrue((Phone.find("subtitle") as TextView).text.contains("核心服务的持续运行"))
        val battery = Phone.outside.last()
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        assertEquals("package:" + screen.packageName, battery.data.toString())
    }
}
