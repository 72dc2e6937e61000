package com.vellalor.driver.utils

import com.amap.api.location.AMapLocation
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The fix filter of the trip meter: speed, cell fixes, accuracy, and 2 m < distance < 44 m per whole second since the last accepted fix. */
@RunWith(RobolectricTestRunner::class)
class AMapCorrectTest {
    private val metre = 1.0 / 111319.49   // degrees of latitude per metre on AMap's sphere

    private fun fix(northMetres: Double, speed: Float = 8f, type: Int = AMapLocation.LOCATION_TYPE_GPS, accuracy: Float = 10f) =
            AMapLocation("gps").apply {
                latitude = 30.0 + northMetres * metre; longitude = 120.0
                this.speed = speed; locationType = type; this.accuracy = accuracy
            }

    private val filter = AMapCorrect()

    /** Time passes: the filter reads the wall clock, so its last accepted time is moved back instead. */
    private fun after(ms: Long) = AMapCorrect::class.java.getDeclaredField("lastLocationTime").run {
        isAccessible = true
        setLong(filter, getLong(filter) - ms)
    }

    @Test
    fun filterRules() {
        val seen = ArrayList<Boolean>()
        seen += filter.filter(fix(0.0, speed = 0f))            // the first fix is taken whatever it is
        after(1000); seen += filter.filter(fix(30.0, speed = 0.9f))
        seen += filter.filter(fix(30.0, type = AMapLocation.LOCATION_TYPE_CELL))
        seen += filter.filter(fix(30.0, accuracy = 201f))
        seen += filter.filter(fix(50.0))                       // 50 m in 1 s: faster than 44 m/s
        seen += filter.filter(fix(1.5))                        // standing still
        seen += filter.filter(fix(43.0))                       // taken; the clock restarts here
        seen += filter.filter(fix(53.0))                       // under a whole second since
        after(2001); seen += filter.filter(fix(120.0))         // 77 m in 2 whole seconds
        assertEquals(listOf(true, false, false, false, false, false, true, false, true), seen)
    }
}
