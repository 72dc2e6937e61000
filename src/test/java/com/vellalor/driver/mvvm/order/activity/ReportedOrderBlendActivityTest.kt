/*
 * Serves orders end to end, opens them from the unpaid list and settles them in one of three ways:
 * in cash, by a passenger payment made on the server, or online for an order scanned by QR.
 * Another test drops the driver's information fee to zero so that cash collection offers a
 * recharge. Fee rows are read from the detail fragment's adapter.
 */
package com.vellalor.driver.mvvm.order.activity

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.mine.activity.RechargeActivity
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A finished order opened from the unpaid list: fee rows and total; cash collection closes it, so does the passenger's payment. */
@RunWith(RobolectricTestRunner::class)
class ReportedOrderBlendActivityTest {
    /**
     * Maps each fee row's name to its price; associate keeps the last of any rows that share a
     * name, and the rows asserted here all have different names.
     */
    private fun rows(a: ReportedOrderBlendActivity) = a.detailFragment.adapter.data.associate { it.name to it.price }

    @Test
    fun settlementCollectedInCashOrPaidByPassenger() {
        OrderSteps.login()
        OrderSteps.online()
        // Two orders are served, one taken from a dispatched offer and one created by the driver
        // through the API, so two settlements are opened one after the other.
        OrderSteps.serve(OrderSteps.takeOffer())
        OrderSteps.serve(BaseViewModel().commonApiService.driverCreateOrder("13700000002", 1).blockingFirst().data!!.orderId)

        Phone.back()
        OrderSteps.until { Phone.current is MainActivity }
        val first = OrderSteps.openUnpaid()
        Phone.click("tv_next")
        // inside start 10 (3 km, 10 min); 0.2 km over → 1 step of 2; 2 min over → 1 step of 1; total 3.2 km → 2 steps of 1; 12 min → 2 steps of 2
        assertEquals(mapOf("起步价(3公里,10分钟)" to "10.00元", "围栏内超里程费用(3.2公里)" to "2.00元", "围栏内超时间费用(12分钟)" to "1.00元",
                "总里程费用(3.2公里)" to "2.00元", "总时长费用(12分钟)" to "4.00元", "共计" to "19.00元"), rows(first))
        assertEquals("上报订单", (Phone.find("tv_title") as TextView).text.toString())
        // The total field holds the bare amount, so the unit is appended before it is compared
        // with the total row.
        assertEquals(rows(first)["共计"], (Phone.find("tv_total_price") as TextView).text.toString() + "元")
        // a dispatched (app) order is not collected online
        assertFalse(Phone.find("tv_on_line_pay").isEnabled)
        Phone.click("tv_cash_pay")
        assertTrue(OrderSteps.until { first.isFinishing } is MainActivity)

        val second = OrderSteps.openUnpaid()
        // No button is tapped here: the server marks the order paid, and the screen must finish on
        // its own.
        Phone.control("pay?order=" + second.mOrderId)
        assertTrue(OrderSteps.until { second.isFinishing } is MainActivity)
    }

    @Test
    fun scannedOrderOfAMemberIsCollectedOnline() {
        OrderSteps.login()
        Phone.click("代客下单")
        Phone.click("tv_startQrCode")
        // The QR order's id comes from the Data field of the control reply; the pickup screen is
        // waited for before that order is served.
        val id = Regex("\"Data\":\"(\\d+)").find(Phone.control("qrorder?driver=13800000001"))!!.groupValues[1]
        OrderSteps.waitFor { Phone.current is GoToCustomerLocationActivity }
        OrderSteps.serve(id)
        Phone.back()
        OrderSteps.until { Phone.current is MainActivity }
        val settlement = OrderSteps.openUnpaid()
        Phone.click("tv_next")
        assertTrue(Phone.find("tv_on_line_pay").isEnabled)
        Phone.click("tv_on_line_pay")
        assertTrue(OrderSteps.until { settlement.isFinishing } is MainActivity)
        // The server's own record of the order is read back, and its Status must be 10 after
        // online collection.
        assertEquals(10, OrderSteps.serverOrder(id).get("Status").asInt)
    }

    @Test
    fun cashCollectionWithoutInfoFeeLeadsToRecharge() {
        OrderSteps.settlement()
        // the driver's information fee is used up (the stand-in's state is private to its package)
        val st = Phone.server()!!.javaClass.getDeclaredField("st").apply { isAccessible = true }.get(Phone.server())
        val drivers = st.javaClass.getDeclaredField("drivers").apply { isAccessible = true }.get(st) as Map<*, *>
        (drivers["1001"] as com.google.gson.JsonObject).addProperty("InfoFee", 0.0)
        Phone.click("tv_cash_pay")
        OrderSteps.until { Phone.views().any { it.isShown && it is TextView && it.text.toString() == "去充值" } }
        // Both the prompt text and its recharge button must be visible before the button is
        // clicked.
        assertTrue(Phone.views().any { it.isShown && it is TextView && it.text.toString() == "您的信息费不足, 请先充值" })
        Phone.click("去充值")
        assertTrue(OrderSteps.until { Phone.current is RechargeActivity } is RechargeActivity)
    }
}
