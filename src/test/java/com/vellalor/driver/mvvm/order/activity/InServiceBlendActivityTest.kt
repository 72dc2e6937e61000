package com.vellalor.driver.mvvm.order.activity

import android.speech.tts.TextToSpeech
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
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** In service with fences (酒后代驾): start outside, drive in, the billed side switches with a voice prompt; the fare shown is the one settled. */
@RunWith(RobolectricTestRunner::class)
class InServiceBlendActivityTest {
    private val clock = TestScheduler()

    @After
    fun tearDown() {
        RxJavaPlugins.reset()
        OrderSteps.release()
    }

    @Test
    fun fenceSwitchThenFinish() {
        OrderSteps.login()
        AMapLocationClient.pushFix(30.2912, 120.1600, 5f, 10f)   // north of the polygon (30.26..30.29)
        val pickup = OrderSteps.createOrder() as GoToCustomerLocationActivity
        RxJavaPlugins.setComputationSchedulerHandler { clock }   // the meter's second clock
        Phone.click("开始服务"); Phone.click("确定")
        assertTrue(Phone.settle(1000) is InServiceBlendActivity)
        clock.advanceTimeBy(1, TimeUnit.SECONDS); Phone.settle()

        OrderSteps.driveSouth(30.2909, 120.1600, 0.0003, 5)   // into the polygon
        clock.advanceTimeBy(8, TimeUnit.MINUTES); Phone.settle()   // the outside allowance runs out while inside
        assertEquals("围栏内", Phone.text("tv_fence_status"))
        // the app's speaker is one per process (made by an earlier screen of this JVM, maybe)
        val voice = com.vellalor.driver.utils.VoiceBoardCastUtils.getInstance(Phone.app)
        val tts = shadowOf(voice.javaClass.getDeclaredField("tts").apply { isAccessible = true }.get(voice) as TextToSpeech)
        val queued = voice.javaClass.getDeclaredField("pending").apply { isAccessible = true }.get(voice) as List<*>
        assertTrue(tts.lastSpokenText == "您已进入围栏内" || queued.contains("您已进入围栏内"))   // said, or queued until the engine is up
        val fare = Phone.text("tv_total")

        Phone.click("结束服务"); Phone.click("确定")
        assertTrue(OrderSteps.waitFor { Phone.current is ReportedOrderBlendActivity })
        assertEquals(9, OrderSteps.serverOrder(pickup.mOrderId).get("Status").asInt)
        // CalcMoney: outside start (15), Do ≈ 140 m → 0.2 km, To 479 s → 420 − 5 min = 2 min → 1, Ti 2 s → 0; TD 0.2 km → 1, TT 7 min → 2
        assertEquals("19.00", fare)
        assertEquals(fare.toDouble(), OrderSteps.serverOrder(pickup.mOrderId).get("TotalPrice").asDouble, 0.001)
    }
}
