package com.vellalor.driver.mvvm.order

import android.app.Activity
import com.vellalor.driver.Phone
import org.robolectric.shadows.ShadowChoreographer

/**
 * Steps the order tests share (test-side helpers, not part of the harness): a login that waits for the SMS
 * code on a loaded machine, and going online with frames drawn only as the clock moves (the online view's
 * endless listening animation would otherwise keep the main looper busy forever).
 */
object OrderSteps {
    fun login(phone: String = "13800000001"): Activity {
        Phone.launch()
        Phone.advance(3000)
        Phone.type("et_phone", phone)
        Phone.click("tv_verify_code")
        var code: String? = null
        for (i in 0 until 50) {
            code = Regex("\"Data\":\"?(\\d+)").find(Phone.control("sms?phone=$phone"))?.groupValues?.get(1)
            if (code != null) break
            Phone.settle(200)
        }
        Phone.type("et_verify_code", code!!)
        Phone.click("登录")
        return until { Phone.current.javaClass.simpleName == "MainActivity" }
    }

    fun online(): Activity {
        ShadowChoreographer.setPaused(true)
        Phone.click("开始听单")
        return until { Phone.views().any { it.isShown && it is android.widget.TextView && it.text.toString() == "结束听单" } }
    }

    /** Lets the app run (100 ms of clock a step) until [ok] holds, at most 60 steps. */
    fun until(ok: () -> Boolean): Activity {
        for (i in 0 until 60) {
            if (ok()) break
            Phone.advance(100)
        }
        return Phone.current
    }
}
