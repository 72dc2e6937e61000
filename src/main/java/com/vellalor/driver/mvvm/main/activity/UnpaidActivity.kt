/*
 * Shows a paged list of unpaid orders by plugging an UnpaidAdapter, an API request and a click
 * handler into BaseListShellRecycleViewActivity. The request reads the page index and page size
 * held by the base class, so paging state lives there. Tapping a row opens
 * ReportedOrderBlendActivity for that order and closes this list.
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
import com.vellalor.driver.mvvm.main.adapter.UnpaidAdapter
import com.vellalor.driver.mvvm.main.bean.UnpaidBean
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import io.reactivex.Observable

/**
 * 未支付订单
 */
class UnpaidActivity : BaseListShellRecycleViewActivity<UnpaidBean>(){
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, UnpaidActivity::class.java))
        }
    }

    init {
        // Injection runs at construction, so commonApiService is already set when the request
        // observable is built.
        App.get().apiComponent.inject(this)
    }

    override fun getAdapter(): BaseDataBindingAdapter<UnpaidBean> {
        return UnpaidAdapter()
    }

    override fun getRequestObservable(): Observable<BaseBean<ListShellBean<UnpaidBean>>> {
        // The page size constant is sent as a string, while the page index is passed as the base
        // class holds it.
        return commonApiService.getUnpaidOrders(mPagerIndex, PAGE_SIZE.toString())
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener? {
        return object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Plain let runs even when adapter is null; the is-check below then skips null
                // items and anything that is not an UnpaidBean.
                adapter?.getItem(position).let {
                    when (it) {
                        is UnpaidBean -> {
                            ReportedOrderBlendActivity.start(this@UnpaidActivity, it.id,it.source)
                            // Finishing after the launch removes this list from the back stack.
                            finish()
                        }
                    }
                }
            }
        }
    }

    override fun beforeRequestData() {
        setMiddleTitle("未支付订单")
        setBackView()
        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1f), false))
    }
}
