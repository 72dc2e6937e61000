/*
 * Drives one online session against the server that Phone reaches. Inside the login block it
 * prepares an order that is created, started and ended, and sets pollsign to 0. It then hands
 * RxJava's computation scheduler to a TestScheduler so the online time can be stepped, goes online
 * and reads the location report from the hub. Next it pushes a single dispatch and a shared
 * dispatch and checks each offer screen. Last, it pays the prepared order and expects a sound and
 * a pay notice. The finally block restores the scheduler, sets pollsign back to 1 and cancels
 * every dispatched group.
 */
package com.vellalor.driver.mvvm.main.service

import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.mvvm.order.activity.RealTimeOrderActivity
import com.vellalor.driver.mvvm.order.activity.RealTimeShareOrderActivity
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowMediaPlayer
import java.util.concurrent.TimeUnit

/** The main screen's service while online: location reports, online minutes, ring polling, order pushes, payment sound. */
@RunWith(RobolectricTestRunner::class)
class StatisticsWorkTimeServiceTest {
    /**
     * Returns the digits of the first "Data":"<digits>" pair in a control answer; the !! fails the
     * test at once on a reply without one.
     */
    private fun data(s: String) = Regex("\"Data\":\"(\\d+)\"").find(s)!!.groupValues[1]

    @Test
    fun onlineWork() {
        // a finished order the passenger pays later
        val hub = Phone.server()!!.hub()
        var order = ""
        val clock = TestScheduler()
        val groups = ArrayList<String>()
        try {
            Phone.login {
                order = data(Phone.control("qrorder?driver=13800000001"))
                val token = OrderSteps.token("13800000001")
                OrderSteps.post("order/Orderoperation/StartOrderService", "OrderId=$order", token)
                OrderSteps.post("order/Orderoperation/EndOrderService", "OrderId=$order&Distance=3000&DrivingTime=10&WaitingTime=0", token)
                Phone.control("pollsign?value=0")
            }
            // This is set after login, so computation-scheduler work started from here on moves
            // only with advanceTimeBy; one minute of it must show as 00小时01.
            RxJavaPlugins.setComputationSchedulerHandler { clock }
            Phone.click("online_view")
            Phone.settle(500)
            val report = hub.get("/qilin/driver_location/1001").toString()
            assertTrue(report, report.contains("\"location\":[121.4737,31.2304]") && report.contains("\"driverName\":\"张建国\""))

            clock.advanceTimeBy(1, TimeUnit.MINUTES)
            Phone.settle(500)
            assertTrue(Phone.screen(), Phone.screen().contains("00小时01"))

            groups.add(data(Phone.control("dispatch?driver=13800000001&mode=1")))
            val offer = Phone.settle(500)
            assertTrue(offer is RealTimeOrderActivity)
            assertEquals(groups[0], offer.intent.getStringExtra("order_id"))
            // closed without an answer: the ring poll on the next location fix offers it again
            offer.finish()
            Phone.settle()
            val rung = Phone.advance(5000)
            // The !== check proves that a new offer screen opened rather than the one just
            // finished.
            assertTrue(rung is RealTimeOrderActivity && rung !== offer)

            Phone.settle(1100)
            groups.add(data(Phone.control("dispatch?driver=13800000001&mode=2")))
            assertTrue(Phone.settle(500) is RealTimeShareOrderActivity)

            val played = ArrayList<String>()
            ShadowMediaPlayer.setMediaInfoProvider { played.add(it.toString()); ShadowMediaPlayer.MediaInfo(1000, 0) }
            Phone.control("pay?order=$order")
            Phone.settle(500)
            assertTrue(played.isNotEmpty())
            assertEquals("{\"order_code\":0}", hub.get("/qilin/pay_notify/1001").toString())
        } finally {
            RxJavaPlugins.setComputationSchedulerHandler(null)
            Phone.control("pollsign?value=1")
            groups.forEach { Phone.control("cancel?order=$it") }
        }
    }
}
