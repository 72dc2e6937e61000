/*
 * Logs in, opens the 附近 tab and checks that two driver positions are among the map's screen
 * markers and that the current-location text shows. It then opens the nearby-driver list, checks
 * both names and a distance line, and confirms a call.
 */
package com.vellalor.driver.mvvm.main.fragment

import android.content.Intent
import com.amap.api.maps.MapView
import com.amap.api.maps.model.LatLng
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.main.activity.ConnectNearDriverActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Nearby drivers on the 附近 tab's map; their list and calling one. */
@RunWith(RobolectricTestRunner::class)
class HomeNearFragmentTest {
    @Test
    fun nearbyDriversOnTheMapThenListAndCall() {
        Phone.login()
        Phone.click("near_tv")
        Phone.settle(500)
        val map = (Phone.find("texture_map_view") as MapView).map
        val marked = map.mapScreenMarkers.map { it.position }
        // LatLng is compared by equality, so the marker positions must equal these coordinates
        // exactly; on failure the message prints every marker position found.
        assertTrue(marked.toString(), marked.contains(LatLng(30.2760, 120.1580)) && marked.contains(LatLng(30.2702, 120.1502)))
        assertTrue(Phone.screen().contains("当前位置: "))

        assertTrue(Phone.click("tv_connect_near_driver") is ConnectNearDriverActivity)
        val shown = Phone.screen()
        assertTrue(shown, shown.contains("\"联系附近司机\"") && shown.contains("王师傅") && shown.contains("赵师傅") && shown.contains("距离您"))
        Phone.click("iv_call")
        Phone.click("确定")
        // The last intent in Phone.outside is taken as the one the confirmed call produced.
        val dial = Phone.outside.last()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000102", dial.dataString)
    }
}
