package com.vellalor.driver.mvvm.mine

import android.app.Activity
import android.widget.EditText
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.mine.MineTest.Companion.text
import com.vellalor.driver.mvvm.mine.MineTest.Companion.toast
import com.vellalor.driver.mvvm.mine.MineTest.Companion.until
import com.vellalor.driver.mvvm.mine.activity.RechargeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Account -> recharge: the server's pay types are offered; the amount is typed under the filter; payment answers unpaid. */
@RunWith(RobolectricTestRunner::class)
class RechargeTest {
    /** Types one key at a time, as the keyboard does (the input filter sees each key). */
    private fun keys(id: String, keys: String): String {
        val field = Phone.find(id) as EditText
        field.setText("")
        keys.forEach { field.text.append(it) }
        Phone.settle(50)
        return field.text.toString()
    }

    @Test
    fun payTypesAmountAndUnpaid() {
        MineTest.open("13800000001")
        MineTest.tap("iv_account")
        MineTest.tap("tv_recharge")
        // the confirm button shows once the server's pay types arrive; WeChat is chosen when both are allowed
        assertTrue(MineTest.shown("下一步"))
        assertTrue(Phone.find("iv_wx_pay").isSelected && Phone.find("iv_alipay").isShown)
        Phone.click("tv_confirm_pay")
        assertEquals("请输入充值金额", toast())
        // no leading zero, no fraction digits, at most 99999
        assertEquals(listOf("", "12345", "20."), listOf("0", "123456", "20.5").map { keys("et_recharge_money", it) })
        val recharge: Activity = Phone.current
        for (channel in listOf("iv_wx_pay", "iv_alipay")) {
            ShadowToast.reset()
            Phone.click(channel)
            Phone.click("tv_confirm_pay")
            assertTrue(channel, until { toast() != null })
            assertEquals("支付失败", toast())
            assertTrue(Phone.current === recharge && !recharge.isFinishing)
        }
        assertEquals(Activity.RESULT_CANCELED, shadowOf(recharge).resultCode)
        assertEquals("20.", text("et_recharge_money"))
        // a key typed over selected digits replaces them; a pasted amount with two points is refused
        val field = Phone.find("et_recharge_money") as EditText
        keys("et_recharge_money", "123")
        field.text.replace(1, 3, "5")
        assertEquals("15", field.text.toString())
        field.setText("")
        field.text.append("1..2")
        assertEquals("", field.text.toString())
    }
}
