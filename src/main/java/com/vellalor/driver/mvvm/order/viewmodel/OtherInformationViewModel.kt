/*
 * Sends the driver's remark, car model and licence for an order to the server and closes the
 * screen on success. Before each call the three bound fields are copied into plain String
 * properties. A field still null leaves its property at the value from an earlier attempt, which
 * starts out as an empty string.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.OtherInformationActivity
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class OtherInformationViewModel(private var activity: OtherInformationActivity) : BaseViewModel() {
    val driverRemark = ObservableField<String>()
    val driverCarModel = ObservableField<String>()
    val driverLicence = ObservableField<String>()
    /**
     * These properties last across submit attempts, and they are what the request actually sends.
     */
    var remark: String = ""
    var carModel: String = ""
    var licence = ""

    fun otherInfoCommit(view: View) {
        // Empty inputs keep the previously stored values
        driverRemark.get()?.let { remark = it }
        driverCarModel.get()?.let { carModel = it }
        driverLicence.get()?.let { licence = it }
        // The order id comes from the activity, and the three values are sent in the order remark,
        // car model, licence.
        commonApiService.getOtherInfo(activity.mOrderId, remark, carModel, licence)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        // Only a success reply closes the screen; otherwise the inputs stay so the
                        // user can submit again.
                        if (bean.isSuccess) {
                            "添加成功".toast()
                            activity.finish()
                        }
                    }
                })
    }


}
