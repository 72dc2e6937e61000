/*
 * Lists drivers near a given position and lets the user phone one of them after a confirmation
 * dialog. The caller passes latitude and longitude as intent extras through start. They are read
 * lazily and sent in a single request, with load-more turned off. beforeRequestData builds one
 * shared dialog, and each child click on a row rebinds its confirm button to that row's phone
 * number. onDestroy releases the dialog.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v7.widget.RecyclerView
import android.view.View

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.vellalor.driver.R
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.recycleview.BaseDataBindingAdapter
import com.vellalor.driver.global.base.recycleview.BaseRecycleViewActivity
import com.vellalor.driver.mvvm.main.adapter.NearDriverAdapter
import com.vellalor.driver.mvvm.main.bean.NearDriverInfoBean
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder

import io.reactivex.Observable

/**
 * @desc 联系身边司机
 */
class ConnectNearDriverActivity : BaseRecycleViewActivity<NearDriverInfoBean>() {
    /**
     * Read on first use; since start may store a null coordinate, a missing or null extra reads
     * back as 0.0.
     */
    val latitude: Double by lazy { intent.getDoubleExtra("mine_driver_latitude", 0.0) }
    val longitude: Double by lazy { intent.getDoubleExtra("mine_driver_longitude", 0.0) }

    init {
        App.get().apiComponent.inject(this)
    }


    override fun beforeRequestData() {
        setTitle("联系附近司机")

        // The cancel button only dismisses; the confirm button is attached later, per tapped row.
        callPhoneDialog = iOSDialogBuilder(this@ConnectNearDriverActivity)
                .setTitle("温馨提示")
                .setSubtitle("您是否要拨打电话")
                .setCancelable(true)
                .setNegativeListener("取消") {
                    it.dismiss()
                }.build()

        mRecycleView?.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1f), false))
    }

    /**
     * The request returns a plain list rather than a paged shell, so there are no further pages to
     * load.
     */
    override fun initEnableLoadMore(): Boolean = false

    override fun getLayoutEmpty(): Int = R.layout.layout_empty_near_driver

    override fun getAdapter(): BaseDataBindingAdapter<NearDriverInfoBean> = NearDriverAdapter()


    override fun getRequestObservable(): Observable<BaseBean<List<NearDriverInfoBean>>> {
        return commonApiService.getNearDriverInfoBean(latitude, longitude)
    }

    /**
     * Built once in beforeRequestData and reused for every row; it is null until then, hence the
     * safe calls.
     */
    var callPhoneDialog: iOSDialog? = null
     override fun onItemClickListener(): RecyclerView.OnItemTouchListener {
        return object : OnItemChildClickListener() {
            /**
             * Fires for clicks on child views inside a row, not for taps on the row as a whole.
             */
            override fun onSimpleItemChildClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                val item = adapter?.getItem(position)
                if (item is NearDriverInfoBean) {
                    // The confirm listener is replaced on every tap, so it always dials the row
                    // tapped last.
                    callPhoneDialog?.setPositive("确定") { it ->
                        PhoneUtils.dial(item.phone)
                        it.dismiss()
                    }
                    callPhoneDialog?.show()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the dialog's resources after the base teardown has run.
        callPhoneDialog?.releaseRes()
    }

    companion object {
        /**
         * Coordinates may be null; they go into the intent as boxed values, and the lazy fields
         * fall back to 0.0 when they are null.
         */
        fun start(context: FragmentActivity, minDriverLatitude: Double?, minDriverLongitude: Double?) {
            context.startActivity(Intent(context, ConnectNearDriverActivity::class.java).apply {
                putExtra("mine_driver_latitude", minDriverLatitude)
                putExtra("mine_driver_longitude", minDriverLongitude)
            })
        }
    }

}
