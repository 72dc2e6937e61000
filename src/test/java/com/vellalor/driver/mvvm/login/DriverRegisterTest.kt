package com.vellalor.driver.mvvm.login

import android.Manifest
import android.content.Intent
import android.webkit.WebView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.login.activity.DriverRegisterActivity
import com.vellalor.driver.widget.bridge.TbsBridgeWebView
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.net.URL

/** The registration page over the JS bridge: the page asks for a photo, the picked one is uploaded and handed back. */
@RunWith(RobolectricTestRunner::class)
class DriverRegisterTest {
    @Test
    fun photoPickedUploadedAndHandedBack() {
        Phone.launch(); Phone.advance(3000)
        shadowOf(Phone.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        Phone.click("司机注册")
        val activity = Phone.current as DriverRegisterActivity
        val web = (Phone.views().first { it is TbsBridgeWebView } as TbsBridgeWebView).view as WebView
        val page = shadowOf(web)
        page.webViewClient.onPageFinished(web, page.lastLoadedUrl)
        assertTrue(page.lastEvaluatedJavascript.contains("setDistributorId"))
        // the page's bridge script posts its call to the app's JavaScript interface
        val native = page.getJavascriptInterface("VellaLorBridgeNative")
        native.javaClass.getMethod("postMessage", String::class.java).apply { isAccessible = true }
            .invoke(native, """{"handlerName":"choosePhoto","data":"{\"Type\":3}","callbackId":"js_cb_1"}""")
        Phone.settle(1000)
        assertTrue(Phone.outside.toString(), Phone.outside.any { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" })
        val picker = Phone.outside.last { it.action != "android.content.pm.action.REQUEST_PERMISSIONS" }
        val photo = File(activity.cacheDir, "licence.jpg").apply { writeBytes(ByteArray(2048) { (it * 7).toByte() }) }
        assertEquals(Intent.ACTION_GET_CONTENT, picker.action)
        Phone.pick(photo)
        Phone.settle(1000)
        val js = page.lastEvaluatedJavascript
        assertTrue(js, js.contains("choosePhotoCallBack") && js.contains("\\\"Type\\\":3") && js.contains("DriversLicense"))
        // the answer is JSON inside a JS string: without its escapes the uploaded photo's address reads plainly
        val url = Regex("imageUrl\":\"([^\"]+)").find(js.replace("\\", ""))!!.groupValues[1]
        assertArrayEquals(photo.readBytes(), URL(url).readBytes())
    }
}
