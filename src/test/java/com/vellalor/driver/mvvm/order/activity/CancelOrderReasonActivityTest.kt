package com.vellalor.driver.mvvm.order.activity

import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Cancel with a reason from the pickup's contacts popup; a fixed reason after typed text, and "other" left empty. */
@RunWith(RobolectricTestRunner::class)
class CancelOrderReasonActivityTest {
    private fun openCancel(): String {
        val pickup = OrderSteps.createOrder() as GoToCustomerLocationActivity
        Phone.click("toolbar_righ_iv")
        assertTrue(Phone.click("取消订单") is CancelOrderReasonActivity)
        return pickup.mOrderId
    }

    @After
    fun release() = OrderSteps.release()

    @Test
    fun cancelWithReason() {
        OrderSteps.login()
        val first = openCancel()
        Phone.click("rb_other_reasons")
        Phone.type("et_write_cancel_reason", "乘客不在")
        Phone.click("赶时间")
        Phone.click("确定取消")
        assertTrue(OrderSteps.waitFor { OrderSteps.serverOrder(first).get("Status").asInt == 5 })
        // the app closes both the cancel screen and the pickup under it: the driver is back on the main screen
        assertTrue(OrderSteps.waitFor { Phone.current !is CancelOrderReasonActivity })
        assertTrue(Phone.screen(), Phone.settle() is MainActivity)
        assertEquals("赶时间", OrderSteps.serverOrder(first).get("CancelReason").asString)

        // "other" with nothing typed: the code checks nothing and sends the empty reason
        val second = openCancel()
        Phone.click("rb_other_reasons")
        Phone.click("确定取消")
        assertTrue(OrderSteps.waitFor { OrderSteps.serverOrder(second).get("Status").asInt == 5 })
        assertEquals("", OrderSteps.serverOrder(second).get("CancelReason").asString)
        assertTrue(OrderSteps.waitFor { Phone.current is MainActivity })
    }
}
