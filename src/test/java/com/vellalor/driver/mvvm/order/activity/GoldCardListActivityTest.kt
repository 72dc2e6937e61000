/*
 * Starts from a settlement whose total is 19.00 and opens the voucher list. The test checks that
 * adding with empty code and secret is refused, then adds a voucher and chooses the first row. It
 * expects a 10.00元 deduction that leaves 9.00. No @After release is needed here, since
 * OrderSteps.settlement starts with a login that closes leftover orders.
 */
package com.vellalor.driver.mvvm.order.activity

import android.support.v7.widget.RecyclerView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Vouchers from the settlement: add one by code and secret, choose it, the total drops by its amount. */
@RunWith(RobolectricTestRunner::class)
class GoldCardListActivityTest {
    @Test
    fun addChooseAndDeduct() {
        OrderSteps.settlement()
        Phone.click("ll_gold_card")
        assertTrue(Phone.current is GoldCardListActivity)
        Phone.click("添加金卡")
        val add = Phone.current as AddGoldCardActivity
        // This tap on the add screen's own 添加金卡 button, with both fields empty, must raise the
        // toast below.
        Phone.click("添加金卡")
        assertEquals("请输入代金卡卡号和密码", ShadowToast.getTextOfLatestToast())
        Phone.type("et_add_gold_card_number", "GC10001")
        Phone.type("et_add_gold_card_password", "888888")
        Phone.click("添加金卡")
        // The add screen finishing shows the add call has returned.
        OrderSteps.until { add.isFinishing }

        (Phone.find("rv_card_list") as RecyclerView).getChildAt(0).performClick()
        Phone.click("确定")
        // The deduction is shown only after a round trip, so the test waits for it before
        // asserting.
        OrderSteps.until { Phone.text("tv_gold_fee") == "10.00元" }
        assertEquals("10.00元", Phone.text("tv_gold_fee"))
        // 19.00 − 10.00 = 9.00.
        assertEquals("9.00", Phone.text("tv_total_price"))
    }
}
