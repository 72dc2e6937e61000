/*
 * Plays a first start: the splash screen gives way to login after three seconds, an SMS code is
 * requested and typed, and signing in lands on the main screen with driver id 1001 stored.
 */
package com.vellalor.driver.mvvm.login

import com.trello.rxlifecycle2.android.ActivityEvent
import com.vellalor.driver.Phone
import com.vellalor.driver.lifecycle.ActivityLifecycleable
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import io.reactivex.subjects.BehaviorSubject
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Splash, then login with the SMS code, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashThenLoginThenMain() {
        val splash = Phone.launch()
        assertTrue(splash is SplashActivity)
        // the main process's lifecycle callbacks feed each screen's subject (RxLifecycleUtils ends subscriptions on them)
        val events = (splash as ActivityLifecycleable).provideLifecycleSubject() as BehaviorSubject<ActivityEvent>
        // While the splash shows, its subject holds RESUME; after the three-second switch to login
        // the same subject holds DESTROY, so subscriptions bound to it end with the splash.
        assertEquals(ActivityEvent.RESUME, events.value)
        assertTrue(Phone.advance(3000) is LoginActivity)
        assertEquals(ActivityEvent.DESTROY, events.value)
        Phone.type("et_phone", "13800000001")
        Phone.click("tv_verify_code")
        // One second after the tap the code button shows a countdown ending in the resend suffix,
        // which shows the code request went out.
        assertTrue(Phone.advance(1000).let { (Phone.find("tv_verify_code") as android.widget.TextView).text.endsWith("s后重新发送") })
        Phone.type("et_verify_code", Phone.smsCode("13800000001"))
        Phone.click("登录")
        assertTrue(Phone.settle(1000) is MainActivity)
        assertEquals("1001", com.vellalor.driver.mvvm.login.bean.LoginBean.getUserId())
    }
}
