/*
 * Has the test server dispatch an exclusive order to the logged-in, online driver three times. The
 * first offer is refused, the second is cancelled on the server and the third is accepted, and
 * each outcome is checked by the screen that becomes current.
 */
package com.vellalor.driver.mvvm.order.activity

import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.widget.CircleCountDownView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The pushed exclusive offer rings with its countdown; refuse and a passenger's cancel close it, accept opens pickup. */
@RunWith(RobolectricTestRunner::class)
class RealTimeOrderActivityTest {
    /**
     * Advances time by 1.5 s, asks for a mode 1 dispatch and takes the order id from the Data
     * field of the reply. It returns the id once the offer screen shows its destination; the id is
     * used only for the server-side cancel.
     */
    private fun offer(): String {
        Phone.advance(1500)
        val id = Regex("\"Data\":\"(\\d+)").find(Phone.control("dispatch?driver=13800000001&mode=1"))!!.groupValues[1]
        // The end-location text must carry its prefix and no placeholder dashes, so the order
        // details have arrived and not only the screen.
        assertTrue(OrderSteps.until { Phone.current is RealTimeOrderActivity && Phone.text("tv_end_location").startsWith("终点: ") &&
                !Phone.text("tv_end_location").contains("--") } is RealTimeOrderActivity)
        return id
    }

    @Test
    fun offerRefusedCancelledThenAccepted() {
        OrderSteps.login()
        OrderSteps.online()
        offer()
        assertEquals("实时订单", Phone.text("tv_title"))
        assertEquals("拒绝", Phone.text("tv_reject_order"))
        assertTrue(Phone.find("count_down") is CircleCountDownView)
        Phone.click("tv_reject_order")
        assertTrue(OrderSteps.until { Phone.current is MainActivity } is MainActivity)

        val cancelled = offer()
        Phone.control("cancel?order=$cancelled")
        assertTrue(OrderSteps.until { Phone.current is MainActivity } is MainActivity)

        offer()
        Phone.click("tv_accept_order")
        assertTrue(OrderSteps.until { Phone.current is GoToCustomerLocationActivity } is GoToCustomerLocationActivity)
    }
}
