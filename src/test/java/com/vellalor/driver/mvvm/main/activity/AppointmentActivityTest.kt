/*
 * Dispatches an appointment order to the test driver (mode 1, type 2), takes it with the driver's
 * own token, then opens the appointment list from the home page and expects its first row to start
 * the pickup screen with that order's id. The dispatched group is cancelled in finally.
 */
package com.vellalor.driver.mvvm.main.activity

import android.support.v7.widget.RecyclerView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Appointment orders from the home page: list, tap opens the pickup screen. */
@RunWith(RobolectricTestRunner::class)
class AppointmentActivityTest {

    @Test
    fun appointmentListTapOpensPickup() {
        Phone.server()
        var group = ""
        var order = ""
        try {
            Phone.login {
                group = Regex("\"Data\":\"(\\d+)\"").find(Phone.control("dispatch?driver=13800000001&mode=1&type=2"))!!.groupValues[1]
                val token = OrderSteps.token("13800000001")
                // Dispatch answers with a group id but TakeOrder with the order id; the pickup
                // intent is checked against the order id, while cleanup cancels by the group id.
                order = Regex("\"order_id\":\"(\\d+)\"").find(OrderSteps.post("order/Orderoperation/TakeOrder", "GroupOrderId=$group", token))!!.groupValues[1]
            }
            assertTrue(Phone.click("hp_appointment_order") is AppointmentActivity)
            // the list arrives from the stand-in in its own time
            repeat(20) { if (!Phone.screen().contains("已接单")) Phone.settle(100) }
            // After at most twenty 100 ms settles; if the accepted state never appears, the
            // assertion below fails with this screen dump as its message.
            val shown = Phone.screen()
            assertTrue(shown, shown.contains("\"预约订单\"") && shown.contains("已接单"))
            (Phone.find("rv_custom") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val pickup = shadowOf(Phone.app).nextStartedActivity
            assertEquals(GoToCustomerLocationActivity::class.java.name, pickup.component!!.className)
            assertEquals(order, pickup.getStringExtra("order_id"))
        } finally {
            Phone.control("cancel?order=$group")
        }
    }
}
