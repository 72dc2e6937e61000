package com.vellalor.driver.global

import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.widget.OnLineView
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.net.HttpURLConnection
import java.net.URL

/** Encrypted form posts the stand-in reads, and the envelope codes 200, 208 (already online) and 402 (session gone). */
@RunWith(RobolectricTestRunner::class)
class HttpHandlerImpTest {
    private val base = System.getProperty("server.url", "http://127.0.0.1:28761/")

    /** The same driver signing in elsewhere over plain HTTP, which ends the app's session. */
    private fun post(path: String, form: String): String {
        val c = URL(base + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"; c.doOutput = true
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { it.write(form.toByteArray()) }
        return c.inputStream.bufferedReader().readText()
    }

    @Test
    fun encryptedPostsAndEnvelopeCodes() {
        // the SMS code and sign-in forms go out as content/key/time; the stand-in decrypts Mobile and Code
        Phone.login()
        val online = Phone.find("online_view") as OnLineView
        Phone.click("online_view")
        assertTrue(online.getStart())                                     // 200

        val order = Regex("\"Data\":\"(\\d+)\"").find(Phone.control("qrorder?driver=13800000001"))!!.groupValues[1]
        try {
            Phone.settle(1000)
            assertFalse(online.getStart())                                // busy: the offline look
            Phone.click("online_view")
            assertTrue(online.getStart())                                 // 208: already online counts as online
        } finally {
            Phone.control("cancel?order=$order")
        }
        Phone.settle(1000)
        Phone.click("online_view")
        assertFalse(online.getStart())

        post("driver/Login/GetSMSCode", "Mobile=13800000001")
        post("driver/Login", "Mobile=13800000001&DeviceId=elsewhere&Code=" + Phone.smsCode("13800000001"))
        Phone.click("online_view")
        assertTrue(Phone.settle(500) is LoginActivity)                    // 402: back to sign in
    }
}
