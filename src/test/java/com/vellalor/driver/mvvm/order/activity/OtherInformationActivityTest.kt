/*
 * Fills the car model, plate and driver remark on the other-information screen reached from a
 * settlement, submits, and checks that the three values reappear on the settlement.
 */
package com.vellalor.driver.mvvm.order.activity

import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Other information from the settlement's info tab: remark, car model and licence sent with getOtherInfo and shown back. */
@RunWith(RobolectricTestRunner::class)
class OtherInformationActivityTest {
    @Test
    fun remarkCarAndLicenceSaved() {
        val settlement = OrderSteps.settlement()
        // Page 0 of the settlement's pager is selected before its ll_other_info entry is clicked.
        settlement.binding.vpOrder.currentItem = 0
        Phone.click("ll_other_info")
        val info = Phone.current as OtherInformationActivity
        Phone.type("et_car_type", "大众朗逸")
        Phone.type("et_car_number", "浙A12345")
        Phone.type("et_write_driver_remark", "客户醉酒")
        Phone.click("提交")
        // The info screen must have finished and the settlement must be current again; the
        // following wait covers the text views being refreshed after that.
        OrderSteps.until { info.isFinishing && Phone.current === settlement }
        OrderSteps.until { Phone.text("tv_car_type") == "大众朗逸" }
        assertEquals("大众朗逸", Phone.text("tv_car_type"))
        assertEquals("浙A12345", Phone.text("tv_car_number"))
        assertEquals("客户醉酒", Phone.text("tv_driver_remark"))
    }
}
