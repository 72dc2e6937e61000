package com.vellalor.driver.mvvm.order

import android.app.Activity
import com.vellalor.driver.Phone
import android.widget.TextView
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.mvvm.order.activity.RealTimeOrderActivity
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

    /** An exclusive offer pushed by the stand-in, accepted: ends on the pickup screen. Returns the order id. */
    fun takeOffer(): String {
        Phone.advance(1500)
        Phone.control("dispatch?driver=13800000001&mode=1")
        until { Phone.current is RealTimeOrderActivity && (Phone.find("tv_end_location") as TextView).text.startsWith("终点: 西") }
        Phone.click("tv_accept_order")
        until { Phone.current is GoToCustomerLocationActivity }
        return Phone.current.intent.getStringExtra("order_id")!!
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
