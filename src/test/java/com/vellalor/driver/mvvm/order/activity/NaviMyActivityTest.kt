/*
 * Opens NaviMyActivity with start and end coordinates and checks that navigation starts once, with
 * type 1. The start is heard through a listener added to the AMapNavi singleton. The test then
 * checks that onNaviBackClick reports true and closes the screen.
 */
package com.vellalor.driver.mvvm.order.activity

import com.amap.api.navi.AMapNavi
import com.amap.api.navi.AMapNaviListener
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.OrderSteps
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.lang.reflect.Proxy

/** The navigation screen as the pickup opens it: route calculated, GPS navigation started; the navi view's back closes it. */
@RunWith(RobolectricTestRunner::class)
class NaviMyActivityTest {
    @Test
    fun navigatesToPickup() {
        OrderSteps.login()
        val started = ArrayList<Int>()
        // A dynamic proxy implements the listener and records only onStartNavi's argument. Boolean
        // methods answer false and all others null, since null cannot be returned for a primitive
        // boolean.
        val heard = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AMapNaviListener::class.java)) { _, m, args ->
            if (m.name == "onStartNavi") started.add(args[0] as Int)
            if (m.returnType == Boolean::class.javaPrimitiveType) false else null
        } as AMapNaviListener
        // The listener is registered before the screen starts, so the start of navigation is not
        // missed.
        AMapNavi.getInstance(Phone.app).addAMapNaviListener(heard)
        NaviMyActivity.start(Phone.current, 30.2741, 120.1551, 30.2771, 120.1591)
        val navi = Phone.settle(500) as NaviMyActivity
        // Exactly one start, with type 1, must have been heard.
        assertEquals(listOf(1), started)
        assertTrue(navi.onNaviBackClick())
        assertTrue(Phone.settle() !is NaviMyActivity)
    }
}
