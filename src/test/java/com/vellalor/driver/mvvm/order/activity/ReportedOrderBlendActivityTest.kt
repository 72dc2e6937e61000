package com.vellalor.driver.mvvm.order.activity

import android.support.v7.widget.RecyclerView
import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J45: a finished order opened from the unpaid list: fee rows and total; cash collection closes it, so does the passenger's payment. */
@RunWith(RobolectricTestRunner::class)
class ReportedOrderBlendActivityTest {
    /** Starts and ends the service through the app's own API calls (the meter's figures: 3.2 km inside, 12 min). */
    private fun serve(id: String) {
        val api = BaseViewModel().commonApiService
        api.startOrderService(id, "乘客位置", 120.1591, 30.2771).blockingFirst()
        api.finishCreateOrderBlend(id, 3200.0, 0, 720, "乘客位置", 120.1591, 30.2771, "西湖文化广场", 120.1636, 30.2776,
                "", "1", "0", "0", "3.2", "12").blockingFirst()
    }

    private fun openUnpaid(): ReportedOrderBlendActivity {
        Phone.click("hp_order_unpay")
        OrderSteps.until { Phone.views().any { it is RecyclerView && it.childCount > 0 } }
        (Phone.views().first { it is RecyclerView && it.childCount > 0 } as RecyclerView).getChildAt(0).performClick()
        OrderSteps.until { Phone.current is ReportedOrderBlendActivity && rows().contains("共计") }
        return Phone.current as ReportedOrderBlendActivity
    }

    private fun rows() = Phone.views().filter { it.isShown && it is TextView }.joinToString("|") { (it as TextView).text }

    @Test
    fun settlementCollectedInCashOrPaidByPassenger() {
        OrderSteps.login()
        OrderSteps.online()
        serve(OrderSteps.takeOffer())
        serve(BaseViewModel().commonApiService.driverCreateOrder("13700000002", 1).blockingFirst().data!!.orderId)

        Phone.back()
        OrderSteps.until { Phone.current is MainActivity }
        val first = openUnpaid()
        println("R " + rows())
        assertEquals("上报订单", (Phone.find("tv_title") as TextView).text.toString())
        assertTrue(rows().contains("起步价"))
        Phone.click("tv_cash_pay")
        assertTrue(OrderSteps.until { first.isFinishing } is MainActivity)

        val second = openUnpaid()
        Phone.control("pay?order=" + second.mOrderId)
        assertTrue(OrderSteps.until { second.isFinishing } is MainActivity)
    }
}
