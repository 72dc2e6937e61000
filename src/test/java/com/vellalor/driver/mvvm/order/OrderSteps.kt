package com.vellalor.driver.mvvm.order

import android.app.Activity
import com.vellalor.driver.Phone

/** Steps shared by the order tests (private to them; the harness itself is left as it is). */
object OrderSteps {
    /** Phone.login, but waiting for the stand-in to have "sent" the code before reading it (a busy machine is slow). */
    fun login(phone: String = "13800000001"): Activity {
        release()
        com.amap.api.location.AMapLocationClient.reset()
        Phone.launch()
        Phone.advance(3000)
        Phone.type("et_phone", phone)
        Phone.click("tv_verify_code")
        var code: String? = null
        for (i in 0 until 50) {
            code = Regex("\"Data\":\"?(\\d+)").find(Phone.control("sms?phone=$phone"))?.groupValues?.get(1)
            if (code != null) break
            Phone.settle(100)
        }
        Phone.type("et_verify_code", code!!)
        Phone.click("登录")
        return Phone.settle(1000)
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

    /** The rows of the contacts popup of an order screen (a PopupWindow, outside Phone.views()). */
    fun popRows(list: android.view.ViewGroup): List<android.widget.TextView> =
        (0 until list.childCount).map { list.getChildAt(it) as android.widget.TextView }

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
        val picker = Phone.find("picker") as android.widget.NumberPicker
        picker.value = picker.minValue + picker.displayedValues.indexOf(name)
        Phone.click("tv_confirm")
    }
}
