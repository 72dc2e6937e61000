package com.vellalor.driver.utils.pay

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.lang.ref.WeakReference

/**
 * The app's payment helper for WeChat Pay and Alipay. Each payment is handed to [channel], the
 * link to the payment service, and its answer reaches the caller's [PayListener] once, on the main
 * thread, unless [release] came first. The WeChat and Alipay SDKs are not part of this app, so the
 * channel set here answers every payment as not paid.
 */
class PayUtils private constructor() {

    interface PayListener {
        fun onPaySuccess()
        fun onPayError(errorCode: Int, message: String)
        fun onPayCancel()
    }

    /** What is paid: a WeChat Pay prepay order, or an Alipay order string. */
    sealed class Payment {
        data class WeChat(
            val appId: String?, val partnerId: String?, val prepayId: String?,
            val nonceStr: String?, val timestamp: String?, val sign: String?
        ) : Payment()

        data class Alipay(val orderInfo: String?) : Payment()
    }

    /** Takes a payment and answers through result, from any thread. */
    fun interface PayChannel {
        fun pay(activity: Activity?, payment: Payment, result: PayListener)
    }

    private var activityRef: WeakReference<Activity>? = null
    private var pending: PayListener? = null

    fun toWxPay(
        appid: String?, mchId: String?, prepayId: String?, nonceStr: String?,
        timestamp: String?, sign: String?, listener: PayListener?
    ) = start(Payment.WeChat(appid, mchId, prepayId, nonceStr, timestamp, sign), listener)

    fun toAliPay(orderInfo: String?, listener: PayListener?) = start(Payment.Alipay(orderInfo), listener)

    /** Forgets the payment in progress: its answer, if it comes later, goes to nobody. */
    fun release() {
        pending = null
        activityRef = null
    }

    private fun start(payment: Payment, listener: PayListener?) {
        val relay = Relay(listener)
        pending = relay
        channel.pay(activityRef?.get(), payment, relay)
    }

    /** Passes the first answer to the caller on the main thread if its payment is still the one pending. */
    private inner class Relay(private val target: PayListener?) : PayListener {
        private fun deliver(answer: (PayListener) -> Unit) {
            main.post {
                if (pending === this) {
                    pending = null
                    target?.let(answer)
                }
            }
        }

        override fun onPaySuccess() = deliver { it.onPaySuccess() }
        override fun onPayError(errorCode: Int, message: String) = deliver { it.onPayError(errorCode, message) }
        override fun onPayCancel() = deliver { it.onPayCancel() }
    }

    companion object {
        private val main = Handler(Looper.getMainLooper())
        private val instance = PayUtils()

        /** Where payments go. No payment service is reachable from this app: every payment fails. */
        @JvmField
        var channel: PayChannel = PayChannel { _, _, result -> result.onPayError(-1, "支付服务不可用") }

        @JvmStatic
        fun getIntance(activity: Activity): PayUtils {
            instance.activityRef = WeakReference(activity)
            return instance
        }
    }
}
