/*
 * Backs a driver's monthly-plan renewal screen, exposing observable fields that the layout binds
 * to. getMonthlyInfo fills the fee, expiry and plan text and stores mInfoBean and monthFree.
 * getPayType shows the WeChat and Alipay rows and the confirm button according to server flags.
 * The chosen method lives only in the selected state of the activity's two image views, which
 * confirmPay reads. A zero fee takes a free-renewal request; any other fee requests an order that
 * is handed to PayUtils, and a successful payment sets result 5555 and finishes the activity.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.content.Intent
import android.databinding.ObservableField
import android.text.SpannableStringBuilder
import android.view.View
import com.vellalor.driver.R
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.lifecycle.Lifecycleable
import com.vellalor.driver.mvvm.mine.activity.DriverRenewActivity
import com.vellalor.driver.mvvm.mine.bean.AlipayInfoBean
import com.vellalor.driver.mvvm.mine.bean.MonthlyInfoBean
import com.vellalor.driver.mvvm.mine.bean.PayTypeBean
import com.vellalor.driver.mvvm.mine.bean.WxPayInfoBean
import com.vellalor.driver.utils.CommonUtil
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.pay.PayUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.ObservableTransformer

/**
 * 代驾员续费界面
 */
class DriverRenewViewModel(private var activity: DriverRenewActivity) : BaseViewModel() {
    //包月信息的返回
    var mInfoBean: MonthlyInfoBean? = null

    //包月费用
    var monthFree: Double = 0.0

    //续费金额显示
    val rechargeMoney: ObservableField<SpannableStringBuilder> = ObservableField()

    //到期时间
    val maturity: ObservableField<String> = ObservableField()

    //充值类型
    val driverRechargeType: ObservableField<String> = ObservableField()

    //有关费用的提示信息
    val feeTip: ObservableField<String> = ObservableField()

    //是否显示支付宝
    val showAlipay: ObservableField<Int> = ObservableField()

    //是否显示微信
    val showWx: ObservableField<Int> = ObservableField()

    //是否显示确认支付
    val showConfirmPay: ObservableField<Int> = ObservableField()

    companion object {
        const val PAY_SHOW = 1
        const val PAY_HIDE = 0
    }

    /**
     * WeChat starts preselected, and every payment row plus the confirm button stays hidden until
     * getPayType reports support.
     */
    init {
        activity.binding.ivWxPay.isSelected = true
        activity.binding.ivAlipay.isSelected = false
        showAlipay.set(View.GONE)
        showWx.set(View.GONE)
        showConfirmPay.set(View.GONE)

    }
    //切换微信支付
    fun wxPay(view: View) {
        activity.binding.ivWxPay.isSelected = true
        activity.binding.ivAlipay.isSelected = false
    }

    //切换支付宝支付
    fun alipay(view: View) {
        activity.binding.ivWxPay.isSelected = false
        activity.binding.ivAlipay.isSelected = true
    }

    //代驾员包月信息
    fun getMonthlyInfo() {
        // sanitizeJson turns the BaseBean stream into one of bare MonthlyInfoBean values, and the
        // lifecycle transformer ends the subscription when the activity reaches DESTROY. The cast
        // only narrows the transformer's type so compose accepts it.
        val oBeeanJson = sanitizeJson(commonApiService.monthlyInfo().compose(RxLifecycleUtils.bindUntilEvent<BaseBean<MonthlyInfoBean>>(activity as Lifecycleable<*>, ActivityEvent.DESTROY) as ObservableTransformer<BaseBean<MonthlyInfoBean>, BaseBean<MonthlyInfoBean>>))
        oBeeanJson.compose(activity.applyLoading()).
                subscribe(object : ToastSubscriber<MonthlyInfoBean>() {
                    override fun onNext(infoBean: MonthlyInfoBean) {
                        mInfoBean = infoBean
                        monthFree = infoBean.monthlyFee
                        // Only the two payment rows are hidden here, not the confirm button. Since
                        // getPayType can also set these fields, their final state depends on which
                        // response arrives last.
                        if (monthFree == 0.0) {
                            showAlipay.set(View.GONE)
                            showWx.set(View.GONE)
                        }
                        // monthlyExpire is multiplied by 1000 before formatting, so it is read as
                        // seconds; for example 86400 becomes 86400000 milliseconds.
                        maturity.set("${millis2String(infoBean.monthlyExpire * 1000, "yyyy-MM-dd")}到期")
                        // The fee's default Double text is followed by the unit 元, so a fee of
                        // 30.0 shows as "30.0" then 元.
                        rechargeMoney.set(CommonUtil.setBehindTextViewSpannable("${infoBean.monthlyFee}", "元", 0.5f, R.color.color_333333))
                        feeTip.set("您的${infoBean.levelName}套餐已经于${millis2String(infoBean.monthlyExpire * 1000, "yyyy-MM-dd")}到期 请续费后继续使用")
                        driverRechargeType.set(infoBean.levelName)
                    }
                })


    }

