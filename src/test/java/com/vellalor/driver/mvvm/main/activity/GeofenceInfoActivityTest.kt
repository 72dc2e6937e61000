package com.vellalor.driver.mvvm.main.activity

import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.activity.CreateOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Geofence info: 代客下单, then the toolbar's 查看围栏 (shown when the business type has a fenced area). */
@RunWith(RobolectricTestRunner::class)
class GeofenceInfoActivityTest {
    @Test
    fun createOrderShowsTheFencesOfTheBusinessType() {
        Phone.login()
        assertTrue(Phone.click("代客下单") is CreateOrderActivity)
        assertTrue(Phone.click("查看围栏") is GeofenceInfoActivity)
        assertTrue(Phone.screen().contains("\"查看围栏\""))
        val map = (Phone.find("mv_map") as MapView).map
        // seed business type 1: a circle of 3000 m at "120.1600,30.2750" and a polygon given as "lng,lat;..."
        assertEquals(LatLng(30.2750, 120.1600), map.circles.single().center)
        assertEquals(3000.0, map.circles.single().radius, 0.0)
        assertEquals(listOf(LatLng(30.26, 120.14), LatLng(30.26, 120.18), LatLng(30.29, 120.18), LatLng(30.29, 120.14)), map.polygons.single().points)
        assertEquals(LatLng(30.29, 120.14), map.cameraPosition.target)
        assertEquals(14f, map.cameraPosition.zoom, 0f)
    }
}
