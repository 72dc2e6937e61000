/*
 * Both tests must end with the login screen, an empty token, and a fresh launch that lands on
 * login again. The second test logs the same number in from another device id directly against the
 * server, then makes one call through the app.
 */
package com.vellalor.driver.mvvm.mine

import com.vellalor.driver.Phone
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Logout from the settings, and a call answered 402 (session taken by another phone): back to login, session gone. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    private fun post(path: String, body: String) {
        // The base URL comes from the server.url property, else the local default. The body is
        // read so the request completes, and a status of 400 or above makes inputStream throw.
        val c = URL(System.getProperty("server.url", "http://127.0.0.1:28761/") + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.outputStream.write(body.toByteArray())
        c.inputStream.readBytes()
    }

    private fun assertSessionGone() {
        assertTrue(Phone.current is LoginActivity)
        assertEquals("", LoginBean.getLoginToken())
        Phone.launch()
        // Without this assignment, the in-memory login info from before the logout would remain,
        // and the relaunch would not see the emptied table.
        LoginBean.loginInfoBean = DataBase.getInstance().loginInfoDao().queryLoginInfoBean() // read at process start
        assertTrue(Phone.advance(3000) is LoginActivity)
    }

    @Test
    fun logout() {
        Phone.login()
        Phone.tap("image_left")
        Phone.tap("设置")
        Phone.tap("退出登录")
        Phone.tap("dialogButtonNO")
        Phone.settle(1000)
        assertSessionGone()
    }

    @Test
    fun expiredSessionGoesBackToLogin() {
        Phone.login()
        post("driver/Login/GetSMSCode", "Mobile=13800000001&DealerId=1")
        post("driver/Login", "Mobile=13800000001&DeviceId=other&Code=" + Phone.smsCode("13800000001") + "&DealerId=1")
        Phone.tap("系统检测")
        Phone.back()
        Phone.settle(1000)
        assertSessionGone()
    }
}
