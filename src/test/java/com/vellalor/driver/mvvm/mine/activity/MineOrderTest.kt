/*
 * Opens my orders from my page and checks the three pager titles, the first page of finished
 * orders and, after scrolling to the end, a second page. The cancelled and refused tabs must show
 * only their own status label. Tapping the first finished row opens the finished-order screen with
 * that row's order id.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.support.v7.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.vellalor.driver.Phone
import com.vellalor.driver.R
import com.vellalor.driver.mvvm.mine.bean.MyOrderBean
import com.vellalor.driver.mvvm.mine.fragment.MyOrderDetailFragment
import com.vellalor.driver.mvvm.order.activity.FinishOrderActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** My orders: three tabs in a pager, paging, a finished order opens its details. */
@RunWith(RobolectricTestRunner::class)
class MineOrderTest {

    /**
     * Page index maps to the fragment's mType in pager order: 0 to 20, 1 to 4, 2 to 1. first
     * throws if that fragment has not been created yet.
     */
    private fun list(page: Int, screen: MineOrderActivity): RecyclerView =
        screen.supportFragmentManager.fragments.filterIsInstance<MyOrderDetailFragment>()
            .first { it.mType == listOf(20, 4, 1)[page] }.view!!.findViewById(R.id.rv_custom)

    @Suppress("UNCHECKED_CAST")
    private fun rows(list: RecyclerView) = (list.adapter as BaseQuickAdapter<MyOrderBean, *>).data

    /**
     * Only laid-out children are read, so the labels cover the visible rows, not the whole
     * adapter.
     */
    private fun labels(list: RecyclerView) = (0 until list.childCount).mapNotNull {
        list.getChildAt(it).findViewById<android.widget.TextView>(R.id.tv_status)?.text?.toString()
    }

    @Test
    fun tabsLoadPageAndOpenAFinishedOrder() {
        Phone.login()
        Phone.click("image_left")
        Phone.find("iv_myorder").performClick()
        val screen = Phone.settle(1500) as MineOrderActivity
        assertEquals(listOf("已完成", "已消单", "已拒单"), (0..2).map { screen.findViewById<android.support.v4.view.ViewPager>(R.id.vp_order).adapter!!.getPageTitle(it) })
        // the stand-in's seed: 12 finished orders (page size 10), one cancelled, one refused offer
        val finished = list(0, screen)
        assertEquals(10, rows(finished).size)
        // the driver scrolls to the end until the next page arrives (bounded)
        repeat(10) {
            // The list scrolls only while it holds one page or less, giving up after ten rounds of
            // 300 ms; a second page of 1 to 10 rows brings the total to 11–20.
            if (rows(finished).size <= 10) { finished.scrollToPosition(finished.adapter!!.itemCount - 1); Phone.settle(300) }
        }
        assertTrue(rows(finished).size in 11..20)
        Phone.click("已消单")
        assertTrue(labels(list(1, screen)).let { it.isNotEmpty() && it.all { l -> l == "已取消" } })
        Phone.click("已拒单")
        assertTrue(labels(list(2, screen)).let { it.isNotEmpty() && it.all { l -> l == "已拒绝" } })
        // a finished order opens its details
        Phone.click("已完成")
        finished.scrollToPosition(0)
        Phone.settle()
        val first = rows(finished)[0]
        finished.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = Phone.settle(1500)
        assertTrue(details is FinishOrderActivity)
        assertEquals(first.orderId, details.intent.getStringExtra("current_order_id"))
    }
}