    //查询是否支持微信支付/支付宝
    fun getPayType() {
        val oBeeanJson = sanitizeJson(commonApiService.getPayType().compose(RxLifecycleUtils.bindUntilEvent<BaseBean<PayTypeBean>>(activity as Lifecycleable<*>, ActivityEvent.DESTROY) as ObservableTransformer<BaseBean<PayTypeBean>, BaseBean<PayTypeBean>>))
        oBeeanJson.compose(activity.applyLoading()).
                subscribe(object : ToastSubscriber<PayTypeBean>() {
                    override fun onNext(payTypeBean: PayTypeBean) {
                        // The flags are checked in order and only the value 1 counts. If both are
                        // 1, the WeChat block runs last and leaves WeChat selected; if only Alipay
                        // is 1, Alipay becomes selected.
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
                        // The confirm button appears when at least one method is supported and is
                        // never hidden again by this method.
                        if (payTypeBean.weChatPay == 1 || payTypeBean.aliPay == 1) {
                            showConfirmPay.set(View.VISIBLE)
                        }
                    }
                })
    }
    //去支付
    fun confirmPay(view : View){
        // An exact comparison with 0.0 picks the free renewal. monthFree keeps its initial 0.0
        // until getMonthlyInfo's response is handled.
        if (monthFree == 0.0) {
            sanitizeStringJson(commonApiService.payLevelFree().compose(RxLifecycleUtils.bindUntilEvent<BaseBean<String>>(activity as Lifecycleable<*>, ActivityEvent.DESTROY) as ObservableTransformer<BaseBean<String>, BaseBean<String>>))
                    .compose(activity.applyLoading())
                    .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                        override fun onNext(bean: BaseBean<String>) {
                            // sanitizeStringJson delivers the whole BaseBean, so success is
                            // checked here: on success the screen closes, on failure only a toast
                            // is shown.
                            if (bean.isSuccess) {
                                "续费成功".toast()
                                activity.finish()
                            } else {
                                "续费失败".toast()
                            }
                        }
                    })
        } else {
            // The let block evaluates to Unit whenever mInfoBean is set, so the elvis toast runs
            // only when no plan info has been loaded.
            mInfoBean?.let {
                when{
                    // Branches are tried in order, so WeChat wins if both views are selected, and
                    // nothing is sent if neither is. The fee is rounded to fen, so 19.99 gives
                    // 1998.999… × 100, which rounds to "1999".
                    activity.binding.ivWxPay.isSelected ->{
                        // 金额以分为单位
                        sanitizeJson(commonApiService.monthlyWxPayInfo((Math.round(it.monthlyFee*100).toInt().toString()), "1").compose(RxLifecycleUtils.bindUntilEvent<BaseBean<WxPayInfoBean>>(activity as Lifecycleable<*>, ActivityEvent.DESTROY) as ObservableTransformer<BaseBean<WxPayInfoBean>, BaseBean<WxPayInfoBean>>))
                                .compose(activity.applyLoading()).
                                        subscribe(object : ToastSubscriber<WxPayInfoBean>(){
                                            override fun onNext(wxPayInfoBean: WxPayInfoBean) {
                                                wxPay(wxPayInfoBean)
                                            }
                                        })

                    }
                    activity.binding.ivAlipay.isSelected ->{
                        // Alipay receives the fee in yuan as the Double's text, for example
                        // "19.99" or "30.0", rather than the fen string used for WeChat.
                        sanitizeJson(commonApiService.monthlyAliPayInfo("${it.monthlyFee}", "2").compose(RxLifecycleUtils.bindUntilEvent<BaseBean<AlipayInfoBean>>(activity as Lifecycleable<*>, ActivityEvent.DESTROY) as ObservableTransformer<BaseBean<AlipayInfoBean>, BaseBean<AlipayInfoBean>>))
                                .compose(activity.applyLoading()).
                                        subscribe(object : ToastSubscriber<AlipayInfoBean>(){
                                            override fun onNext(payInfoBean: AlipayInfoBean) {
                                                aliPay(payInfoBean)
                                            }
                                        })

                    }
                }
            }?:"费用获取失败".toast()
        }
    }
    //微信支付
    fun wxPay(wxPayInfoBean: WxPayInfoBean) {
        // The signed order fields from the server are passed straight to PayUtils, and the outcome
        // is reported only through the listener callbacks.
        PayUtils.getIntance(activity).toWxPay(
                wxPayInfoBean.appid,
                wxPayInfoBean.mchId,
                wxPayInfoBean.prepayId,
                wxPayInfoBean.nonceStr,
                wxPayInfoBean.timestamp,
                wxPayInfoBean.sign,
                object : PayUtils.PayListener {
                    override fun onPaySuccess() {
                        "支付成功".toast()
                        // The account_balance extra carries the displayed fee text from
                        // rechargeMoney, not a balance computed here, under result code 5555.
                        activity.setResult(5555, Intent().putExtra("account_balance", rechargeMoney.get()))
                        activity.finish()
                    }

                    // A failure keeps the screen open and logs the code and message for debugging.
                    override fun onPayError(error_code: Int, message: String) {
                        "支付失败".toast()
                        logD(error_code.toString() + " " + message, "wxPayInfoBean-------->")
                    }

                    override fun onPayCancel() {
                        "取消支付".toast()
                    }
                })
    }

    //支付宝支付
    fun aliPay(payinfoBean: AlipayInfoBean) {
        // Alipay needs only the url string from the order response.
        PayUtils.getIntance(activity).toAliPay(payinfoBean.url, object : PayUtils.PayListener {
            override fun onPaySuccess() {
                "支付成功".toast()
                // This matches the WeChat success path, so the caller receives the same result
                // code and extra whichever method was used.
                activity.setResult(5555, Intent().putExtra("account_balance", rechargeMoney.get()))
                activity.finish()
            }

            override fun onPayError(error_code: Int, message: String) {
                "支付失败".toast()
                logD(error_code.toString() + " " + message, "payinfoBean-------->")
            }

            override fun onPayCancel() {
                "取消支付".toast()
            }
        })
    }

}
