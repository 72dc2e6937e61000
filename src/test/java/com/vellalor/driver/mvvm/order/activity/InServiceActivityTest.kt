/*
 * Two in-service meter tests. In each, RxJava's computation scheduler is swapped for a
 * TestScheduler, so meter minutes pass only when the test advances the clock. meterThenFinish
 * drives a distance-priced order and checks distance, minute count and fare. It then finishes and
 * checks the settlement and the server's order: status 9, uploaded route, 180 driving seconds.
 * timePricedFareGrowsPastTheStartCharge does the same for a time-priced order and checks its fee
 * rows. tearDown resets the plugins and closes leftover orders.
 */
package com.vellalor.driver.mvvm.order.activity

import com.amap.api.location.AMapLocationClient
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** In service by distance (商务代驾, mode 2) or by time (计时代驾, mode 1): distance, minutes and fare go up; finish uploads the route and opens settlement. */
@RunWith(RobolectricTestRunner::class)
class InServiceActivityTest {
    /**
     * JUnit builds a new instance for each test, so each test gets a fresh clock at zero.
     */
    private val clock = TestScheduler()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        OrderSteps.release()
    }

    @Test
    fun meterThenFinish() {
        OrderSteps.login()
        AMapLocationClient.pushFix(30.2750, 120.1600, 5f, 10f)
        val pickup = OrderSteps.createOrder(type = "商务代驾") as GoToCustomerLocationActivity
        // Installed after the pickup screen is up and before service starts.
        RxJavaPlugins.setComputationSchedulerHandler { clock }   // the meter's minute clock
        Phone.click("开始服务"); Phone.click("确定")
        assertTrue(Phone.settle(1000) is InServiceActivity)
        // 5 fixes give 4 steps of about 33 m each; 4 × 33 × 1.05 ≈ 139 m.
        OrderSteps.driveSouth(30.2750, 120.1600, 0.0003, 5)   // 4 × 33 m × 1.05
        clock.advanceTimeBy(3, TimeUnit.MINUTES); Phone.settle()
        // 139 m is shown as "0.1" km.
        assertEquals("0.1", Phone.text("tv_driver_distance"))
        // After three test-clock minutes the minute count reads 3.
        assertEquals("3", Phone.text("tv_driver_charges"))
        assertEquals("23.00", (Phone.current as InServiceActivity).binding.viewModel!!.driverMoney!!.get())   // start 20 + 1 km step × 3

        Phone.click("tv_finish"); Phone.click("确定")
        assertTrue(OrderSteps.waitFor { Phone.current is ReportedOrderBlendActivity })
        // Settlement figures come from a server round trip, so the test polls for them.
        assertTrue(OrderSteps.waitFor { Phone.text("tv_driver_time") == "3分钟" })
        // The settlement's distance must match what the in-service screen showed.
        assertEquals("0.1公里", Phone.text("tv_driver_distance"))   // the distance driven, as the in-service screen showed it
        OrderSteps.until { (Phone.current as ReportedOrderBlendActivity).detailFragment.adapter.data.any { it.name == "共计" } }
        assertEquals("23.00", Phone.text("tv_total_price"))   // the fare the meter showed
        val order = OrderSteps.serverOrder(pickup.mOrderId)
        // Finishing moves the server's order to status 9.
        assertEquals(9, order.get("Status").asInt)
        // The uploaded route is referenced by the order's Point field.
        assertTrue(order.get("Point").asString.contains("trajectory"))
        // 3 minutes on the test clock equals exactly 180 driving seconds.
        assertEquals(180.0, order.get("DrivingSeconds").asDouble, 0.0)
    }

    @Test
    fun timePricedFareGrowsPastTheStartCharge() {
        OrderSteps.login()
        OrderSteps.createOrder(type = "计时代驾")
        Phone.find("时间模式")   // the pickup screen shows the time mode
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        Phone.click("开始服务"); Phone.click("确定")
        assertTrue(Phone.settle(1000) is InServiceActivity)
        // Right after the start the fare is the 10.00 start charge, before the clock moves.
        assertEquals("10.00", (Phone.current as InServiceActivity).binding.viewModel!!.driverMoney!!.get())
        clock.advanceTimeBy(3, TimeUnit.MINUTES); Phone.settle()
        assertEquals("3", Phone.text("tv_driver_charges"))
        assertEquals("14.00", (Phone.current as InServiceActivity).binding.viewModel!!.driverMoney!!.get())   // start 10 (1 min) + 2 started minutes × 2

        Phone.click("tv_finish"); Phone.click("确定")
        val settlement = OrderSteps.until { (Phone.current as? ReportedOrderBlendActivity)?.detailFragment?.adapter?.data?.any { it.name == "共计" } == true }
        val details = (settlement as ReportedOrderBlendActivity).detailFragment.adapter.data
        assertEquals("10.00元", details.first { it.name == "起步价(1分钟)" }.price)
        // Two minutes beyond the first, at 2 each, give 4.00元.
        assertEquals("4.00元", details.first { it.name.startsWith("超时间费用") }.price)
        assertEquals("14.00", Phone.text("tv_total_price"))
    }
}
