/*
 * Edits an order's extra charges (bridge or toll, fuel, parking and other fees) through four
 * data-binding string fields. getOtherPrice loads the current amounts from the server and fills
 * the fields, showing a zero amount as an empty field. submit sends the four values, each passed
 * through checkValue. On success it returns them to the caller in an Intent and finishes. Both
 * requests stop at the activity's DESTROY event and show its loading indicator.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.extension.checkValue
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.OtherChargesActivity
import com.vellalor.driver.mvvm.order.bean.OtherPriceBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class OtherChargesViewModel(private var activity: OtherChargesActivity) : BaseViewModel() {
    /**
     * bridgeFee is the toll amount: getOtherPrice fills it from tollFee and submit returns it
     * under the tollFee key.
     */
    val bridgeFee = ObservableField<String>()
    val oilFee = ObservableField<String>()
    val parkingFee = ObservableField<String>()
    val otherFee = ObservableField<String>()

    fun submit(view: View) {
        // Arguments go in the order bridge, oil, parking, other; a field the user never touched
        // and that was never loaded still holds null before checkValue runs.
        commonApiService.addOtherPrice(activity.mOrderId, bridgeFee.get().checkValue(), oilFee.get().checkValue(), parkingFee.get().checkValue()
                , otherFee.get().checkValue())
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        // A reply that is not a success leaves the screen open, and this method
                        // shows no message for it.
                        if (bean.isSuccess) {
                            "添加成功".toast()
                            val intent = Intent()
                            // The extras carry the same checkValue results as the request, so the
                            // caller gets the amounts it just saved.
                            intent.putExtra("tollFee", bridgeFee.get().checkValue())
                            intent.putExtra("oilFee",  oilFee.get().checkValue())
                            intent.putExtra("parkingFee",parkingFee.get().checkValue())
                            intent.putExtra("otherFee",otherFee.get().checkValue())
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }
                    }
                })
    }
    fun getOtherPrice(){
        commonApiService.getOtherPrice(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OtherPriceBean>() {
                    override fun onNext(priceBean: OtherPriceBean) {
                        // Zero is shown as an empty field, not "0.0": tollFee 0.0 gives "", while
                        // 12.5 gives "12.5".
                        if (priceBean.tollFee==0.0){
                            bridgeFee.set("")
                        }else{
                            bridgeFee.set(priceBean.tollFee.toString())
                        }
                        if (priceBean.oilFee==0.0){
                            oilFee.set("")
                        }else{
                            oilFee.set(priceBean.oilFee.toString())
                        }
                        if (priceBean.parkingFee==0.0){
                            parkingFee.set("")
                        }else{
                            parkingFee.set(priceBean.parkingFee.toString())
                        }
                        // The server's additionalFees fills otherFee, which submit sends as the
                        // last amount.
                        if (priceBean.additionalFees==0.0){
                            otherFee.set("")
                        }else{
                            otherFee.set(priceBean.additionalFees.toString())
                        }
                    }
                })
    }
}
