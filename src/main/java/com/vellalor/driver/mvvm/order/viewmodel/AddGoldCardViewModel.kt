/*
 * Backs the add-voucher-card screen: two bound fields hold the card number and password,
 * addGoldCard validates them with checkNull, posts them with the activity's order id, and on
 * success hands the returned GoldCardBean back to the calling screen as an activity result.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.app.Activity
import android.content.Intent
import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.AddGoldCardActivity
import com.vellalor.driver.mvvm.order.bean.GoldCardBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class AddGoldCardViewModel(private var activity: AddGoldCardActivity) : BaseViewModel() {

    val goldCardNumber: ObservableField<String> = ObservableField()

    val goldCardPassword: ObservableField<String> = ObservableField()


    /**
     * Returns true only when both fields are non-empty; otherwise it toasts one prompt, checking
     * the combined case first, so number "123" with an empty password reaches the third branch.
     */
    private fun checkNull(): Boolean {
        if (goldCardNumber.get().isNullOrEmpty() && goldCardPassword.get().isNullOrEmpty()) {
            "请输入代金卡卡号和密码".toast()
            return false
        } else if (goldCardNumber.get().isNullOrEmpty()) {
            "请输入代金卡卡号".toast()
            return false
        } else if (goldCardPassword.get().isNullOrEmpty()) {
            "请输入代金卡密码".toast()
            return false
        }
        return true
    }

    fun addGoldCard(view: View) {
        if (checkNull()) {
            // The non-null assertions hold because checkNull passed; the request is tied to the
            // activity's DESTROY event and shows the activity's loading indicator.
            commonApiService.inCreaseGoldCard(goldCardNumber.get()!!, goldCardPassword.get()!!, activity.mOrderId)
                    .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                    .sanitizeJson()
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<GoldCardBean>() {
                        override fun onNext(t: GoldCardBean) {
                            val intent = Intent()
                            // The calling screen reads the card back under this key.
                            intent.putExtra("gold_card_bean", t)
                            activity.setResult(Activity.RESULT_OK, intent)
                            activity.finish()
                        }
                    })
        }
    }
}
