package com.vellalor.driver.mvvm.mine

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.mine.MineTest.Companion.text
import com.vellalor.driver.mvvm.mine.MineTest.Companion.toast
import com.vellalor.driver.mvvm.mine.MineTest.Companion.until
import com.vellalor.driver.mvvm.mine.activity.DriverRenewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** J26: the home page's expiry gate (LevelEnd 1) forces the renewal screen; only a renewal the server grants lifts it. */
@RunWith(RobolectricTestRunner::class)
class DriverRenewTest {
    private fun shown(id: Int) = Phone.views().any { it.id == id && it.isShown }

    /** Screens the app creates (the face-entry gate of this driver can sit over the main screen). */
    private fun created(): MutableList<Activity> = ArrayList<Activity>().also { list ->
        Phone.app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(a: Activity, b: Bundle?) { list.add(a) }
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, b: Bundle) {}
            override fun onActivityDestroyed(a: Activity) {}
        })
    }

    @Test
    fun zeroFeeRenewsFreeThroughTheServer() {
        try {
            val screens = created()
            MineTest.login("13800000002")
            assertTrue(until { Phone.current is DriverRenewActivity && text("text_view11") == "0.0元" })
            assertTrue(text("tv_fee_tip").startsWith("您的普通司机套餐已经于"))
            assertFalse(shown(R.id.toolbar_left_iv))
            assertTrue(Phone.back() is DriverRenewActivity)
            Phone.click("tv_confirm_pay")
            assertTrue(until { toast() == "续费成功" && Phone.current !is DriverRenewActivity })
            // the server lifted the gate: the next start opens no renewal
            screens.clear()
            MineTest.login("13800000002")
            Phone.settle(2000)
            assertTrue(screens.any { it is MainActivity } && screens.none { it is DriverRenewActivity })
        } finally {
            Phone.control("levelend?driver=13800000002&value=1")
        }
    }

    @Test
    fun paidRenewalAnswersUnpaidAndTheGateStays() {
        Phone.server()
        Phone.control("levelend?driver=13800000001&value=1")
        try {
            MineTest.login("13800000001")
            assertTrue(until { Phone.current is DriverRenewActivity && text("text_view11") == "30.0元" })
            MineTest.shown("确认支付")
            for (channel in listOf("iv_wx_pay", "iv_alipay")) {
                ShadowToast.reset()
                Phone.click(channel)
                Phone.click("tv_confirm_pay")
                assertTrue(channel, until { toast() != null })
                assertTrue(toast() + " " + Phone.screen(), toast() == "支付失败" && Phone.current is DriverRenewActivity)
            }
            assertTrue(Phone.back() is DriverRenewActivity)
        } finally {
            Phone.control("levelend?driver=13800000001&value=0")
        }
    }
}
