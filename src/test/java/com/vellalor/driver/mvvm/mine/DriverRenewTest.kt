package com.vellalor.driver.mvvm.mine

import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.mvvm.mine.MineTest.Companion.text
import com.vellalor.driver.mvvm.mine.MineTest.Companion.toast
import com.vellalor.driver.mvvm.mine.MineTest.Companion.until
import com.vellalor.driver.mvvm.mine.activity.DriverRenewActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The home page's expiry gate (LevelEnd 1) forces the renewal screen; a zero fee renews free by the server's word, a paid one answers unpaid and the screen stays. */
@RunWith(RobolectricTestRunner::class)
class DriverRenewTest {
    private fun shown(id: Int) = Phone.views().any { it.id == id && it.isShown }

    @Test
    fun zeroFeeRenewsFreeThroughTheServer() {
        // a face image on record, so that the renewal gate is the screen on top
        MineTest.login("13800000002") { Phone.control("faceimg?driver=13800000002&value=http://127.0.0.1/face.jpg") }
        assertTrue(until { Phone.current is DriverRenewActivity && text("text_view11") == "0.0元" })
        assertTrue(text("tv_fee_tip").startsWith("您的普通司机套餐已经于"))
        assertFalse(shown(R.id.toolbar_left_iv))
        assertTrue(Phone.back() is DriverRenewActivity)
        // the server's word: renewed, and the gate screen closes
        Phone.click("tv_confirm_pay")
        assertTrue(until { toast() == "续费成功" && Phone.current !is DriverRenewActivity })
    }

    @Test
    fun paidRenewalAnswersUnpaidAndTheGateStays() {
        MineTest.login("13800000001") { Phone.control("levelend?driver=13800000001&value=1") }
        assertTrue(until { Phone.current is DriverRenewActivity && text("text_view11") == "30.0元" })
        MineTest.shown("确认支付")
        for (channel in listOf("iv_wx_pay", "iv_alipay")) {
            ShadowToast.reset()
            Phone.click(channel)
            Phone.click("tv_confirm_pay")
            assertTrue(channel, until { toast() != null })
            assertTrue(toast() + " " + Phone.screen(), toast() == "支付失败" && Phone.current is DriverRenewActivity)
        }
        assertTrue(Phone.back() is DriverRenewActivity)
    }
}
