/*
 * Opens the other-charges screen from a settlement, types a bridge fee of 5 and a parking fee of
 * 3.5, and submits. It then checks that the settlement's fee rows, its other-fee field and its
 * total show both amounts.
 */
package com.vellalor.driver.mvvm.order.activity

import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Other charges from the settlement: toll and parking sent with addOtherPrice, shown back as fee rows and in the total. */
@RunWith(RobolectricTestRunner::class)
class OtherChargesActivityTest {
    @Test
    fun tollAndParkingAdded() {
        val settlement = OrderSteps.settlement()
        Phone.click("ll_other_fee")
        val charges = Phone.current as OtherChargesActivity
        assertEquals("其他费用", (Phone.find("tv_title") as TextView).text.toString())
        Phone.type("et_bridge_fee", "5")
        Phone.type("et_parking_fee", "3.5")
        Phone.click("提交")
        OrderSteps.until { charges.isFinishing }
        // The charges screen finishing does not mean the settlement's rows are refreshed, so the
        // test also waits for the toll row before building the name-to-price map.
        OrderSteps.until { settlement.detailFragment.adapter.data.any { it.name == "过路费" } }
        val rows = settlement.detailFragment.adapter.data.associate { it.name to it.price }
        assertEquals("5.00元", rows["过路费"])
        assertEquals("3.50元", rows["停车费"])
        // The other-fee field shows the plain sum 5 + 3.5 = 8.5, while the fee rows and the total
        // are formatted to two decimals.
        assertEquals("8.5", (Phone.find("tv_other_fee") as TextView).text.toString())
        assertEquals("27.50", (Phone.find("tv_total_price") as TextView).text.toString())
    }
}
