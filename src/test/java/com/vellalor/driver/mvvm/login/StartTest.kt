package com.vellalor.driver.mvvm.login

import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.splash.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1, J2: splash, then login with the SMS code, then the main screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun splashThenLoginThenMain() {
        assertTrue(Phone.launch() is SplashActivity)
        assertTrue(Phone.advance(3000) is LoginActivity)
        Phone.type("et_phone", "13800000001")
        Phone.click("tv_verify_code")
        assertTrue(Phone.advance(1000).let { (Phone.find("tv_verify_code") as android.widget.TextView).text.endsWith("s后重新发送") })
        Phone.type("et_verify_code", Phone.smsCode("13800000001"))
        Phone.click("登录")
        assertTrue(Phone.settle(1000) is MainActivity)
        assertEquals("1001", com.vellalor.driver.mvvm.login.bean.LoginBean.getUserId())
    }
}
