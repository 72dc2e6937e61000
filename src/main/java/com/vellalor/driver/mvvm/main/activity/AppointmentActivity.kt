/*
 * Shows the driver's reserved orders as a paged list and hands a tapped order to the screen that
 * guides the driver to the customer. The base list activity asks getRequestObservable for each
 * page and fills the list through AppointmentAdapter. beforeRequestData sets the title, the back
 * button and the row spacing.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewActivity
import com.vellalor.driver.mvvm.main.adapter.AppointmentAdapter
import com.vellalor.driver.mvvm.main.bean.AppointmentBean
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration

import io.reactivex.Observable

/**
 * @desc 预约订单
 */
class AppointmentActivity : BaseListShellRecycleViewActivity<AppointmentBean>() {

    init {
        // Injection runs in the constructor, ahead of every lifecycle callback, so injected fields
        // are ready when the first page is requested.
        App.get().apiComponent.inject(this)
    }


    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, AppointmentActivity::class.java))
        }
    }

    override fun getAdapter(): BaseDataBindingAdapter<AppointmentBean> = AppointmentAdapter()


    override fun getRequestObservable(): Observable<BaseBean<ListShellBean<AppointmentBean>>> {
        // mPagerIndex comes from the base class, and PAGE_SIZE is sent as a string, so each call
        // fetches whichever page the base class is currently on.
        return commonApiService.getReserveOrders(mPagerIndex, PAGE_SIZE.toString())
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = adapter?.getItem(position)
                if (item is AppointmentBean) {
                    // Passes the order's id and source on, then finishes, so going back from the
                    // next screen skips this list.
                    GoToCustomerLocationActivity.start(context, item.id, item.source)
                    finish()
                }

            }
        }
    }

    override fun beforeRequestData() {
        setMiddleTitle("预约订单")
        setBackView()

        // Adds the spacing decoration with 1dp converted to pixels, giving the single-column rows
        // a gap.
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1f), false))
    }
}
