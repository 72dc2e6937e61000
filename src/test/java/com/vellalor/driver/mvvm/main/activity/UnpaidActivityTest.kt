/*
 * Moves one QR-scanned order through start and end of service with the driver's token so it waits
 * for payment, then opens the unpaid list from the home page and expects its first row to open
 * settlement for that order. The finally step sends pay for that order so it does not stay unpaid.
 */
package com.vellalor.driver.mvvm.main.activity

import android.support.v7.widget.RecyclerView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Unpaid orders from the home page: list, tap opens the settlement screen. */
@RunWith(RobolectricTestRunner::class)
class UnpaidActivityTest {

    @Test
    fun unpaidListTapOpensSettlement() {
        Phone.server()
        var order = ""
        try {
            Phone.login {
                order = Regex("\"Data\":\"(\\d+)\"").find(Phone.control("qrorder?driver=13800000001"))!!.groupValues[1]
                val token = OrderSteps.token("13800000001")
                OrderSteps.post("order/Orderoperation/StartOrderService", "OrderId=$order", token)
                // Ending with distance 3000, driving time 10 and waiting 0 leaves the order
                // waiting for the user's payment, the state the unpaid list shows.
                OrderSteps.post("order/Orderoperation/EndOrderService", "OrderId=$order&Distance=3000&DrivingTime=10&WaitingTime=0", token)
            }
            assertTrue(Phone.click("hp_order_unpay") is UnpaidActivity)
            assertTrue(Phone.screen().contains("等待用户支付"))
            (Phone.find("rv_custom") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val settle = Phone.settle()
            assertTrue(settle is ReportedOrderBlendActivity)
            assertEquals(order, settle.intent.getStringExtra("current_order_id"))
        } finally {
            Phone.control("pay?order=$order")
        }
    }
}
