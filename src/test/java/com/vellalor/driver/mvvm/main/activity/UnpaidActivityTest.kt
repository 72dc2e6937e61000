package com.vellalor.driver.mvvm.main.activity

import android.support.v7.widget.RecyclerView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** J12 unpaid orders from the home page: list, tap opens the settlement screen. */
@RunWith(RobolectricTestRunner::class)
class UnpaidActivityTest {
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
    fun unpaidListTapOpensSettlement() {
        Phone.server()
        var order = ""
        try {
            login {
                order = Regex("\"Data\":\"(\\d+)\"").find(Phone.control("qrorder?driver=13800000001"))!!.groupValues[1]
                post("driver/Login/GetSMSCode", "Mobile=13800000001")
                val login = post("driver/Login", "Mobile=13800000001&DeviceId=setup&Code=" + Phone.smsCode("13800000001"))
                val token = Regex("\"Token\":\"(\\w+)\"").find(login)!!.groupValues[1]
                post("order/Orderoperation/StartOrderService", "OrderId=$order", token)
                post("order/Orderoperation/EndOrderService", "OrderId=$order&Distance=3000&DrivingTime=10&WaitingTime=0", token)
            }
            assertTrue(Phone.click("hp_order_unpay") is UnpaidActivity)
            assertTrue(Phone.screen().contains("等待用户支付"))
            (Phone.find("rv_custom") as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView.performClick()
            val settle = Phone.settle()
            assertTrue(settle is ReportedOrderBlendActivity)
            assertEquals(order, settle.intent.getStringExtra("current_order_id"))
        } finally {
            Phone.control("pay?order=$order")
        }
    }
}
