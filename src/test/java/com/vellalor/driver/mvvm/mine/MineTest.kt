package com.vellalor.driver.mvvm.mine

import android.view.View
import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.mine.activity.MineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** J22: the main screen's title-bar image opens my page with name, level, expiry and renewal. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Test
    fun myPageShowsDriverAndMembership() {
        val opened = System.currentTimeMillis()
        assertTrue(open("13800000001") is MineActivity)
        assertEquals("张建国", text("tv_name"))
        assertEquals("金牌司机", text("tv_level"))
        // fee 30 with 20 days left: the expiry date and the renew button show
        val expiry = SimpleDateFormat("yyyy-MM-dd").format(Date(opened + 20 * 86400_000L))
        assertTrue(text("tv_maturity"), text("tv_maturity").startsWith(expiry))
        assertTrue(Phone.find("tv_renew").isShown)
        // no header on the server: the default avatar
        assertTrue(until(5000) { (Phone.find("iv_driver_icon") as android.widget.ImageView).drawable != null })
    }

    companion object {
        fun text(key: String) = (Phone.find(key) as TextView).text.toString()

        fun toast(): String? = ShadowToast.getTextOfLatestToast()

        /** Settles until [ok] holds (a loaded machine answers slowly); false after [ms]. */
        fun until(ms: Long = 20000, ok: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + ms
            while (!ok()) {
                if (System.currentTimeMillis() > end) return false
                Phone.settle(100)
            }
            return true
        }

        fun shown(key: String) = until { Phone.views().any { it.isShown && it is TextView && it.text.toString() == key } }

        /** Phone.login with waits for each answer of the stand-in, so a slow machine does not lose a step. */
        fun login(phone: String) {
            Phone.launch()
            until { Phone.advance(500) is LoginActivity }
            Phone.type("et_phone", phone)
            Phone.click("tv_verify_code")
            var code: String? = null
            until { code = Regex("\"Data\":\"?(\\d+)").find(Phone.control("sms?phone=$phone"))?.groupValues?.get(1); code != null }
            Phone.type("et_verify_code", code!!)
            Phone.click("登录")
            until { Phone.current is MainActivity }
            Phone.settle(1000)
        }

        /** Logs in and taps the title bar's left image, as a driver opens my page. */
        fun open(phone: String): android.app.Activity {
            login(phone)
            Phone.click("image_left")
            until { Phone.current is MineActivity && Phone.views().any { it.id == com.vellalor.driver.R.id.tv_name && (it as TextView).text.isNotEmpty() } }
            return Phone.settle(300)
        }
    }
}
