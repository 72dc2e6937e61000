/*
 * Runs an order through service, settlement and cash payment, then opens it as a finished order to
 * check its drawn track and its fee details. A TestScheduler replaces RxJava's computation
 * scheduler, so the meter's time moves only through advanceTimeBy. The track is read from
 * FinishOrderActivity's private mPolyline field by reflection and must contain the last pushed
 * fix. The details screen must list a 起步价 row priced 20.00.
 */
package com.vellalor.driver.mvvm.order.activity

import android.widget.TextView
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.model.Polyline
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.activity.MainActivity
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

/** An order driven, finished and collected, then opened as a finished order: its track from the OSS stand-in, then its fee details. */
@RunWith(RobolectricTestRunner::class)
class FinishOrderActivityTest {
    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun trackAndFeeDetails() {
        val clock = TestScheduler()
        OrderSteps.login()
        // A fix is in place before the order is created, at the same point the drive below starts
        // from.
        AMapLocationClient.pushFix(30.2750, 120.1600, 5f, 10f)
        val pickup = OrderSteps.createOrder(type = "商务代驾") as GoToCustomerLocationActivity
        // Installed after order creation, so computation work scheduled from here on runs on the
        // test clock.
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        Phone.click("开始服务"); Phone.click("确定")
        OrderSteps.until { Phone.current is InServiceActivity }
        // Five fixes 0.0003° of latitude apart, each about 1.1 s of wall clock after the previous
        // one.
        OrderSteps.driveSouth(30.2750, 120.1600, 0.0003, 5)
        // Three meter minutes pass on the test clock; the settle lets the app react to them.
        clock.advanceTimeBy(3, TimeUnit.MINUTES); Phone.settle()
        Phone.click("tv_finish"); Phone.click("确定")
        val settlement = OrderSteps.until { Phone.current is ReportedOrderBlendActivity }
        OrderSteps.until { (settlement as ReportedOrderBlendActivity).detailFragment.adapter.data.isNotEmpty() }
        Phone.click("tv_next")
        Phone.click("tv_cash_pay")
        OrderSteps.until { Phone.current is MainActivity }

        // Mode 2 opens the order as a finished one.
        FinishOrderActivity.start(Phone.current, pickup.mOrderId, 2)   // as my orders opens a finished row
        val finished = OrderSteps.until { Phone.current is FinishOrderActivity }
        val line = FinishOrderActivity::class.java.getDeclaredField("mPolyline").apply { isAccessible = true }
        // The track arrives asynchronously, so the test waits until the polyline holds more than
        // two points.
        OrderSteps.until { (line.get(finished) as Polyline?)?.points?.let { it.size > 2 } == true }
        val track = (line.get(finished) as Polyline).points
        // i runs from 0 to 4, so the last fix is at 30.2750 − 4 × 0.0003 = 30.2738.
        assertTrue(track.any { Math.abs(it.latitude - (30.2750 - 4 * 0.0003)) < 1e-6 })   // the last driven fix, from the route file
        assertEquals("已完成", (Phone.find("tv_title") as TextView).text.toString())

        Phone.click("tv_arrow")
        val details = OrderSteps.until { Phone.current is FinishOrderDetailsActivity } as FinishOrderDetailsActivity
        OrderSteps.until { details.adapter.data.isNotEmpty() }
        assertEquals("费用详情", (Phone.find("tv_title") as TextView).text.toString())
        // Takes the first fee row whose name begins with 起步价.
        assertEquals("20.00", details.adapter.data.first { it.name.startsWith("起步价") }.price)
    }
}
