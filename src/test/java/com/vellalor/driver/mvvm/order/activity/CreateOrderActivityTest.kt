/*
 * Checks creating an order on a passenger's behalf, both by phone number and by QR scan, and reads
 * the results back with OrderSteps.serverOrder. The first test picks a business type, waits for
 * the member lookup, submits, and checks the stored phone and type. The passenger side then
 * cancels that order, and the qrorder control creates one that the app opens by itself. The second
 * test checks that a phone number typed with spaces is stored as plain digits. OrderSteps.release
 * closes leftover orders after each test.
 */
package com.vellalor.driver.mvvm.order.activity

import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** 代客下单 — type picked, member checked, order created; the scan-to-order QR and the socket's created order. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderActivityTest {
    /**
     * Runs after every test so that orders left in progress do not block the next test on the same
     * server.
     */
    @After
    fun release() = OrderSteps.release()

    @Test
    fun createOrderThenScanToOrder() {
        OrderSteps.login()
        Phone.click("代客下单")
        OrderSteps.pickType("商务代驾")
        Phone.type("et_phone", "13700000002")
        // The member tag only appears after the lookup returns; waitFor gives false on timeout,
        // which fails the assertTrue.
        assertTrue(OrderSteps.waitFor { (Phone.find("tv_user_tag") as TextView).text.toString() == "普通会员" })
        Phone.click("tv_submit_orders")
        Phone.click("确定")
        // The waitFor result is not asserted here; the cast on the next line is what fails if the
        // pickup screen never opened.
        OrderSteps.waitFor { Phone.current is GoToCustomerLocationActivity }
        val pickup = Phone.current as GoToCustomerLocationActivity
        val order = OrderSteps.serverOrder(pickup.mOrderId)
        assertEquals("13700000002", order.get("MemberMobile").asString)
        // Picking "商务代驾" is stored on the server as BusinessType 2.
        assertEquals(2, order.get("BusinessType").asInt)
        OrderSteps.waitFor { shows("司机报单") }   // the order's panel arrives from the server after the screen opens
        Phone.find("司机报单")

        // the passenger cancels it; then an order from the QR: the passenger scans, the socket hands it to the screen
        Phone.control("cancel?order=${pickup.mOrderId}")
        // Advancing the clock lets the cancellation reach the app before the create-order screen
        // is opened again.
        Phone.advance(2500)
        Phone.click("代客下单")
        Phone.click("tv_startQrCode")
        assertTrue(Phone.settle(500) is CreateQRCodeActivity)
        // Takes the digits after "Data": in the control's reply, quoted or not; for example
        // "Data":"1234" gives 1234.
        val id = Phone.control("qrorder?driver=13800000001").let { Regex("\"Data\":\"?(\\d+)").find(it)!!.groupValues[1] }
        OrderSteps.waitFor { Phone.current is GoToCustomerLocationActivity }
        val scanned = Phone.current as GoToCustomerLocationActivity
        // The screen that opened by itself must belong to the very order the control created.
        assertEquals(id, scanned.mOrderId)
        OrderSteps.waitFor { shows("扫码报单") }
        Phone.find("扫码报单")
    }

    @Test
    fun phoneTypedWithSpacesIsSentAsDigits() {
        OrderSteps.login()
        OrderSteps.createOrder("137 0000 0002")
        OrderSteps.waitFor { Phone.current is GoToCustomerLocationActivity }
        val pickup = Phone.current as GoToCustomerLocationActivity
        assertEquals("13700000002", OrderSteps.serverOrder(pickup.mOrderId).get("MemberMobile").asString)
    }

    /**
     * Only visible TextViews whose whole text equals the argument count.
     */
    private fun shows(text: String) = Phone.views().any { it.isShown && it is TextView && it.text.toString() == text }
}
