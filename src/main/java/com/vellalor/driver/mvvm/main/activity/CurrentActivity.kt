/*
 * Shows the driver's current orders as a paged list and, on a tap, opens the order screen that
 * matches the item's status, then closes itself. The base list activity drives loading: it calls
 * beforeRequestData for setup, fetches each page through getRequestObservable with its own page
 * index, and binds the results with CurrentAdapter. Where a tap leads depends on status and, for
 * status 8, also on chargeMode and hasGeofence. Statuses other than 8, 9, 10 and 12 do nothing.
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
import com.vellalor.driver.mvvm.main.adapter.CurrentAdapter
import com.vellalor.driver.mvvm.main.bean.CurrentBean
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.mvvm.order.activity.InServiceActivity
import com.vellalor.driver.mvvm.order.activity.InServiceBlendActivity
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import io.reactivex.Observable

//当前订单
class CurrentActivity : BaseListShellRecycleViewActivity<CurrentBean>() {


    /**
     * Injection runs at construction, before any lifecycle callback, so commonApiService is in
     * place when the base class first requests a page.
     */
    init {
        App.get().apiComponent.inject(this)
    }
    override fun getAdapter(): BaseDataBindingAdapter<CurrentBean> {
        return CurrentAdapter()
    }

    override fun getRequestObservable(): Observable<BaseBean<ListShellBean<CurrentBean>>> {
        // Sends the base class's current page index with the fixed page size, which the API takes
        // as a string.
        return commonApiService.getCurrentOrders(mPagerIndex, PAGE_SIZE.toString())
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return object : OnItemClickListener() {
            override fun onSimpleItemClick(
                adapter: BaseQuickAdapter<*, *>?,
                view: View?,
                position: Int
            ) {
                // A null adapter or an item that is not a CurrentBean falls through both when
                // blocks, so the tap is ignored.
                val item = adapter?.getItem(position)
                when (item) {
                    is CurrentBean -> {
                        when (item.status) {
                            //已上车
                            8 -> {
                                // chargeMode is a string, so it is compared with "3". Both
                                // conditions must hold to open the blended in-service screen;
                                // otherwise the plain one opens and also receives chargeMode.
                                if (item.chargeMode == 3.toString() && item.hasGeofence()) {
                                    InServiceBlendActivity.start(
                                        this@CurrentActivity,
                                        item.id,
                                        item.source,
                                        item.endLat,
                                        item.endLng,
                                        item.endLocation
                                    )
                                    // Each branch finishes this list, so Back from the order
                                    // screen does not return to it.
                                    finish()
                                } else {
                                    InServiceActivity.start(
                                        this@CurrentActivity,
                                        item.id,
                                        item.source,
                                        item.endLat,
                                        item.endLng,
                                        item.endLocation,
                                        item.chargeMode
                                    )
                                    finish()
                                }
                            }
                            //去接驾
                            9, 10 -> {
                                GoToCustomerLocationActivity.start(this@CurrentActivity, item.id, item.source)
                                finish()
                            }

                            // Status 12 opens the same pickup screen as statuses 9 and 10.
                            12 -> {
                                GoToCustomerLocationActivity.start(this@CurrentActivity, item.id,item.source)
                                finish()
                            }
                        }
                    }
                }
            }
        }
    }

    override fun beforeRequestData() {
        setMiddleTitle("当前订单")
        setBackView()
        // Adds an item decoration with 1dp spacing converted to pixels; if mRecycleView is null,
        // nothing is added.
        mRecycleView?.addItemDecoration(
            YuLeBaByGridSpacingItemDecoration(
                1,
                SizeUtils.dp2px(1f), false
            )
        )
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, CurrentActivity::class.java)
            context.startActivity(intent)
        }
    }
}
