/*
 * Starts service on a freshly created order after a pushed location fix, opens the destination
 * picker from the in-service screen, types a search and taps the first tip. It then checks the
 * picker's RESULT_OK intent and the in-service destination field; the After step releases shared
 * order state.
 */
package com.vellalor.driver.mvvm.order.activity

import android.widget.AutoCompleteTextView
import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.mvvm.order.bean.EndPointBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-service destination: places around the map centre, input tips, the choice handed back to the in-service screen. */
@RunWith(RobolectricTestRunner::class)
class SelectEndPointActivityTest {
    @After
    fun release() = OrderSteps.release()

    @Test
    fun pickDestination() {
        OrderSteps.login()
        // The fix is pushed before the order is created, so a position exists when the picker
        // later lists places around the map centre.
        AMapLocationClient.pushFix(30.2750, 120.1600, 5f, 10f)
        OrderSteps.createOrder()
        Phone.click("开始服务"); Phone.click("确定")
        Phone.settle(1000)
        Phone.click("et_end_point")
        val pick = Phone.settle(500) as SelectEndPointActivity
        assertTrue(pick.adapter.data.isNotEmpty())   // reverse geocode of the map centre

        Phone.type("et_target_location", "武林")
        // Tips arrive asynchronously; the drop-down adapter stays null until the first set is
        // bound.
        OrderSteps.waitFor { (Phone.find("et_target_location") as AutoCompleteTextView).adapter != null }
        val tips = (Phone.find("et_target_location") as AutoCompleteTextView).adapter
        val tip = tips.getItem(0) as EndPointBean
        // the driver taps the first row of the drop-down
        assertTrue(Phone.click(tip.toString()) is InServiceBlendActivity)
        // The picker has finished, but its shadow still holds the result code and intent it set.
        val result = org.robolectric.Shadows.shadowOf(pick)
        assertEquals(android.app.Activity.RESULT_OK, result.resultCode)
        assertEquals(tip.location, result.resultIntent.getStringExtra("target_location"))
        assertEquals(tip.lat, result.resultIntent.getDoubleExtra("target_lat", 0.0), 1e-9)
        assertEquals(tip.location, Phone.text("et_end_point"))
    }
}
