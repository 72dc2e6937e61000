/*
 * Prepares a finished order through the test server and confirms that six activities are declared
 * in the manifest. It then starts each by explicit intent and checks its title, views or map
 * overlays. The order is paid in finally, so it is settled even when an assertion fails partway.
 */
package com.vellalor.driver.mvvm.test

import android.app.Activity
import android.content.Intent
import android.widget.EditText
import com.amap.api.maps.MapView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.mvvm.main.activity.TestActivity
import com.vellalor.driver.mvvm.order.activity.OrderPointActivity
import com.vellalor.driver.mvvm.order.activity.ReportedOrderActivity
import com.vellalor.driver.mvvm.order.activity.TextTestActivity
import com.vellalor.driver.mvvm.order.bean.MixedPriceList
import com.vellalor.driver.mvvm.web.ExamActivity
import com.vellalor.driver.widget.bridge.TbsBridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Screens nothing in the app starts: each declared, and shows its content when started by an explicit intent. */
@RunWith(RobolectricTestRunner::class)
class UnstartedScreensTest {
    /**
     * The server base comes from the server.url system property, with a local default, and the
     * exam page URL is built from it.
     */
    private val base = System.getProperty("server.url", "http://127.0.0.1:28761/")

    /**
     * Starts cls from whatever screen is current, lets the app settle for 800 ms, and fails unless
     * the screen handed back is an instance of cls.
     */
    private fun open(cls: Class<out Activity>, extras: Intent.() -> Unit): Activity {
        Phone.current.startActivity(Intent(Phone.current, cls).apply(extras))
        return Phone.settle(800).also { assertTrue(cls.isInstance(it)) }
    }

    @Test
    fun eachOpensWithItsContent() {
        // a finished order of this driver, for the track and report screens
        Phone.server()
        var order = ""
        try {
            // Inside the login block the order is created by QR. It is then started and ended
            // through the API with the driver's token, reporting 3000 distance, 10 driving time
            // and 0 waiting.
            Phone.login {
                order = Regex("\"Data\":\"(\\d+)\"").find(Phone.control("qrorder?driver=13800000001"))!!.groupValues[1]
                val token = OrderSteps.token("13800000001")
                OrderSteps.post("order/Orderoperation/StartOrderService", "OrderId=$order", token)
                OrderSteps.post("order/Orderoperation/EndOrderService", "OrderId=$order&Distance=3000&DrivingTime=10&WaitingTime=0", token)
            }
            for (cls in listOf(TestActivity::class.java, ExamActivity::class.java, PriceTestActivity::class.java,
                    TextTestActivity::class.java, OrderPointActivity::class.java, ReportedOrderActivity::class.java))
                // getActivityInfo throws NameNotFoundException for a component that is not
                // declared, so this loop fails the test for any of the six missing from the
                // manifest.
                Phone.app.packageManager.getActivityInfo(android.content.ComponentName(Phone.app, cls), 0)

            // One circle and one polygon are passed, so the map must end up with exactly one of
            // each.
            val fence = MixedPriceList.Points(listOf(MixedPriceList.Points.CircleObj("c1", "120.16,30.275", "500")),
                    listOf(MixedPriceList.Points.PolygonObj("p1", "120.14,30.26;120.18,30.26;120.18,30.29")))
            open(TestActivity::class.java) { putExtra("fence_data_test", fence) }
            val fenceMap = (Phone.find("mv_map") as MapView).map
            assertTrue(Phone.screen().contains("\"查看围栏\"") && fenceMap.circles.size == 1 && fenceMap.polygons.size == 1)

            open(ExamActivity::class.java) { putExtra("web_title", "考试"); putExtra("web_url", base + "h5/Exam") }
            assertEquals(base + "h5/Exam", (Phone.views().first { it is TbsBridgeWebView } as TbsBridgeWebView).url)

            open(PriceTestActivity::class.java) {}
            assertTrue(Phone.screen().let { it.contains("\"价格预估\"") && it.contains("#tv_calculate") && it.contains("#log_et") })

            // The JSON extra is expected back in et_log pretty-printed with two-space indents.
            open(TextTestActivity::class.java) { putExtra("price_data_test", "{\"charge_mode\":3,\"name\":\"酒后代驾\"}") }
            assertEquals("{\n  \"charge_mode\": 3,\n  \"name\": \"酒后代驾\"\n}", (Phone.find("et_log") as EditText).text.toString())

            // The finished order's id is what lets the track screen draw at least one polyline.
            open(OrderPointActivity::class.java) { putExtra("current_order_id", order) }
            assertTrue(Phone.screen().contains("\"轨迹路线\"") && (Phone.find("mv_order_point") as MapView).map.polylines.isNotEmpty())

            open(ReportedOrderActivity::class.java) { putExtra("current_order_id", order); putExtra("current_order_type", 1) }
            // The screen dump is passed as the failure message, so a failing run shows what was on
            // screen.
            assertTrue(Phone.screen(), Phone.screen().let { it.contains("\"上报订单\"") && it.contains("#rv_price") && it.contains("线上收款") })
        } finally {
            // Payment runs whether or not the assertions above passed.
            Phone.control("pay?order=$order")
        }
    }
}
