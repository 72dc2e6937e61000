package com.vellalor.driver.mvvm.mine.activity

import android.Manifest
import android.content.Intent
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.order.activity.OrderPriceListActivity
import com.vellalor.driver.mvvm.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Settings, from the main screen: mine, settings. */
@RunWith(RobolectricTestRunner::class)
class SettingTest {

    @Test
    fun pagesCallUpdateAndLogUpload() {
        Phone.login()
        Phone.click("image_left")
        val setting = Phone.tap("设置") as SettingActivity
        assertTrue(Phone.tap("价目表") is OrderPriceListActivity)
        Phone.back()
        for ((item, page) in listOf("保险说明" to "DriverInsurance?id=1001", "关于我们" to "BaseAboutUs?id=1001")) {
            val web = Phone.tap(item)
            assertTrue(web is WebActivity)
            assertTrue(web.intent.getStringExtra("web_url")!!.endsWith(page))
            Phone.back()
        }
        // customer service: permission, confirm, then the call goes out to the phone app
        shadowOf(Phone.app).grantPermissions(Manifest.permission.CALL_PHONE)
        Phone.tap("联系客服")
        Phone.tap("确定")
        assertEquals(Intent.ACTION_CALL, Phone.outside.last().action)
        assertEquals("tel:4008000000", Phone.outside.last().data.toString())
        // this build is the newest the stand-in knows: no update dialog
        Phone.tap("检查更新")
        assertFalse(setting.mCommonDialog.isShowing)
        // today's log goes to the stand-in; the send finishes and drops its copy
        ShadowToast.reset()
        Phone.tap("上传日志")
        var waited = 0
        while (ShadowToast.getTextOfLatestToast() == null && waited++ < 20) Phone.settle(500)
        assertEquals("上传成功", ShadowToast.getTextOfLatestToast())
        Phone.settle(500)
        assertEquals(emptyList<String>(), Phone.app.filesDir.list()!!.filter { it.endsWith(".copy") })
    }
}
