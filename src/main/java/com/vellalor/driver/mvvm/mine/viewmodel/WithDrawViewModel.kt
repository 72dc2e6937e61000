/*
 * Drives the withdrawal screen through data-bound ObservableFields. infoAndQRBean fills the
 * balance text and the receipt-QR state from the server, confirmWithDraw submits the entered
 * amount, and setQRCode opens the receipt page with the stored QR URL. Construction sets
 * placeholder texts and reads activity.binding, so the binding must exist before this view model
 * is created. qrCodeUrl is written by the info response and read by setQRCode.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.mine.activity.ReceiptActivity
import com.vellalor.driver.mvvm.mine.activity.WithDrawActivity
import com.vellalor.driver.mvvm.mine.bean.InfoAndQRBean
import com.vellalor.driver.utils.CashierInputFilter
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class WithDrawViewModel(private var activity: WithDrawActivity) : BaseViewModel() {

    //当前余额
    val balance = ObservableField<String>()
    //提现金额
    val withDrawMoney = ObservableField<String>()
    //二维码的提示信息
    val qrCodeInfo = ObservableField<String>()
    //二维码的url地址
    var qrCodeUrl: String = ""

    init {
        //初始化显示
        balance.set("当前余额 - 元")
        qrCodeInfo.set("请添加提现账户收款二维码")
        // Replaces any existing filters on the amount field with a single CashierInputFilter.
        activity.binding.etWithDrawMoney.filters = arrayOf(CashierInputFilter())
    }

    //请求网络，获得金额与二维码url地址
    fun infoAndQRBean() {
        commonApiService.driverInfoFeeAndQR()
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<InfoAndQRBean>() {
                    override fun onNext(bean: InfoAndQRBean) {
                        // An infoFee of 12.5, for example, is shown as 当前余额 12.5 元.
                        balance.set("当前余额 ${bean.infoFee} 元")
                        if (bean.receiptQR.checkNotNull()) {
                            qrCodeInfo.set("您已上传收款二维码")
                            qrCodeUrl = bean.receiptQR
                        } else {
                            // qrCodeUrl is left unchanged, so it stays empty unless an earlier
                            // response set it.
                            qrCodeInfo.set("请添加提现账户收款二维码")
                        }
                    }
                })
    }


    //点击确认提现
    fun confirmWithDraw(v: View) {
        // Null or empty text falls through to the elvis operator and shows the empty-amount toast;
        // any other text is sent as the raw string.
        withDrawMoney.get()?.takeIf { it.isNotEmpty() }?.run {
            commonApiService.withDrawInfoFee(this)
                    .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                    .sanitizeStringJson()
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                        override fun onNext(bean: BaseBean<String>) {
                            if (bean.isSuccess) {
                                // The screen closes only when isSuccess is true; otherwise the
                                // entered amount stays in place.
                                activity.finish()
                                "提现申请成功".toast()
                            }
                        }
                    })
        } ?: "提现金额不能为空".toast()

    }

    //点击立即设置，或者添加或更新二维码
    fun setQRCode(v: View) {//跳转页面
        // Passes an empty string when no receipt QR has been loaded yet.
        ReceiptActivity.start(activity, qrCodeUrl)
    }

}
