/*
 * Runs OrderService directly on hand-made fixes along one meridian that leave the square fence and
 * come back. It then checks the order's local database row and the last route-file record for the
 * split of billed and shown distance. The per-second clock is frozen with a TestScheduler and
 * restored after the test. The location corrector singleton is replaced, and its last accepted
 * time is moved back before each fix.
 */
package com.vellalor.driver.mvvm.order.service

import com.amap.api.location.AMapLocation
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.global.App
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.order.OrderSteps
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.utils.AMapCorrect
import com.vellalor.driver.utils.FileUtil
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The fence meter on hand-made fixes. Distances are laid out on a meridian so that
 * 0.001 "plan degree" = 100 m: the square fence spans plan latitudes 0..0.01; each billed segment is 1.05 × its length.
 */
@RunWith(RobolectricTestRunner::class)
class OrderServiceMeterTest {
    private val plan = 100000.0 / (6378137.0 * Math.PI / 180)   // degrees of latitude per plan degree

    /**
     * The polygon's points are longitude,latitude pairs, with longitudes 0 to 0.01 and latitudes 0
     * to 0.01 plan degrees, so along longitude 0.005 the fence covers 0 to 1000 m north. Both
     * start steps set 1 km of safe distance.
     */
    private val list = """{"charge_mode":3,"HasGeofence":1,"temporary_double":100,"waiting_free":0,"mixed_price_list":{
        "points":{"circleObj":[],"polygonObj":[{"points":"0,0;0.01,0;0.01,${0.01 * plan};0,${0.01 * plan}"}]},
        "wait_add_rules":[],"price_add_rules":{"total_km_add_rules":[],"total_time_add_rules":[],
          "geofence_in_step":{"in_start_charge":"10","in_start_km":"2","in_start_time":"10","in_safe_km":"1","in_safe_time":"10",
            "in_entry_tolerance_km":"0.3","in_outbound_tolerance_km":"0.5",
            "geofenceinstep_in_km_add_rules":[{"geofenceinstep_in_above_km":"0","geofenceinstep_in_each_km":"1","geofenceinstep_in_addkm_charge":"2"}],
            "geofenceinstep_out_km_add_rules":[{"geofenceinstep_out_above_km":"0","geofenceinstep_out_each_km":"1","geofenceinstep_out_addkm_charge":"3"}],
            "geofenceinstep_in_time_add_rules":[{"geofenceinstep_in_above_time":0,"geofenceinstep_in_each_time":"1","geofenceinstep_in_addtime_charge":"0.5"}],
            "geofenceinstep_out_time_add_rules":[{"geofenceinstep_out_above_time":0,"geofenceinstep_out_each_time":"1","geofenceinstep_out_addtime_charge":"0.5"}]},
          "geofence_out_step":{"out_start_charge":"12","out_start_km":"3","out_start_time":"15","out_safe_km":"1","out_safe_time":"10",
            "out_entry_tolerance_km":"0.2","out_outbound_tolerance_km":"0.4",
            "geofenceoutstep_in_km_add_rules":[{"geofenceoutstep_in_above_km":"0","geofenceoutstep_in_each_km":"1","geofenceoutstep_in_addkm_charge":"4"}],
            "geofenceoutstep_out_km_add_rules":[{"geofenceoutstep_out_above_km":"0","geofenceoutstep_out_each_km":"1","geofenceoutstep_out_addkm_charge":"2"}],
            "geofenceoutstep_in_time_add_rules":[{"geofenceoutstep_in_above_time":0,"geofenceoutstep_in_each_time":"1","geofenceoutstep_in_addtime_charge":"0.3"}],
            "geofenceoutstep_out_time_add_rules":[{"geofenceoutstep_out_above_time":0,"geofenceoutstep_out_each_time":"1","geofenceoutstep_out_addtime_charge":"1"}]}}}}"""

    /**
     * planLat is converted to real latitude, so 0.0055 lands 550 m north of the equator; every fix
     * has the same speed, accuracy and place name.
     */
    private fun fix(planLat: Double) = AMapLocation("gps").apply {
        latitude = planLat * plan; longitude = 0.005; speed = 8f; accuracy = 10f; poiName = "路口"
    }

    @After
    fun tearDown() = RxJavaPlugins.reset()

    @Test
    fun insideStartCrossesOutAndBack() {
        OrderSteps.login()
        RxJavaPlugins.setComputationSchedulerHandler { TestScheduler() }   // the per-second clock stays still
        // A new AMapCorrect is set into its INSTANCE field, so the fix filter starts without state
        // from earlier use in the process.
        AMapCorrect::class.java.getDeclaredField("INSTANCE").apply { isAccessible = true }.set(null, AMapCorrect())
        val service = Robolectric.buildService(OrderService::class.java).create().get()
        service.setPriceListBean("90001", Gson().fromJson(list, FencePriceListBean::class.java))
        service.onLocationChanged(fix(0.005))        // where the service starts: inside
        // The calls run in this order: the starting fix, then fence tracking, then the end of
        // waiting and the start of service; the fixes that follow are metered.
        service.startFenceLocation()
        service.stopWaitAndStartService()
        // In metres the fixes are 550, 950, 1050, 1650, 1750 and 850. That gives hops of 400, 100
        // across the 1000 m edge, 600, 100, and 900 back in, billed as 420, 105, 630, 105 and 945.
        // The 50 m from 500 to 550 is not in the totals.
        for (lat in listOf(0.0055, 0.0095, 0.0105, 0.0165, 0.0175, 0.0085)) {
            // 30 s pass for the fix filter (it reads the wall clock: its last accepted time is moved back)
            AMapCorrect::class.java.getDeclaredField("lastLocationTime").run {
                isAccessible = true
                setLong(AMapCorrect.getInstance(), getLong(AMapCorrect.getInstance()) - 30000)
            }
            service.onLocationChanged(fix(lat))
        }
        val row = DataBase.getInstance().localCreateOrderDao().getCreateOrderBeanById("90001", LoginBean.getUserId())!!
        // billed inside 420 + 105, then 630 outside: 1155 > 1099 (1 km safe + 99) → outside, 56 carried; + 105 → 161;
        // back inside with 945: outside 1106 > 1000 + 99 (161 m stepped up to 1 km) → inside, 7 carried
        assertEquals(1106.0, row.innerDistance, 0.01)
        assertEquals(1099.0, row.outerDistance, 0.01)
        // Shown distance goes by where each hop ends: inside 420 + 945 = 1365, outside 105 + 630 +
        // 105 = 840.
        assertEquals(1365.0, row.innerShowDistance, 0.01)
        assertEquals(840.0, row.outerShowDistance, 0.01)
        // 2205 is the sum of all five billed hops, equal both to 1106 + 1099 and to 1365 + 840.
        assertEquals(2205.0, row.driverDistance, 0.01)
        assertEquals(true, row.fenceExtraStatus)
        // the route file's last record carries the same split (inside as inside)
        val last = JsonParser.parseString(FileUtil.getInstance(App.get()).readRouteFile("90001")).asJsonArray.last().asJsonObject
        assertEquals(1106.0, last["innerDriverDistance"].asDouble, 0.01)
        assertEquals(1099.0, last["outerDriverDistance"].asDouble, 0.01)
        assertEquals(1365.0, last["innerShowDriverDistance"].asDouble, 0.01)
    }
}
