/*
 * Loads hand-written price lists into the shared CalcMoney object and checks what its callback
 * reports. The checks cover a start charge, tiered per-km and per-minute steps inside and outside
 * the fence, waiting steps, totals and the temporary_double percentage multiplier. One list starts
 * inside the fence and the other outside. As the worked numbers show, a partial step is billed as
 * a whole step.
 */
package com.vellalor.driver.mvvm.order.fence

import com.google.gson.Gson
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test

/** Fare rules of CalcMoney on hand-made price lists, results computed by hand. */
class CalcMoneyTest {

    private val insideList = """{"temporary_double":120,"waiting_free":5,"mixed_price_list":{
        "wait_add_rules":[{"wait_above_time":"0","wait_each_time":"5","wait_add_charge":"2"},
                          {"wait_above_time":"10","wait_each_time":"5","wait_add_charge":"3"}],
        "price_add_rules":{
          "total_km_add_rules":[{"total_above_km":"0","total_each_km":"2","total_addkm_charge":"1"}],
          "total_time_add_rules":[{"total_above_time":0,"total_each_time":"10","total_addtime_charge":"2"}],
          "geofence_in_step":{"in_start_charge":"10","in_start_km":"3","in_start_time":"10",
            "geofenceinstep_in_km_add_rules":[{"geofenceinstep_in_above_km":"0","geofenceinstep_in_each_km":"1","geofenceinstep_in_addkm_charge":"2"},
                                              {"geofenceinstep_in_above_km":"5","geofenceinstep_in_each_km":"1","geofenceinstep_in_addkm_charge":"3"}],
            "geofenceinstep_out_km_add_rules":[{"geofenceinstep_out_above_km":"0","geofenceinstep_out_each_km":"1","geofenceinstep_out_addkm_charge":"4"}],
            "geofenceinstep_in_time_add_rules":[{"geofenceinstep_in_above_time":0,"geofenceinstep_in_each_time":"5","geofenceinstep_in_addtime_charge":"1"}],
            "geofenceinstep_out_time_add_rules":[{"geofenceinstep_out_above_time":0,"geofenceinstep_out_each_time":"1","geofenceinstep_out_addtime_charge":"0.5"}]}}}}"""

    private val outsideList = """{"temporary_double":100,"waiting_free":0,"mixed_price_list":{"wait_add_rules":[],
        "price_add_rules":{"total_km_add_rules":[],"total_time_add_rules":[],
          "geofence_out_step":{"out_start_charge":"15","out_start_km":"2","out_start_time":"5",
            "geofenceoutstep_out_km_add_rules":[{"geofenceoutstep_out_above_km":"0","geofenceoutstep_out_each_km":"1","geofenceoutstep_out_addkm_charge":"2"},
                                                {"geofenceoutstep_out_above_km":"10","geofenceoutstep_out_each_km":"2","geofenceoutstep_out_addkm_charge":"3"}],
            "geofenceoutstep_in_km_add_rules":[{"geofenceoutstep_in_above_km":"0","geofenceoutstep_in_each_km":"0.5","geofenceoutstep_in_addkm_charge":"1"}],
            "geofenceoutstep_out_time_add_rules":[{"geofenceoutstep_out_above_time":0,"geofenceoutstep_out_each_time":"2","geofenceoutstep_out_addtime_charge":"1"},
                                                  {"geofenceoutstep_out_above_time":30,"geofenceoutstep_out_each_time":"5","geofenceoutstep_out_addtime_charge":"2"}],
            "geofenceoutstep_in_time_add_rules":[{"geofenceoutstep_in_above_time":0,"geofenceoutstep_in_each_time":"1","geofenceoutstep_in_addtime_charge":"0.3"}]}}}}"""

    /**
     * A null json releases CalcMoney instead of loading a list. result is read right after
     * calcMoney returns, so the callback must fire before then, or the !! throws.
     */
    private fun fare(json: String?, inside: Boolean, outerM: Double, innerM: Double, outerS: Long, innerS: Long, waitS: Long): PriceBean {
        if (json == null) CalcMoney.release() else CalcMoney.initPriliceListBean(Gson().fromJson(json, FencePriceListBean::class.java))
        var result: PriceBean? = null
        CalcMoney.calcMoney(inside, outerM, innerM, outerS, innerS, waitS) { result = it }
        return result!!
    }

    /**
     * CalcMoney keeps its list between calls, so every test releases it.
     */
    @After
    fun release() = CalcMoney.release()

    @Test
    fun insideStartAddsStartChargeTiersWaitAndTotalsTimesMultiplier() {
        // km in 8.3-3 -> 10+3, km out 1.6 -> 8, time in 19 min-10 -> 4, out 2 min -> 1.0, wait 20-5 min -> 4+3,
        // total km 9.9 -> 5, total time 31 min -> 8: 56 x 1.2
        assertEquals(PriceBean("67.20", "6.00", "9.60"), fare(insideList, true, 1501.0, 8234.5, 130, 1799, 1200))
    }

    @Test
    fun outsideStartDeductsStartKmAndTimeFromTheOutsideSide() {
        // By hand: the start charge is 15. Outer 14.05 km less the 2 start km is 12.05; 10 km at 2
        // = 20, plus 2.05 km in 2 km steps above 10, rounded up to 2 steps of 3 = 6. Inner 1.23 km
        // in 0.5 km steps gives 3 steps of 1 = 3. Outer 3599 s is 59 whole minutes, less 5 = 54;
        // 30 in 2 min steps of 1 = 15, plus 24 in 5 min steps, 5 of 2 = 10. Inner 125 s is 2 min
        // at 0.3 = 0.6. The total is 69.6 at multiplier 100.
        assertEquals("69.60", fare(outsideList, false, 14050.0, 1230.0, 3599, 125, 0).totalMoney)
    }

    @Test
    fun startChargeAloneFreeWaitingAndFirstStartedWaitStep() {
        // 300 s of waiting is exactly the 5 free minutes, leaving only the start charge of 10; one
        // more second opens the first 5 minute waiting step of 2, giving 12.
        assertEquals("10.00", fare(insideList.replace("\"temporary_double\":120", "\"temporary_double\":100"), true, 0.0, 0.0, 0, 0, 300).totalMoney)
        assertEquals("12.00", fare(insideList.replace("\"temporary_double\":120", "\"temporary_double\":100"), true, 0.0, 0.0, 0, 0, 301).totalMoney)
    }

    @Test
    fun secondsUnderAMinuteOnEachSideCountNothing() {
        val list = insideList.replace("\"temporary_double\":120", "\"temporary_double\":100")
        // 59 s on either side is 0 whole minutes, so only the start charge of 10 remains and the
        // other two fields are 0.00.
        assertEquals(PriceBean("10.00", "0.00", "0.00"), fare(list, true, 0.0, 0.0, 59, 59, 0))
    }

    @Test
    fun noPriceListOrNoMultiplierGivesZero() {
        assertEquals(PriceBean("0.00", "0.00", "0.00"), fare(null, true, 5000.0, 5000.0, 600, 600, 600))
        // Removing temporary_double from an otherwise full list also prices a 5 km inside trip at
        // 0.00.
        assertEquals("0.00", fare(insideList.replace("\"temporary_double\":120,", ""), true, 5000.0, 0.0, 0, 0, 0).totalMoney)
    }
}
