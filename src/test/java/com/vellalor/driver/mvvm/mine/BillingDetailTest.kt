/*
 * Opens the bills screen from the account page and checks the header month. It checks that every
 * row's time starts with that month and that the header totals equal the signed row amounts. It
 * then picks the previous month from the date choices and repeats the same checks on its bills.
 */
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

/** Account -> bills: this month's rows with their spending and income totals, then the month filter. */
@RunWith(RobolectricTestRunner::class)
class BillingDetailTest {
    /**
     * Returns the texts of the shown views with this id, in view order; a matching view that is
     * not a TextView would throw.
     */
    private fun rows(id: Int) = Phone.views().filter { it.isShown && it.id == id }.map { (it as TextView).text.toString() }

    /** The header's totals: spending is the sum of the "-" rows, income of the "+" rows. */
    private fun totalsMatchRows(): Boolean {
        val amounts = rows(R.id.tv_amount)
        // Each amount starts with its sign, so substring(1) leaves the number: "-12.50" adds 12.5
        // to spending, and rows with neither sign count nowhere.
        val out = amounts.filter { it.startsWith("-") }.sumOf { it.substring(1).toDouble() }
        val income = amounts.filter { it.startsWith("+") }.sumOf { it.substring(1).toDouble() }
        // Totals are formatted to two decimals and matched against the whole header text, so 12.5
        // spent and nothing earned must read "支出  ¥ 12.50  收入  ¥ 0.00".
        return Phone.views().any { it.isShown && it is TextView && it.text.toString() == "支出  ¥ %.2f  收入  ¥ %.2f".format(out, income) }
    }

    @Test
    fun monthRowsTotalsAndFilter() {
        MineTest.open("13800000001")
        MineTest.tap("iv_account")
        assertTrue(MineTest.tap("driver_type") is BillingDetailActivity)
        val month = Calendar.getInstance()
        val label = SimpleDateFormat("yyyy年MM月", Locale.CHINA)
        assertEquals(label.format(month.time), text("tv_date"))
        val mm = SimpleDateFormat("MM月", Locale.CHINA)
        assertTrue(Phone.screen(), until { totalsMatchRows() && rows(R.id.tv_time).all { it.startsWith(mm.format(month.time)) } })
        // the last three months are offered; the previous one reloads its own bills
        Phone.click("tv_date")
        month.add(Calendar.MONTH, -1)
        assertEquals(label.format(month.time), text("tv_time2"))
        Phone.click("tv_time2")
        assertEquals(label.format(month.time), text("tv_date"))
        assertTrue(Phone.screen(), until { totalsMatchRows() && rows(R.id.tv_time).all { it.startsWith(mm.format(month.time)) } })
    }
}
