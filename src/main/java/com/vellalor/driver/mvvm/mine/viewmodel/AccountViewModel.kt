/*
 * Supplies the account screen's data binding: it holds the balance text and handles the button
 * clicks. accountInfo fetches the balance, shows loading while it runs and ends with the
 * activity's DESTROY event. The click handlers open the billing, recharge and withdraw screens or
 * close the activity.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.mine.activity.AccountActivity
import com.vellalor.driver.mvvm.mine.activity.BillingDetailActivity
import com.vellalor.driver.mvvm.mine.activity.RechargeActivity
import com.vellalor.driver.mvvm.mine.activity.WithDrawActivity
import com.vellalor.driver.mvvm.mine.bean.AccountBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class AccountViewModel(private var activity: AccountActivity) : BaseViewModel() {

    val balance = ObservableField<String>()

    init {
        // The "-" placeholder stays until accountInfo gets a successful response.
        balance?.set("-")
    }

    fun accountInfo() {
        sanitizeJson(commonApiService.driverInfoFee()
            .compose(
                RxLifecycleUtils.bindUntilEvent(
                    activity,
                    ActivityEvent.DESTROY
                )
            )).compose(activity.applyLoading()).subscribe(object :
            ToastSubscriber<AccountBean>() {
            override fun onNext(accountBean: AccountBean) {
                // Shows the server's infoFee string as it is, with no formatting.
                balance?.set(accountBean.infoFee)
            }
        })
    }

    /**
     * 账户详情
     */
    fun accountDetails(view: View) {
        BillingDetailActivity.start(activity)
    }


    /**
     * 充值
     */
    fun accountRecharge(view: View) {
        // The recharge result comes back to the owning activity under request code 4444.
        RechargeActivity.startForResult(activity, 4444)
    }

    /**
     * 提现
     */
    fun accountWithdraw(view: View) {
        WithDrawActivity.start(activity)
    }

    fun finish(view: View) {
        activity.finish()
    }


}
