/*
 * Walks the pickup screen of a created order. The test calls the passenger and checks the dial
 * intent, and checks that navigation is refused with a toast. It waits and stops waiting, then
 * checks the recorded waiting time and that a new fix updates the local order's start point.
 * Finally it opens the contacts popup and starts service, expecting InServiceBlendActivity with an
 * order service and server status 8.
 */
package com.vellalor.driver.mvvm.order.activity

import android.Manifest
import android.content.Intent
import com.amap.api.location.AMapLocationClient
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Pickup — call, wait and stop waiting (the trip meter tracks again after it), contacts, navigation refused for a created order, start service. */
@RunWith(RobolectricTestRunner::class)
class GoToCustomerLocationActivityTest {
    @After
    fun release() = OrderSteps.release()

    @Test
    fun pickupThenStartService() {
        // The call is checked as an ACTION_CALL intent in Phone.outside, so the call permission is
        // granted first.
        shadowOf(Phone.app).grantPermissions(Manifest.permission.CALL_PHONE)
        OrderSteps.login()
        val a = OrderSteps.createOrder() as GoToCustomerLocationActivity
        Phone.click("iv_call"); Phone.click("确定")
        // The newest ACTION_CALL intent must dial the member phone that createOrder uses by
        // default.
        assertEquals("tel:13700000001", Phone.outside.last { it.action == Intent.ACTION_CALL }.dataString)
        Phone.click("ll_navigation")
        // A created order refuses navigation with the create_order_navigation_toast string.
        assertEquals(a.getString(R.string.create_order_navigation_toast), ShadowToast.getTextOfLatestToast())

        Phone.click("开始等待"); Phone.click("确定")
        // 2.5 s of settling lets the wait timer show at least one second.
        Phone.settle(2500)
        Phone.find("等待用户")
        // The timer is found by its text, which must read 00:00:01 to 00:00:09; a longer wait
        // would not match.
        Phone.views().first { it is android.widget.TextView && Regex("00:00:0[1-9]").matches(it.text) }.performClick()
        Phone.click("确定")
        // Stopping the wait must leave a positive WaitingTime on the server's order.
        assertTrue(OrderSteps.serverOrder(a.mOrderId).get("WaitingTime").asDouble > 0)
        // after the wait the meter follows the driver again (the pickup point is taken from the fixes)
        AMapLocationClient.pushFix(30.2795, 120.1612, 5f, 10f); Phone.settle()
        // The locally stored order's startLat must follow the fix pushed after the wait.
        assertEquals(30.2795, DataBase.getInstance().localCreateOrderDao().getCreateOrderBeanById(a.mOrderId)!!.startLat, 1e-9)

        Phone.click("toolbar_righ_iv")
        Phone.find("取消订单"); Phone.find("陈先生")
        Phone.click("开始服务"); Phone.click("确定")
        val inService = Phone.settle(1000) as InServiceBlendActivity
        assertNotNull(inService.mOrderService)
        // Starting service moves the server's order to status 8.
        assertEquals(8, OrderSteps.serverOrder(a.mOrderId).get("Status").asInt)
    }
}
