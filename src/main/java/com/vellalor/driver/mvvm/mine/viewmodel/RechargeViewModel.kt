/*
 * Drives a recharge screen where the user picks WeChat or Alipay, enters an amount, and the view
 * model requests a payment order from the server and passes it to PayUtils. The selected channel
 * is stored only in the isSelected flags of ivWxPay and ivAlipay on the activity's binding, which
 * the click handlers, getPayType and payNextStep all read or write. init hides both channel rows
 * and the confirm button, so getPayType must run before the user can pay. On a server reply,
 * payNextStep calls wxPay or aliPay, whose success callback sets a result holding the amount and
 * finishes the activity. Every request chain is bound to the activity's DESTROY event and wrapped
 * in the activity's loading transformer.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.content.Intent
import android.databinding.ObservableField
import android.view.View
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.mine.activity.RechargeActivity
import com.vellalor.driver.mvvm.mine.bean.AlipayInfoBean
import com.vellalor.driver.mvvm.mine.bean.PayTypeBean
import com.vellalor.driver.mvvm.mine.bean.WxPayInfoBean
import com.vellalor.driver.utils.CashierInputFilter
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.pay.PayUtils
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * Reaches straight into the activity's binding from init, so it must be constructed after that
 * binding exists.
 */
class RechargeViewModel(private var activity: RechargeActivity) : BaseViewModel() {
    companion object {
        const val PAY_HIDE = 0
        const val PAY_SHOW = 1
    }

    /**
     * Amount text read by payNextStep and returned in the result intent after a successful
     * payment.
     */
    val rechargeMoney = ObservableField<String>()
    /**
     * These three hold View.GONE or View.VISIBLE for the Alipay row, the WeChat row and the
     * confirm button; init sets all to GONE and only getPayType turns them on.
     */
    val showAlipay = ObservableField<Int>()
    val showWx = ObservableField<Int>()
    val showConfirmPay = ObservableField<Int>()

    init {
        // Preselects WeChat so payNextStep has a selected channel even before getPayType replies.
        activity.binding.ivWxPay.isSelected = true
        activity.binding.ivAlipay.isSelected = false
        activity.binding.etRechargeMoney.filters = arrayOf(CashierInputFilter())
        showAlipay.set(View.GONE)
        showWx.set(View.GONE)
        showConfirmPay.set(View.GONE)
    }

    fun wxPay(view: View) {
        activity.binding.ivWxPay.isSelected = true
        activity.binding.ivAlipay.isSelected = false
    }

    fun alipay(view: View) {
        activity.binding.ivWxPay.isSelected = false
        activity.binding.ivAlipay.isSelected = true
    }

    fun getPayType() {
        commonApiService.getPayType()
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<PayTypeBean>() {
                override fun onNext(payTypeBean: PayTypeBean) {
                    // When both flags are 1, the WeChat block runs second and overrides this, so
                    // WeChat ends selected; with only aliPay equal to 1, Alipay stays selected.
                    if (payTypeBean.aliPay == 1) {
                        showAlipay.set(View.VISIBLE)
                        activity.binding.ivWxPay.isSelected = false
                        activity.binding.ivAlipay.isSelected = true
                    }
                    if (payTypeBean.weChatPay == 1) {
                        showWx.set(View.VISIBLE)
                        activity.binding.ivWxPay.isSelected = true
                        activity.binding.ivAlipay.isSelected = false
                    }
                    // If neither channel is 1, the confirm button stays hidden and the default
                    // WeChat selection remains on a hidden row.
                    if (payTypeBean.weChatPay == 1 || payTypeBean.aliPay == 1) {
                        showConfirmPay.set(View.VISIBLE)
                    }
                }
            })
    }

    fun payNextStep(view: View) {
        if (rechargeMoney.get().isNullOrEmpty()) {
            "请输入充值金额".toast()
            return
        }
        rechargeMoney.get()?.let {
            // The click handlers always set one flag and clear the other, so the branches are
            // exclusive; if neither is selected, nothing is requested.
            if (activity.binding.ivWxPay.isSelected) {
                // amount is sent in cents; round to avoid floating-point truncation
                commonApiService.requestWxPayInfo(
                    Math.round(it.toDouble() * 100).toInt().toString(),
                    "1"
                )
                    .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                    .sanitizeJson()
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<WxPayInfoBean>() {
                        override fun onNext(wxPayInfoBean: WxPayInfoBean) {
                            wxPay(wxPayInfoBean)
                        }
                    })
            } else if (activity.binding.ivAlipay.isSelected) {
                // The amount goes as entered with no cents conversion, so an input of "12.5" is
                // sent here as "12.5", while the WeChat branch sends "1250".
                commonApiService.requestAliPayInfo(
                    it,
                    "2"
                )
                    .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                    .sanitizeJson()
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<AlipayInfoBean>() {
                        override fun onNext(payInfoBean: AlipayInfoBean) {
                            aliPay(payInfoBean)
                        }
                    })
            }
        }
    }

    /**
     * Overload of the click handler; it forwards the server's order and signature fields unchanged
     * to PayUtils.
     */
    fun wxPay(wxPayInfoBean: WxPayInfoBean) {
        PayUtils.getIntance(activity).toWxPay(wxPayInfoBean.appid,
            wxPayInfoBean.mchId,
            wxPayInfoBean.prepayId,
            wxPayInfoBean.nonceStr,
            wxPayInfoBean.timestamp,
            wxPayInfoBean.sign,
            object : PayUtils.PayListener {
                override fun onPaySuccess() {
                    "支付成功".toast()
                    // Result code 5555 carries the entered recharge amount under
                    // "account_balance", not a balance read from the server.
                    activity.setResult(
                        5555,
                        Intent().putExtra("account_balance", rechargeMoney.get())
                    )
                    activity.finish()
                }

                // Failure and cancel only toast and log, leaving the screen open so the user can
                // try again.
                override fun onPayError(errorCode: Int, message: String) {
                    "支付失败".toast()
                    "$errorCode $message".logD("wxPayInfoBean-------->")
                }

                override fun onPayCancel() {
                    "取消支付".toast()
                }
            })
    }

    fun aliPay(payinfoBean: AlipayInfoBean) {
        // Only the url field of the Alipay response is used to start the payment.
        PayUtils.getIntance(activity).toAliPay(payinfoBean.url,
            object : PayUtils.PayListener {
                override fun onPaySuccess() {
                    "支付成功".toast()
                    activity.setResult(
                        5555,
                        Intent().putExtra("account_balance", rechargeMoney.get())
                    )
                    activity.finish()
                }

                override fun onPayError(errorCode: Int, message: String) {
                    "支付失败".toast()
                    "$errorCode $message".logD("payinfoBean-------->")
                }

                override fun onPayCancel() {
                    "取消支付".toast()
                }
            })
    }
}
