package com.vellalor.driver.mvvm.main.activity

import android.support.v7.widget.RecyclerView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.HttpURLConnection
import java.net.URL

/** J11 appointment orders from the home page: list, tap opens the pickup screen. */
@RunWith(RobolectricTestRunner::class)
class AppointmentActivityTest {
    private val base = System.getProperty("server.url", "http://127.0.0.1:28761/")

    /** Setup as the driver's side over plain HTTP (the stand-in reads plain forms too): one call with this token. */
    private fun post(path: String, form: String, token: String = ""): String {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("UserToken", token)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** Phone.login(), with [setup] made after the stand-in's reset at launch and before the app signs in. */
    private fun login(setup: () -> Unit) {
        Phone.launch()
        setup()
        Phone.advance(3000)
        Phone.type("et_phone", "13800000001")
        Phone.click("tv_verify_code")
        Phone.type("et_verify_code", Phone.smsCode("13800000001"))
        Phone.click("登录")
        Phone.settle(1000)
    }

    @Test
    fun appointmentListTapOpensPickup() {
        Phone.server()
        var group = ""
        var order = ""
        try {
            login {
                group = Regex("\"Data\":\"(\\d+)\"").find(Phone.control("dispatch?driver=13800000001&mode=1&type=2"))!!.groupValues[1]
                post("driver/Login/GetSMSCode", "Mobile=13800000001")
                val login = post("driver/Login", "Mobile=13800000001&DeviceId=setup&Code=" + Phone.smsCode("13800000001"))
                val token = Regex("\"Token\":\"(\\w+)\"").find(login)!!.groupValues[1]
                order = Regex("\"order_id\":\"(\\d+)\"").find(post("order/Orderoperation/TakeOrder", "GroupOrderId=$group", token))!!.groupValues[1]
            }
            assertTrue(Phone.click("hp_appointment_order") is AppointmentActivity)
            // the list arrives from the stand-in in its own time
            repeat(20) { if (!Phone.screen().contains("已接单")) Phone.settle(100) }
            val shown = Phone.screen()
            assertTrue(shown, shown.contains("\"预约订单\"") && shown.contains("已接单"))
            (Phone.find("rv_custom") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val pickup = shadowOf(Phone.app).nextStartedActivity
            assertEquals(GoToCustomerLocationActivity::class.java.name, pickup.component!!.className)
            assertEquals(order, pickup.getStringExtra("order_id"))
        } finally {
            Phone.control("cancel?order=$group")
        }
    }
}
