/*
 * Creates an order and starts service, then opens the fence screen from the contacts popup. The
 * test checks that the AMap map of mv_map holds one polygon and one circle of radius 3000 m,
 * centred at latitude 30.2750. The figures are read from the map's overlay objects, not from any
 * view text.
 */
package com.vellalor.driver.mvvm.order.activity

import com.amap.api.maps.MapView
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The in-service contacts popup's 查看围栏 shows the order's fences (type 1: one circle, one polygon). */
@RunWith(RobolectricTestRunner::class)
class FenceActivityTest {
    @After
    fun release() = OrderSteps.release()

    @Test
    fun showsFences() {
        OrderSteps.login()
        OrderSteps.createOrder()
        // Starting service needs the confirmation dialog's 确定 as well.
        Phone.click("开始服务"); Phone.click("确定")
        assertTrue(Phone.settle(1000) is InServiceBlendActivity)
        Phone.click("toolbar_righ_iv")
        val fences = Phone.click("查看围栏") as FenceActivity
        val map = fences.findViewById<MapView>(R.id.mv_map).map
        assertEquals(1, map.polygons.size)
        assertEquals(1, map.circles.size)
        // The radius is compared exactly, with a delta of 0.
        assertEquals(3000.0, map.circles[0].radius, 0.0)
        assertEquals(30.2750, map.circles[0].center.latitude, 1e-9)   // "lng,lat" read the right way round
    }
}
