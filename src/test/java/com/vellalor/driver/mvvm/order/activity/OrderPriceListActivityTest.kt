/*
 * Drives the app from login through the side menu and Settings to the price-list screen, waits for
 * a business-type row to be visible, and checks the title. It then clicks the row layout inside
 * the list's second child and expects a web screen whose web_url extra ends with the detail path
 * for id 2.
 */
package com.vellalor.driver.mvvm.order.activity

import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.mvvm.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The price-list index from Settings: the business types, a tap opens that type's price page. */
@RunWith(RobolectricTestRunner::class)
class OrderPriceListActivityTest {

    @Test
    fun typesThenPricePage() {
        OrderSteps.login()
        Phone.click("image_left")
        Phone.tap("设置")
        Phone.tap("价目表")
        // Waiting on visible row text, not on the screen type, means the list has been filled as
        // well as opened; the screen that until hands back is then checked to be the price list.
        val index = OrderSteps.until { Phone.views().any { it.isShown && it is TextView && it.text.toString() == "商务代驾" } }
        assertTrue(index is OrderPriceListActivity)
        assertEquals("价格表", (Phone.find("tv_title") as TextView).text.toString())
        val list = Phone.views().first { it is RecyclerView } as RecyclerView
        list.getChildAt(1).findViewById<View>(R.id.cl_order_price_list).performClick()
        val web = OrderSteps.until { Phone.current is WebActivity }
        assertTrue(web.intent.getStringExtra("web_url")!!.endsWith("/h5/PriceListDetail/2"))
    }
}
