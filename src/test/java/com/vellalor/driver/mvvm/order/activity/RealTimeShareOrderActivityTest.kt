/*
 * Pushes shared, mode 2 offers to an online driver. The accept button begins as a disabled seconds
 * countdown and is enabled once its final label shows; ignoring returns to the main screen.
 * Accepting leads through a dialog to the pickup screen, and a group taken by two other drivers
 * closes the offer with a toast.
 */
package com.vellalor.driver.mvvm.order.activity

import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The pushed shared offer: the accept button is frozen for 6 s, ignore closes it; accept shows the success dialog, then pickup; taken by others, it closes. */
@RunWith(RobolectricTestRunner::class)
class RealTimeShareOrderActivityTest {
    /**
     * Looked up on every call, because each offer opens a new screen and so a new button view.
     */
    private fun accept() = Phone.find("tv_accept_order") as TextView

    /**
     * The dispatch reply is not read here; only the arrival of the shared-offer screen is awaited.
     */
    private fun offer() {
        Phone.advance(1500)
        Phone.control("dispatch?driver=13800000001&mode=2")
        assertTrue(OrderSteps.until { Phone.current is RealTimeShareOrderActivity } is RealTimeShareOrderActivity)
    }

    @Test
    fun frozenThenIgnoredOrAccepted() {
        OrderSteps.login()
        OrderSteps.online()
        offer()
        // Straight after arrival the label must match 0s to 6s and the button must be disabled;
        // the next wait then holds until the countdown label has been replaced.
        assertTrue(accept().text.matches(Regex("[0-6]s")))
        assertFalse(accept().isEnabled)
        OrderSteps.until { accept().text == "抢单" }
        assertTrue(accept().isEnabled)
        Phone.click("tv_reject_order")
        assertTrue(OrderSteps.until { Phone.current is MainActivity } is MainActivity)

        offer()
        OrderSteps.until { accept().text == "抢单" }
        Phone.click("tv_accept_order")
        // The dialog's button text is awaited before tv_go_user_location is clicked, so the click
        // does not land before the dialog is shown.
        OrderSteps.until { Phone.views().any { it.isShown && it is TextView && it.text.toString() == "去接乘客" } }
        Phone.click("tv_go_user_location")
        assertTrue(OrderSteps.until { Phone.current is GoToCustomerLocationActivity } is GoToCustomerLocationActivity)
        assertEquals("前往用户位置", (Phone.find("tv_title") as TextView).text.toString())
    }

    @Test
    fun takenByOtherDriversCloses() {
        OrderSteps.login()
        OrderSteps.online()
        // Tokens for two other drivers are fetched first, so that each of them can take the group
        // through the server API.
        val others = listOf("13800000003", "13800000004").map { OrderSteps.token(it) }
        Phone.advance(1500)
        // a shared offer of two orders made near another driver, also offered to this online driver; both are taken by others
        val group = Regex("\"Data\":\"(\\d+)").find(Phone.control("dispatch?driver=13800000003&mode=2"))!!.groupValues[1]
        assertTrue(OrderSteps.until { Phone.current is RealTimeShareOrderActivity } is RealTimeShareOrderActivity)
        // Each other driver posts TakeOrder with the group id parsed from the dispatch reply; the
        // offer screen must then give way to the main screen with the toast.
        others.forEach { OrderSteps.post("order/Orderoperation/TakeOrder", "GroupOrderId=$group", it) }
        assertTrue(OrderSteps.until { Phone.current is MainActivity } is MainActivity)
        assertEquals("已有其他司机接单", ShadowToast.getTextOfLatestToast())
    }
}
