/*
 * Shows one page-loaded list of the driver's orders for a single order type, built on a shared
 * list-fragment base class. The type travels from newInstance through the fragment arguments into
 * mType, which then picks the adapter, filters the server request and decides whether a row click
 * does anything. Paging state, the RecyclerView and the empty layout live in the base class; this
 * class only supplies the type-specific pieces and a row spacing decoration.
 */
package com.vellalor.driver.mvvm.mine.fragment

import android.os.Bundle
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.vellalor.driver.R
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.ListShellBean
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.global.base.recycleview.BaseListShellRecycleViewFragment
import com.vellalor.driver.mvvm.mine.adapter.MyOrderAdapter
import com.vellalor.driver.mvvm.mine.bean.MyOrderBean
import com.vellalor.driver.mvvm.order.activity.FinishOrderActivity
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import io.reactivex.Observable

class MyOrderDetailFragment : BaseListShellRecycleViewFragment<MyOrderBean>(
    isUseTBar = false
) {

    init {
        // Dependency injection runs at construction, before the base class can ask for the request
        // observable.
        App.get().apiComponent.inject(this)
    }

    /**
     * Read once, on first access: the missing key gives 20, while a fragment with no arguments
     * bundle gives null.
     */
    val mType by lazy { arguments?.getInt("order_type", 20)}

    companion object {
        /**
         * Use this instead of the constructor, because Android restores the arguments bundle when
         * it recreates the fragment.
         */
        fun newInstance(type: Int): MyOrderDetailFragment {
            val fragment = MyOrderDetailFragment()
            val bundle = Bundle()
            bundle.putInt("order_type", type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getAdapter(): BaseDataBindingAdapter<MyOrderBean> = MyOrderAdapter(mType)

    override fun getRequestObservable(): Observable<BaseBean<ListShellBean<MyOrderBean>>> {
        // The page index comes from the base class; the size and type go to the server as strings.
        return commonApiService.getMyOrderList(
            mPagerIndex,
            PAGE_SIZE.toString(),
            mType.toString()
        )
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener? =
        object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                // Only lists of type 20 react to clicks, opening the finishing screen with that
                // row's order id and source. The screen does not open when the fragment is
                // detached (activity is null) or when the row is not a MyOrderBean.
                if (mType == 20) {
                    (adapter?.getItem(position) as? MyOrderBean)?.let {
                        activity?.let { act ->
                            FinishOrderActivity.start(act,
                                it.orderId,
                                it.source)
                        }
                    }
                }

            }
        }

    override fun beforeRequestData() {

        // A one-column grid decoration that puts 1dp of spacing between the order rows.
        mRecycleView?.addItemDecoration(
            YuLeBaByGridSpacingItemDecoration(
                1,
                SizeUtils.dp2px(1F), false
            )
        )

    }

    override fun getLayoutEmpty() = R.layout.layout_empty_order

    override fun isInViewPager() = true

}
