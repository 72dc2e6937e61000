/*
 * Opens the crown page from my page and reads the hour and count cards left. It checks that a
 * submit with no type chosen is refused, then activates one hour and expects one hour card fewer
 * with the count cards unchanged. A count card after that is refused with the conflict message,
 * and back on my page the crown icon and a time-left line show.
 */
package com.vellalor.driver.mvvm.mine

import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.mvvm.mine.MineTest.Companion.text
import com.vellalor.driver.mvvm.mine.MineTest.Companion.toast
import com.vellalor.driver.mvvm.mine.MineTest.Companion.until
import com.vellalor.driver.mvvm.mine.activity.CrownActivity
import com.vellalor.driver.mvvm.mine.activity.MineActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My page's crown row, then the crown page: cards left, activating an hour card, the type-conflict message. */
@RunWith(RobolectricTestRunner::class)
class CrownTest {
    /**
     * Returns the number from the first shown text of the form 剩余<number><unit>, which may be
     * negative, or null while none shows; the first wait relies on that null.
     */
    private fun left(unit: String): Int? = Phone.views().filter { it.isShown && it is TextView }
        .firstNotNullOfOrNull { Regex("^剩余(-?\\d+)$unit$").find((it as TextView).text)?.groupValues?.get(1)?.toInt() }

    @Test
    fun hourCardActivatedThenCountCardRefused() {
        MineTest.open("13800000001")
        assertTrue(MineTest.tap("cv_crown") is CrownActivity)
        assertTrue(until { left("个小时") != null })
        val hours = left("个小时")!!
        val counts = left("次")!!
        Phone.click("tv_submit")
        assertEquals("请选择开启皇冠类型", toast())
        Phone.click("ly_hour")
        Phone.type("et_time", "1")
        Phone.click("tv_submit")
        assertTrue(until { text("tv_level").startsWith("皇冠已开启，剩余") })
        assertEquals(listOf(hours - 1, counts), listOf(left("个小时"), left("次")))
        assertTrue(Phone.find("iv_crown").isShown)
        Phone.type("et_number", "1")
        Phone.click("tv_submit")
        assertEquals("您已启用小时皇冠，无法使用次卡", toast())
        // my page shows the crown and the time left
        assertTrue(Phone.back() is MineActivity)
        assertTrue(until { Phone.find("iv_crown").isShown })
        assertTrue(Phone.screen(), Phone.views().any { it.isShown && it is TextView && it.text.startsWith("剩余") })
    }
}
