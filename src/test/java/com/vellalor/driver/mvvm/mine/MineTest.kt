package com.vellalor.driver.mvvm.mine

import android.view.View
import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.mine.activity.MineActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Date

/** The main screen's title-bar image opens my page with name, level, expiry and renewal. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    @Test
    fun myPageShowsDriverAndMembership() {
        val opened = System.currentTimeMillis()
        assertTrue(open("13800000001") is MineActivity)
        assertTrue(sees("tv_name", "张建国") && sees("tv_level", "金牌司机"))
        // fee 30 with 20 days left: the expiry date and the renew button show
        val expiry = SimpleDateFormat("yyyy-MM-dd").format(Date(opened + 20 * 86400_000L))
        assertTrue(until { text("tv_maturity").startsWith(expiry) && Phone.find("tv_renew").isShown })
        // no header on the server: the default avatar
        assertTrue(until(5000) { (Phone.find("iv_driver_icon") as android.widget.ImageView).drawable != null })
    }

    companion object {
        fun text(key: String) = (Phone.find(key) as TextView).text.toString()

        fun toast(): String? = ShadowToast.getTextOfLatestToast()

        /** Lets the app run (frames come as the clock moves) until [ok] holds; a loaded machine answers slowly. */
        fun until(ms: Long = 20000, ok: () -> Boolean): Boolean {
            val end = System.currentTimeMillis() + ms
            while (!runCatching(ok).getOrDefault(false)) {
                if (System.currentTimeMillis() > end) return false
                Phone.advance(50)
            }
            return true
        }

        /** A tap, then the first frames of what it opens (their taps and fields are bound on a frame). */
        fun tap(key: String): android.app.Activity {
            Phone.click(key)
            return Phone.advance(300)
        }

        /** Waits for the view [key] to show [value]. */
        fun sees(key: String, value: String) = until { text(key) == value }

        fun shown(key: String) = until { Phone.views().any { it.isShown && it is TextView && it.text.toString() == key } }

        /** Phone.login with waits for each answer of the stand-in, so a slow machine does not lose a step. */
        fun login(phone: String, afterLaunch: () -> Unit = {}) {
            Phone.launch()
            afterLaunch()
            until { Phone.advance(500) is LoginActivity }
            Phone.advance(500) // its first frames bind the (empty) fields
            Phone.type("et_phone", phone)
            Phone.click("tv_verify_code")
            var code: String? = null
            until { code = Regex("\"Data\":\"?(\\d+)").find(Phone.control("sms?phone=$phone"))?.groupValues?.get(1); code != null }
            Phone.type("et_verify_code", code!!)
            Phone.click("登录")
            until { Phone.current is MainActivity }
            Phone.advance(1000) // its first frames bind the title bar's taps
        }

        /** Logs in and taps the title bar's left image, as a driver opens my page. */
        fun open(phone: String): android.app.Activity {
            login(phone)
            tap("image_left")
            until { Phone.current is MineActivity && Phone.views().any { it.id == com.vellalor.driver.R.id.tv_name && (it as TextView).text.isNotEmpty() } }
            return Phone.settle(300)
        }
    }
}
