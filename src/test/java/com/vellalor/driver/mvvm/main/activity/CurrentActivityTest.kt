package com.vellalor.driver.mvvm.main.activity

import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.bean.CurrentBean
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Current orders from the home page: paging to the end, tap by state, empty list. */
@RunWith(RobolectricTestRunner::class)
class CurrentActivityTest {

    @Test
    fun pagesPastTwoPagesTapOpensPickupThenEmpty() {
        // passengers scan the driver's QR code 23 times: 23 orders going to the customer (status 12)
        Phone.server()
        val made = ArrayList<String>()
        try {
            Phone.login { repeat(23) { made.add(Regex("\"Data\":\"(\\d+)\"").find(Phone.control("qrorder?driver=13800000001"))!!.groupValues[1]) } }
            assertTrue(Phone.click("hp_current_order") is CurrentActivity)
            assertTrue(Phone.screen().contains("\"当前订单\""))
            val list = Phone.find("rv_custom") as RecyclerView
            val adapter = list.adapter as BaseQuickAdapter<*, *>
            repeat(6) { list.scrollToPosition(adapter.itemCount - 1); Phone.settle(300) }
            val ids = adapter.data.map { (it as CurrentBean).id }
            assertTrue(ids.containsAll(made))
            assertEquals(ids.size, ids.toSet().size)

            // status 12: the pickup screen for that order (its intent, as the list sends it), back at the top
            list.scrollToPosition(0)
            Phone.settle()
            list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val next = shadowOf(Phone.app).nextStartedActivity
            assertEquals(GoToCustomerLocationActivity::class.java.name, next.component!!.className)
            assertEquals(ids.first(), next.getStringExtra("order_id"))
            assertTrue(Phone.settle() is MainActivity)

            val again = Phone.click("hp_current_order") as CurrentActivity
            made.forEach { Phone.control("cancel?order=$it") }
            again.onRefresh()
            assertTrue(Phone.settle(500).let { Phone.screen() }.contains("暂无数据"))
        } finally {
            made.forEach { Phone.control("cancel?order=$it") }
        }
    }
}
