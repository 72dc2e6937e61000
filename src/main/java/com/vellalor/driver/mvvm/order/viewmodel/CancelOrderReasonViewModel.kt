/*
 * Drives the cancel-order-reason screen: confirmCancel sends the order id, location and typed
 * reason to the cancel API, and on success stops OrderService and closes both this screen and the
 * go-to-customer screen; notCancelNow just closes this screen.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.R
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.CancelOrderReasonActivity
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.utils.ActivityUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.sp.SPHelper
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.concurrent.TimeUnit

class CancelOrderReasonViewModel(private var activity: CancelOrderReasonActivity) : BaseViewModel() {

    val writeCancelReason = ObservableField<String>()
    /**
     * Starts empty and keeps its last value when the bound field is null, so an untyped reason is
     * sent as an empty string.
     */
    var reason = ""

    fun confirmCancel(view: View) {
        writeCancelReason.get()?.let {
            reason = it
        }
        commonApiService.driverCancelOrder(activity.mOrderId, activity.mAmapLocation, reason)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .throttleFirst(5, TimeUnit.SECONDS)
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(t: BaseBean<String>) {
                        // The service stop and both finishes run only here, after the server
                        // accepts the cancellation; an error leaves every screen open.
                        SPHelper.context.getString(R.string.cancel_successful).toast()
                        ServiceUtils.stopService(activity, OrderService::class.java)
                        ActivityUtils.finishActivity(GoToCustomerLocationActivity::class.java)
                        activity.finish()
                    }

                })
    }

    fun notCancelNow(view: View) {
        activity.finish()
    }
}
