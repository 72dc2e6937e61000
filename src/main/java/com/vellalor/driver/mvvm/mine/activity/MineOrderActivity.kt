/*
 * Lists the driver's orders in three tabs (finished, cancelled, rejected), each a
 * MyOrderDetailFragment built from a status code. initData gives the ViewPager an adapter that
 * holds the titles and fragments, then passes the pager to the sliding tab layout. Both views are
 * looked up lazily from mBaseView, so they resolve on first use in initData.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import com.vellalor.driver.R
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.mine.adapter.MineOrderFragmentAdapter
import com.vellalor.driver.mvvm.mine.fragment.MyOrderDetailFragment
import com.vellalor.driver.widget.MainSlidingTabLayout

class MineOrderActivity : BaseActivity() {

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, MineOrderActivity::class.java))
        }

        /**
         * Status codes passed to MyOrderDetailFragment.newInstance, one per tab; the first tab
         * gets 20.
         */
        const val ORDER_FINISH = 20

        const val ORDER_CANCEL = 4

        const val ORDER_REJECT = 1
    }

    override fun getLayoutId(): Any {
        return layoutInflater.inflate(R.layout.activity_mine_order, null, false)
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("我的订单")
        // With three pages a limit of 2 keeps them all alive: from page 0, pages 1 and 2 are kept,
        // and from page 1, pages 0 and 2 are kept.
        vpService?.setOffscreenPageLimit(2)
        // Titles and fragments pair up by index, e.g. index 0 is "已完成" with ORDER_FINISH, so both
        // lists must stay in the same order.
        vpService?.adapter = MineOrderFragmentAdapter(supportFragmentManager, mTitles, initFragments())
        // If either lazy lookup gave null, the safe calls skip these steps and no tabs are shown.
        pageIndicator?.setViewPager(vpService)
    }

    /**
     * 初始化viewPager的fragment
     */
    private fun initFragments(): ArrayList<Fragment> = arrayListOf(
            MyOrderDetailFragment.newInstance(ORDER_FINISH),
            MyOrderDetailFragment.newInstance(ORDER_CANCEL),
            MyOrderDetailFragment.newInstance(ORDER_REJECT)
    )

    private val mTitles = arrayListOf("已完成", "已消单", "已拒单")

    /**
     * Null when mBaseView is null or the id is not found in it.
     */
    private val pageIndicator: MainSlidingTabLayout? by lazy {
        mBaseView?.findViewById<MainSlidingTabLayout>(R.id.stl_page_indicator)
    }

    private val vpService: ViewPager? by lazy {
        mBaseView?.findViewById<ViewPager>(R.id.vp_order)
    }
}
