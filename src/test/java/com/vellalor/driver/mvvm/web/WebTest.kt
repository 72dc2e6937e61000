/*
 * Opens two web screens, one without a title bar and one with. On each it replays the
 * page-finished callback and checks that a setToken script carrying the current login token was
 * evaluated. It then calls the native bridge's postMessage with a tokenInvalid message and expects
 * the login screen with the token cleared. ScriptLog shadows WebView so that every evaluated
 * script is recorded.
 */
package com.vellalor.driver.mvvm.web

import android.webkit.ValueCallback
import android.webkit.WebView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.mine.activity.Web_NoTiele_Activity
import com.vellalor.driver.widget.bridge.TbsBridgeWebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowWebView

/** The web pages get the session token over the bridge, and a page reporting it invalid logs the driver out. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [WebTest.ScriptLog::class])
class WebTest {
    /** Keeps every script the app evaluates in the page (ShadowWebView keeps only the last). */
    @Implements(WebView::class)
    class ScriptLog : ShadowWebView() {
        @Implementation
        override fun evaluateJavascript(script: String, callback: ValueCallback<String>?) {
            scripts.add(script)
            super.evaluateJavascript(script, callback)
        }
        /**
         * The list is shared through the companion across tests; pageRejectsToken clears it before
         * replaying the page load.
         */
        companion object { val scripts = ArrayList<String>() }
    }

    /** The page loads, checks it was handed the token, then reports the token invalid. */
    private fun pageRejectsToken() {
        val web = (Phone.views().first { it is TbsBridgeWebView } as TbsBridgeWebView).view as WebView
        val page = shadowOf(web)
        ScriptLog.scripts.clear()
        // Page-finished is invoked by hand on the installed client, because the shadow does not
        // load pages; the app's token injection is expected to run from this callback.
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        val token = LoginBean.getLoginToken()
        // The token must be non-empty, because contains with an empty token would match any
        // script.
        assertTrue(ScriptLog.scripts.toString(), token.isNotEmpty() && ScriptLog.scripts.any { it.contains("setToken") && it.contains(token) })
        val native = page.getJavascriptInterface("VellaLorBridgeNative")
        // postMessage is looked up by reflection on the object registered as VellaLorBridgeNative,
        // made accessible, and given the tokenInvalid handler message as JSON.
        native.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(native, """{"handlerName":"tokenInvalid","data":""}""")
        // After settling, the app must have moved to the login screen and the stored token must be
        // empty.
        Phone.settle(1000)
        assertTrue(Phone.current is LoginActivity)
        assertEquals("", LoginBean.getLoginToken())
    }

    @Test
    fun pageWithoutTitle() {
        Phone.login()
        Phone.tap("image_left")
        Phone.tap("iv_myscore")
        assertTrue(Phone.current is Web_NoTiele_Activity)
        pageRejectsToken()
    }

    @Test
    fun pageWithTitle() {
        Phone.login()
        Phone.tap("image_left")
        Phone.tap("设置")
        Phone.tap("关于我们")
        assertTrue(Phone.current is WebActivity)
        pageRejectsToken()
    }
}
