package com.vellalor.driver.mvvm.order

import android.app.Activity
import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.mvvm.order.activity.RealTimeOrderActivity
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import android.support.v7.widget.RecyclerView

/** Steps shared by the order tests (private to them; the harness itself is left as it is). */
object OrderSteps {
    /** Phone.login with the orders of earlier tests closed, ending once the main screen is up. */
    fun login(phone: String = "13800000001"): Activity {
        release()
        Phone.login(phone)
        return until { Phone.current.javaClass.simpleName == "MainActivity" }
    }

    /** From the main screen: the big listening button; ends once the server has the driver online. */
    fun online(): Activity {
        Phone.click("开始听单")
        return until { Phone.views().any { it.isShown && it is TextView && it.text.toString() == "结束听单" } }
    }

    /** An exclusive offer pushed by the stand-in, accepted: ends on the pickup screen. Returns the order id. */
    fun takeOffer(): String {
        Phone.advance(1500)
        Phone.control("dispatch?driver=13800000001&mode=1")
        until { Phone.current is RealTimeOrderActivity && (Phone.find("tv_end_location") as TextView).text.let { it.startsWith("终点: ") && !it.contains("--") } }
        Phone.click("tv_accept_order")
        until { Phone.current is GoToCustomerLocationActivity }
        return Phone.current.intent.getStringExtra("order_id")!!
    }

    /** Starts and ends the service through the app's own API calls (the meter's figures: 3.2 km inside the fence, 12 min). */
    fun serve(id: String) {
        val api = com.vellalor.driver.global.base.BaseViewModel().commonApiService
        api.startOrderService(id, "乘客位置", 120.1591, 30.2771).blockingFirst()
        api.finishCreateOrderBlend(id, 3200.0, 0, 720, "乘客位置", 120.1591, 30.2771, "西湖文化广场", 120.1636, 30.2776,
                "", "1", "0", "0", "3.2", "12").blockingFirst()
    }

    /** Main screen, 未支付订单, the first row: the settlement screen with its fees loaded. */
    fun openUnpaid(): ReportedOrderBlendActivity {
        Phone.click("hp_order_unpay")
        until { Phone.views().any { it is RecyclerView && it.childCount > 0 } }
        (Phone.views().first { it is RecyclerView && it.childCount > 0 } as RecyclerView).getChildAt(0).performClick()
        until { (Phone.current as? ReportedOrderBlendActivity)?.detailFragment?.adapter?.data?.any { it.name == "共计" } == true }
        return Phone.current as ReportedOrderBlendActivity
    }

    /** Logged in and online, an offer taken and served: ends on the fee tab of its settlement (total 19.00). */
    fun settlement(): ReportedOrderBlendActivity {
        login()
        online()
        serve(takeOffer())
        Phone.back()
        until { Phone.current.javaClass.simpleName == "MainActivity" }
        return openUnpaid().also { Phone.click("tv_next") }
    }

    /** Another driver's call over plain HTTP (the stand-in reads plain forms too), with this token. */
    fun post(path: String, form: String, token: String = ""): String {
        val c = java.net.URL(System.getProperty("server.url", "http://127.0.0.1:28761/") + path).openConnection() as java.net.HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("UserToken", token)
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    /** Signs another driver in over plain HTTP: its token. */
    fun token(phone: String): String {
        post("driver/Login/GetSMSCode", "Mobile=$phone")
        return Regex("\"Token\":\"(\\w+)\"").find(post("driver/Login", "Mobile=$phone&DeviceId=other&Code=" + Phone.smsCode(phone)))!!.groupValues[1]
    }

    /** Lets the app run (100 ms of clock a step) until [ok] holds, at most 60 steps. */
    fun until(ok: () -> Boolean): Activity {
        for (i in 0 until 60) {
            if (ok()) break
            Phone.advance(100)
        }
        return Phone.current
    }

    private fun orders(): Map<*, *> {
        val st = Phone.server()!!.javaClass.getDeclaredField("st").apply { isAccessible = true }.get(Phone.server())
        return st.javaClass.getDeclaredField("orders").apply { isAccessible = true }.get(st) as Map<*, *>
    }

    /** The stand-in is shared by the tests of one JVM: orders left in progress by a test are closed (status 5) so the next starts free. */
    fun release() {
        for (o in orders().values) (o as com.google.gson.JsonObject).let {
            if (it.get("Status").asInt in listOf(3, 7, 8, 12)) it.addProperty("Status", 5)
        }
        // the scan-to-order push of an earlier test would be heard again by the next create-order screen
        Phone.server()?.let { it.hub().set(it.node() + "/driver_create_order/1001", com.google.gson.JsonNull.INSTANCE) }
    }

    /** An order as the server stand-in of this JVM keeps it (its state is private to the stand-in's package). */
    fun serverOrder(id: String): com.google.gson.JsonObject = orders()[id] as com.google.gson.JsonObject

    /** From the main screen: 代客下单, member phone, submit, confirm; ends on the pickup screen. */
    fun createOrder(member: String = "13700000001", type: String? = null): Activity {
        Phone.click("代客下单")
        if (type != null) pickType(type)
        Phone.type("et_phone", member)
        Phone.settle(1000)
        Phone.click("tv_submit_orders")
        Phone.click("确定")
        return Phone.settle(1000)
    }

    /**
     * Pushes fixes from (lat, lng) going south by [step] degrees, a little over a second of wall clock apart
     * (the app's AMapCorrect accepts at most 44 m a whole second, by the wall clock).
     */
    fun driveSouth(lat: Double, lng: Double, step: Double, count: Int) {
        for (i in 0 until count) {
            com.amap.api.location.AMapLocationClient.pushFix(lat - i * step, lng, 8f, 10f)
            Phone.settle(1100)
        }
    }

    /** Settles until [done] holds (server round trips on a busy machine), at most [ms] of real time. */
    fun waitFor(ms: Long = 5000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done() && System.currentTimeMillis() < end) Phone.settle(100)
        return done()
    }

    /** The business type row, then the picker wheel set to this name, then confirm. */
    fun pickType(name: String) {
        Phone.click("ll_driver_type")
        Phone.select("picker", name)
        Phone.click("tv_confirm")
    }
}
