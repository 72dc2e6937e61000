/*
 * Fetches the recorded points of an order from commonApiService and draws them as one polyline on
 * the activity's map. The request is bound to the activity's DESTROY event, so it stops when the
 * screen is destroyed. It is also wrapped in the activity's loading indicator, and errors are left
 * to ToastSubscriber.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import com.amap.api.maps.model.LatLng
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.OrderPointActivity
import com.vellalor.driver.mvvm.order.bean.OrderPointBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class OrderPointViewModel(private var activity: OrderPointActivity) : BaseViewModel() {
    fun getOrderPoint() {
        commonApiService.getOrderPoint(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeListJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<List<OrderPointBean>>() {
                    override fun onNext(listBean: List<OrderPointBean>) {
                        // Points keep the server's order, since a polyline joins them in sequence.
                        val list: MutableList<LatLng> = arrayListOf()
                        for (bean in listBean) {
                            list.add(LatLng(bean.lat, bean.lng))
                        }
                        activity.addPolyline(list)
                    }
                })
    }
}
