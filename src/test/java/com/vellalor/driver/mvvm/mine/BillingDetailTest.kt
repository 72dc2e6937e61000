package com.vellalor.driver.mvvm.mine

import android.widget.TextView
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.mvvm.mine.MineTest.Companion.text
import com.vellalor.driver.mvvm.mine.MineTest.Companion.until
import com.vellalor.driver.mvvm.mine.activity.BillingDetailActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/** J24: account -> bills: this month's rows with their spending and income totals, then the month filter. */
@RunWith(RobolectricTestRunner::class)
class BillingDetailTest {
    private fun rows(id: Int) = Phone.views().filter { it.isShown && it.id == id }.map { (it as TextView).text.toString() }

    /** The header's totals: spending is the sum of the "-" rows, income of the "+" rows. */
    private fun totalsMatchRows() {
        val amounts = rows(R.id.tv_amount)
        val out = amounts.filter { it.startsWith("-") }.sumOf { it.substring(1).toDouble() }
        val income = amounts.filter { it.startsWith("+") }.sumOf { it.substring(1).toDouble() }
        assertTrue(Phone.screen(), Phone.views().any { it.isShown && it is TextView && it.text.toString() == "支出  ¥ %.2f  收入  ¥ %.2f".format(out, income) })
    }

    @Test
    fun monthRowsTotalsAndFilter() {
        MineTest.open("13800000001")
        Phone.click("iv_account")
        assertTrue(Phone.click("driver_type") is BillingDetailActivity)
        val month = Calendar.getInstance()
        val label = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        assertEquals(label.format(month.time), text("tv_date"))
        assertTrue(until { rows(R.id.tv_type).isNotEmpty() || Phone.views().none { it.isShown && it is TextView && it.text.startsWith("支出  ¥ -") } })
        totalsMatchRows()
        // the last three months are offered; the previous one reloads its own bills
        Phone.click("tv_date")
        month.add(Calendar.MONTH, -1)
        assertEquals(listOf("tv_time1", "tv_time2", "tv_time3").map { text(it) }.drop(1).first(), label.format(month.time))
        Phone.click("tv_time2")
        Phone.settle(1000)
        assertEquals(label.format(month.time), text("tv_date"))
        val mm = SimpleDateFormat("MM月", Locale.CHINA).format(month.time)
        assertTrue(rows(R.id.tv_time).all { it.startsWith(mm) })
        totalsMatchRows()
    }
}
