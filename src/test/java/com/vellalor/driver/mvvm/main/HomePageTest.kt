package com.vellalor.driver.mvvm.main

import com.google.gson.JsonParser
import com.vellalor.driver.Phone
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.bean.StatisticsBean
import com.vellalor.driver.mvvm.mine.activity.DriverRenewActivity
import com.vellalor.driver.mvvm.order.activity.InServiceBlendActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date

/** Home page: unsent online time uploaded, the order in service reopened, the expiry gate. */
@RunWith(RobolectricTestRunner::class)
class HomePageTest {
    /** A form post to the stand-in with this session's token, as the driver's other actions would send it. */
    private fun api(path: String, vararg fields: Pair<String, String>): String {
        val c = URL(System.getProperty("server.url", "http://127.0.0.1:28761/") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("UserToken", LoginBean.getLoginToken())
        c.outputStream.write(fields.joinToString("&") { it.first + "=" + URLEncoder.encode(it.second, "UTF-8") }.toByteArray())
        return c.inputStream.reader().readText()
    }

    /** To "mine" and back: the home page shows again and reloads its figures. */
    private fun returnToHome() = Phone.click("image_left").let { Phone.back(); Phone.settle(1000) }

    @Test
    fun homePage() {
        val yesterday = SimpleDateFormat("yyyyMMdd").format(Date(System.currentTimeMillis() - 86_400_000))
        Phone.launch() // the app's database of this run, not one a previous test opened
        // driver 1001's online time of yesterday, left unsent by an earlier session
        DataBase.getInstance().statisticsDao().insert(StatisticsBean(90).apply { date = yesterday; driverId = "1001" })
        Phone.login()
        val sent = DataBase.getInstance().statisticsDao().getStatisticsBeanByDate(yesterday)!!
        assertEquals(1, sent.sendTag); assertEquals(90L, sent.onLineTime)
        val group = Regex("\"Data\":\"(\\w+)\"").find(Phone.control("dispatch?driver=13800000001&mode=1"))!!.groupValues[1]
        val order = Regex("\"order_id\":\"(\\w+)\"").find(api("order/Orderoperation/TakeOrder", "GroupOrderId" to group))!!.groupValues[1]
        api("order/Orderoperation/StartOrderService", "OrderId" to order)
        val row = JsonParser.parseString(api("order/Order/CurrentOrder", "Page" to "1", "PageSize" to "50")).asJsonObject
            .getAsJsonObject("Data").getAsJsonObject("List").getAsJsonArray("Itemlist").map { it.asJsonObject }
            .first { it["OrderId"].asString == order }
        val service = returnToHome()
        assertTrue(Phone.screen(), service is InServiceBlendActivity)
        assertEquals(row["Source"].asInt, service.intent.getIntExtra("current_order_type", 0))
        assertEquals(row["EndLocation"].asString, service.intent.getStringExtra("target_location"))
        assertEquals(row["EndLat"].asDouble, service.intent.getDoubleExtra("target_lat", 0.0), 1e-9)
        assertEquals(row["EndLng"].asDouble, service.intent.getDoubleExtra("target_lng", 0.0), 1e-9)
    }

    @Test
    fun expiredLevelForcesRenewal() {
        Phone.login()
        Phone.control("levelend?driver=13800000001&value=1")
        assertTrue(Phone.screen(), returnToHome() is DriverRenewActivity)
    }
}
