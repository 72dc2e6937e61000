package com.vellalor.driver.mvvm.main

import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** The big button takes the driver online and offline; a change made on the server side reaches the screen by socket. */
@RunWith(RobolectricTestRunner::class)
class OnlineTest {
    private fun status() = (Phone.find("tv_status") as android.widget.TextView).text.toString()

    private fun tapButton() { Phone.find("tv_status").performClick(); Phone.settle(1000) }

    /** The dispatcher's side takes the driver offline (same session). */
    private fun serverOffline() {
        val c = URL(System.getProperty("server.url", "http://127.0.0.1:28761/") + "driver/Driveroperation/offLine").openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("UserToken", LoginBean.getLoginToken())
        c.outputStream.write(ByteArray(0))
        c.inputStream.readBytes()
    }

    @Test
    fun goOnlineAndOffline() {
        Phone.login()
        assertEquals("开始听单", status())
        tapButton()
        assertEquals("结束听单", status())
        serverOffline()
        Phone.settle(1000)
        assertEquals("开始听单", status())
        tapButton()
        assertEquals("结束听单", status())
        tapButton()
        assertEquals("开始听单", status())
    }
}
