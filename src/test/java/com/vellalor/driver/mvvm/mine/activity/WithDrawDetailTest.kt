/*
 * Drives the withdrawal-history screen under Robolectric and checks that its list follows the
 * month picked in the date filter. The test logs in and taps through to WithDrawDetailActivity. It
 * picks yesterday's month from the first two filter options and expects the seeded -50.00 approved
 * row. It then picks the third option and expects no rows. rows() reads every entry the adapter
 * holds, scrolling each position into view first.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.driver.R
import android.widget.TextView
import com.vellalor.driver.Phone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Date

/** Withdrawal history: mine, account, bills, "提现明细"; rows of the month picked in the filter. */
@RunWith(RobolectricTestRunner::class)
class WithDrawDetailTest {

    /** Each row's amount and status, scrolled into view one by one. */
    private fun rows(): List<Pair<String, String>> {
        val list = Phone.current.findViewById<RecyclerView>(R.id.rv_custom)
        // The count comes from the adapter's data rather than the RecyclerView's children, so rows
        // that are not yet laid out are still read.
        return (0 until (list.adapter as BaseQuickAdapter<*, *>).data.size).map { i ->
            list.scrollToPosition(i)
            // The settle lets the scroll lay out the row; without it the holder lookup can return
            // null and the !! on the next line throws.
            Phone.settle(50)
            val row = list.findViewHolderForAdapterPosition(i)!!.itemView
            row.findViewById<TextView>(R.id.tv_amount).text.toString() to row.findViewById<TextView>(R.id.tv_withdraw_status).text.toString()
        }
    }

    @Test
    fun historyFollowsTheMonthFilter() {
        Phone.login()
        Phone.click("image_left")
        Phone.tap("iv_account")
        Phone.tap("账户明细")
        assertTrue(Phone.tap("提现明细") is WithDrawDetailActivity)
        // the seeded withdrawal of yesterday: 50.00, approved
        val month = SimpleDateFormat("yyyy年MM月").format(Date(System.currentTimeMillis() - 86400_000L))
        Phone.tap("tv_date")
        // Yesterday's month has to match one of the first two options; for example on 1 March it
        // is February. `first` throws if neither text matches.
        val pick = listOf("tv_time1", "tv_time2").first { (Phone.find(it) as TextView).text == month }
        Phone.tap(pick)
        assertEquals(month, (Phone.find("tv_date") as TextView).text.toString())
        // rows() is called twice: the first call only builds the failure message.
        assertTrue(rows().toString(), rows().contains("-50.00" to "已审核"))
        // two months back holds none
        Phone.tap("tv_date")
        // The label is read before the tap so that the filter's text can be compared with it
        // afterwards.
        val last = (Phone.find("tv_time3") as TextView).text.toString()
        Phone.tap("tv_time3")
        assertEquals(last, (Phone.find("tv_date") as TextView).text.toString())
        assertEquals(emptyList<Pair<String, String>>(), rows())
    }
}
