/*
 * Lists business types from commonApiService.bussinessTypeList in a single page, because load-more
 * is turned off. The init block injects dependencies through App's apiComponent, so the service is
 * in place before the base class asks for the request. Tapping a child view of an item reads its
 * id and opens WebActivity at the price-table URL from the intent with that id appended. If that
 * URL does not pass checkNotNull, a toast appears instead.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.support.v7.widget.RecyclerView
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.global.base.recycleview.BaseRecycleViewActivity
import com.vellalor.driver.mvvm.main.adapter.OrderPriceListAdapter
import com.vellalor.driver.mvvm.order.bean.CreateTypeListBean
import com.vellalor.driver.mvvm.web.WebActivity
import io.reactivex.Observable

/**
 * 类描述:价格表列表
 */
class OrderPriceListActivity : BaseRecycleViewActivity<CreateTypeListBean>() {
    override fun initEnableLoadMore(): Boolean {
        return false
    }

    /**
     * Read lazily from the intent; it is null if start was not used to launch this activity.
     */
    private val mWebUrl by lazy { intent.getStringExtra("web_url") }//url获取

    init {
        App.get().apiComponent.inject(this)
    }

    companion object {
        fun start(context: Context, url: String) {
            val intent = Intent(context, OrderPriceListActivity::class.java)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }
    }

    override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return object : OnItemChildClickListener() {
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
                // The safe cast skips the tap when the adapter is null or the item is not a
                // CreateTypeListBean.
                val t = adapter?.getItem(position) as? CreateTypeListBean
                if (t != null) {
                    priceList(t.id.toString())

                }

            }
        }
    }

    override fun getAdapter(): BaseDataBindingAdapter<CreateTypeListBean> {
        return OrderPriceListAdapter()
    }

    override fun getRequestObservable(): Observable<BaseBean<List<CreateTypeListBean>>> {
        return commonApiService.bussinessTypeList()
    }

    override fun beforeRequestData() {
        setTitle("价格表")
    }

    /**
     * Builds the page address by joining with a slash. For example, base "X" and type 3 give
     * "X/3".
     */
    fun priceList(businessType: String) {
        if (checkNotNull(mWebUrl)) {
            WebActivity.start(this,"价格表",mWebUrl + "/" + businessType)
        } else {
            "敬请期待".toast()
        }

    }


}
