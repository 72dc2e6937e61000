/*
 * Starts OrderService with an intent naming order 70001 and feeds it one fix whose place name is
 * null. It checks that the registered listener hears an empty place name and that the local row
 * for that order takes the fix's latitude as its start.
 */
package com.vellalor.driver.mvvm.order.service

import android.content.Intent
import com.amap.api.location.AMapLocation
import com.vellalor.driver.Phone
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.mvvm.login.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The trip meter as the create-order screen starts it: the order named by the start intent is tracked; a fix without a place name is kept. */
@RunWith(RobolectricTestRunner::class)
class OrderServiceTest {
    @Test
    fun startIntentOrderAndFixWithoutPlaceName() {
        com.vellalor.driver.mvvm.order.OrderSteps.login()
        val intent = Intent(Phone.app, OrderService::class.java).putExtra("current_order_id", "70001")
        // startCommand delivers the intent, and with it current_order_id, to the service after
        // create.
        val service = Robolectric.buildService(OrderService::class.java, intent).create().startCommand(0, 1).get()
        val heard = ArrayList<String>()
        service.setLocationListener(object : OrderService.LocationChangeListener {
            override fun travelLocation(lat: Double, lng: Double, poiName: String) { heard.add(poiName) }
        })
        service.onLocationChanged(AMapLocation("gps").apply {
            latitude = 30.2761; longitude = 120.1588; speed = 5f; accuracy = 10f; poiName = null
        })
        // The null poiName reaches the listener exactly once, as an empty string.
        assertEquals(listOf(""), heard)
        val row = DataBase.getInstance().localCreateOrderDao().getCreateOrderBeanById("70001", LoginBean.getUserId())!!
        assertEquals(30.2761, row.startLat, 1e-9)
    }
}
