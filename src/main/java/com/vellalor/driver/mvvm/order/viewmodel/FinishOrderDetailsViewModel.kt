/*
 * Loads a finished order's fare and shows it as a total in totalMoney and as rows in the
 * activity's adapter. getOrderDetail is the entry point. It records the business type, then picks
 * by charge mode: getOrderPrice shows detail rows built by the server, and getOrderPriceBlend
 * builds every row itself from the order info fields. Each request is bound to the activity's
 * DESTROY event and passed through sanitizeJson and the activity's loading transformer. The
 * businessType that getOrderDetail stores is later appended to the price list URL by priceList.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.getNoMoreThanOneDigits
import com.vellalor.driver.extension.getNoMoreThanTwoDigits
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.FinishOrderDetailsActivity
import com.vellalor.driver.mvvm.order.bean.Detail
import com.vellalor.driver.mvvm.order.bean.OrderInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDataBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDetailBean
import com.vellalor.driver.mvvm.web.WebActivity
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ToastUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.math.BigDecimal

/**
 * Keeps the activity so callbacks can read its order id, fill its adapter and finish it when a
 * request fails.
 */
class FinishOrderDetailsViewModel(val activity: FinishOrderDetailsActivity) : BaseViewModel() {
    /**
     * Order number text, set once in init with a fixed label before activity.mOrderId, so mOrderId
     * must already be set when this view model is built.
     */
    val orderId = ObservableField<String>()
    /**
     * Displayed total, written only by the two price callbacks, and always "0.0" when the amount
     * is zero.
     */
    val totalMoney = ObservableField<String>()
    /**
     * Stays empty until getOrderDetail succeeds, so priceList called earlier builds a URL that
     * ends in "/".
     */
    var businessType = ""

    init {
        orderId.set("订单号: " + activity.mOrderId)
    }

    /*订单详情*/
    fun getOrderPrice() {
        val observable = commonApiService
                .getOrderPrice(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))

        observable
                .sanitizeJson()
                .compose(activity.applyLoading<OrderPriceDetailBean?>())
                .subscribe(object : ToastSubscriber<OrderPriceDetailBean?>() {
                    override fun onNext(detailBean: OrderPriceDetailBean) {
                        if (detailBean.info.payAmount == "0") {
                            totalMoney.set("0.0")
                        } else {
                            totalMoney.set(detailBean.info.payAmount.toDouble().toString())
                        }
                        // Replaces the whole list with the server's rows. No other rows are added
                        // in this mode.
                        activity.adapter.setNewData(detailBean.details)
                    }

                    // The error is passed to ToastSubscriber first, then the screen closes,
                    // because it has nothing to show without a price.
                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        activity.finish()
                    }
                })
    }

    /*订单信息, 按计价方式加载价格*/
    fun getOrderDetail() {
        val observable = commonApiService
                .getOrderInfo(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))

        // The price request starts only from this callback, so it always runs after businessType
        // has been stored.
        observable.sanitizeJson().compose(activity.applyLoading<OrderInfoBean>()).subscribe(object : ToastSubscriber<OrderInfoBean?>() {
                          override fun onNext(infoBean: OrderInfoBean) {
                              businessType = infoBean.businessType

                              // chargeMode is a string, so only the exact text "3" selects the
                              // locally built breakdown. Every other value, including "03", uses
                              // getOrderPrice.
                              if (infoBean.chargeMode == 3.toString()) {
                                  getOrderPriceBlend()
                              } else {
                                  getOrderPrice()
                              }
                          }

                          // Same as getOrderPrice: a failed order lookup closes the screen, and no
                          // price request is made.
                          override fun onError(e: ErrorResponseException) {
                              super.onError(e)
                              activity.finish()
                          }
                      })
    }

    /*价格明细*/
    fun getOrderPriceBlend() {
        val observable = commonApiService
                .getOrderPriceData(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))

        observable
                .sanitizeJson()
                .compose(activity.applyLoading<OrderPriceDataBean?>())
                .subscribe(object : ToastSubscriber<OrderPriceDataBean?>() {
                    // Rows are appended in a fixed order: start type, distance, time, start price,
                    // surcharges, fees, discounts, amount paid, decided price. Unlike the other
                    // two requests, this subscriber has no onError override, so a failure does not
                    // finish the activity.
                    override fun onNext(orderPriceBean: OrderPriceDataBean) {

                        val orderInfo = orderPriceBean.info.orderInfo
                        // The backing list is cleared directly so a repeated call does not
                        // duplicate rows. The notifyDataSetChanged at the end redraws the list
                        // after this clear.
                        activity.adapter.data.clear()
                        // The same orderFenceType result chooses both this label and, further
                        // down, the inside or outside start price fields.
                        if (orderInfo.orderFenceType()) {//true 围栏内起步
                            activity.adapter.addData(Detail("围栏内起步", ""))
                        } else {
                            activity.adapter.addData(Detail("围栏外起步", ""))
                        }
                        activity.adapter.addData(Detail("总行驶里程", "${orderInfo.totalDistance.toDouble().getNoMoreThanOneDigits()}"+"公里"))
                        activity.adapter.addData(Detail("总行驶时间", "${orderInfo.totalTime}"+"分钟"))

                        // 没有定价金额时显示起步价
                        if (orderInfo.decidePrice.length == 0 || orderInfo.decidePrice.toDouble() <= 0) {
                            if (orderInfo.orderFenceType()) {
                                var startDistance = "不限公里"
                                // A duration of 999999 or more is shown as unlimited text instead
                                // of a number. For example, duration "3" with unit "公里" gives
                                // "3公里", while "999999" gives the unlimited label.
                                if (!(orderInfo.startDistance.duration.toDouble() >= 999999)) {
                                    startDistance = "${orderInfo.startDistance.duration}${orderInfo.startDistance.unit}"
                                }
                                var startTime = "不限时间"
                                if (!(orderInfo.startTime.duration.toDouble() >= 999999)) {
                                    startTime = "${orderInfo.startTime.duration}${orderInfo.startTime.unit}"
                                }
                                activity.adapter.addData(Detail("起步价($startDistance,$startTime)", "${orderInfo.startDistance.startCharge}"+"元"))

                            } else {
                                // Same rule as the inside branch, but it reads the outside start
                                // distance, outside start time and outside start charge.
                                var startDistance = "不限公里"
                                if (!(orderInfo.outsideStartDistance.duration.toDouble() >= 999999)) {
                                    startDistance = "${orderInfo.outsideStartDistance.duration}${orderInfo.outsideStartDistance.unit}"
                                }
                                var startTime = "不限时间"
                                if (!(orderInfo.outsideStartTime.duration.toDouble() >= 999999)) {
                                    startTime = "${orderInfo.outsideStartTime.duration}${orderInfo.outsideStartTime.unit}"
                                }
                                activity.adapter.addData(Detail("起步价($startDistance,$startTime)", "${orderInfo.outsideStartDistance.startCharge}"+"元"))

                            }
                        }

                        //超出里程
                        if (Math.abs(orderInfo.totalAboveMileage.price) > 0) {
                            // Math.abs makes any non-zero price show a row, including a negative
                            // one. Only an exact 0 is skipped.
                            activity.adapter.addData(Detail("${orderInfo.innerDistanceText()}(${orderInfo.totalAboveMileage.distance}公里)", "${orderInfo.totalAboveMileage.price.getNoMoreThanTwoDigits()}"+"元"))
                        }
                        //超出时间
                        if (Math.abs(orderInfo.totalAboveTime.price) > 0) {
                            activity.adapter.addData(Detail("${orderInfo.innerTimeText()}(${orderInfo.totalAboveTime.distance}分钟)", "${orderInfo.totalAboveTime.price.getNoMoreThanTwoDigits()}"+"元"))
                        }

                        //总超出围栏公里
                        if (Math.abs(orderInfo.totalAboveOutsideMileage.price) > 0) {
                            activity.adapter.addData(Detail("${orderInfo.totalAboveOutsideMileage.name}(${orderInfo.totalAboveOutsideMileage.distance}公里)", "${orderInfo.totalAboveOutsideMileage.price.getNoMoreThanTwoDigits()}"+"元"))
                        }
                        //总超出围栏时间
                        if (Math.abs(orderInfo.totalAboveOutsideTime.price) > 0) {
                            activity.adapter.addData(Detail("${orderInfo.totalAboveOutsideTime.name}(${orderInfo.totalAboveOutsideTime.distance}分钟)", "${orderInfo.totalAboveOutsideTime.price.getNoMoreThanTwoDigits()}"+"元"))
                        }
                        //超出等待费用
                        if (BigDecimal(orderInfo.time.timePrice).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("超出等待费用(${orderInfo.time.chargeTime}分钟)", "${orderInfo.time.timePrice}"+"元"))
                        }
                        //里程费
                        if (orderInfo.totalDistancePrice.price != null && BigDecimal(orderInfo.totalDistancePrice.price).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("${orderInfo.totalDistancePrice.name}(${orderInfo.totalDistancePrice.distance}${orderInfo.totalDistancePrice.unit})", "${orderInfo.totalDistancePrice.price}"+"元"))
                        }
                        //时长费
                        if (orderInfo.totalTimePrice.price != null && BigDecimal(orderInfo.totalTimePrice.price).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("${orderInfo.totalTimePrice.name}(${orderInfo.totalTimePrice.distance}${orderInfo.totalTimePrice.unit})", "${orderInfo.totalTimePrice.price}"+"元"))
                        }
                        //加价费用
                        if (orderInfo.redouble.price.length > 0 && Math.abs(orderInfo.redouble.price.toDouble()) > 0) {
                            activity.adapter.addData(Detail("${orderInfo.redouble.name}", "${orderInfo.redouble.price}"+"元"))
                        }
                        //议价费用
                        if (orderInfo.bargainPrice.length > 0 && Math.abs(orderInfo.bargainPrice.toDouble()) > 0) {
                            activity.adapter.addData(Detail("议价金额", "${orderInfo.bargainPrice}"+"元"))
                        }
                        // 添加 加油费 判断
                        if (orderInfo.oilFee.length > 0 && BigDecimal(orderInfo.oilFee).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("加油费", "${orderInfo.oilFee}"+"元"))
                        }
                        // 添加 过路费 判断
                        if (orderInfo.tollFee.length > 0 && BigDecimal(orderInfo.tollFee).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("过路费", "${orderInfo.tollFee}"+"元"))
                        }
                        // 添加 停车费 判断
                        if (orderInfo.parkingFee.length > 0 && BigDecimal(orderInfo.parkingFee).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("停车费", "${orderInfo.parkingFee}"+"元"))
                        }
                        // 添加 附加费 判断
                        if (orderInfo.additionalFees.length > 0 && BigDecimal(orderInfo.additionalFees).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("附加费", "${orderInfo.additionalFees}"+"元"))
                        }
                        // 代金卡和优惠券最多抵扣的金额
                        val price = orderInfo.discountOrderAmount.toDouble() + feeOf(orderInfo.additionalFees).toDouble()
                        //代金卡
                        if (BigDecimal(orderInfo.giftCard.price.toString()).compareTo(BigDecimal.ZERO) == 1) {
                            // Gift card and coupon are each capped by the same price, which is the
                            // discount amount plus the additional fee. They are checked separately
                            // and are not deducted from each other. For example, with price 15 and
                            // a card of 20, the row shows "-15.0元".
                            if (price >= orderInfo.giftCard.price) {
                                activity.adapter.addData(Detail("使用代金卡", "-" + orderInfo.giftCard.price.getNoMoreThanTwoDigits() + "元"))
                            }else{
                                // price is a Double, so it is printed by its own toString, such as
                                // "15.0", and is not formatted to two digits.
                                activity.adapter.addData(Detail("使用代金卡", "-" +  price + "元"))
                            }
                        }
                        //优惠券
                        if (BigDecimal(orderInfo.ticket.price.toString()).compareTo(BigDecimal.ZERO) == 1) {
                            // Uses the same cap as the gift card, so a coupon of 10 with price 15
                            // shows the full "-10" in two-digit form.
                            if (price >= orderInfo.ticket.price) {
                                activity.adapter.addData(Detail("使用优惠券", "-" + orderInfo.ticket.price.getNoMoreThanTwoDigits() + "元"))
                            }else{
                                activity.adapter.addData(Detail("使用优惠券", "-" +  price + "元"))
                            }
                        }
                        // A zero, negative or empty-scaled payAmount is replaced by a fixed
                        // "0.00元" row. An empty payAmount string would throw in the BigDecimal
                        // constructor.
                        if (BigDecimal(orderInfo.payAmount).compareTo(BigDecimal.ZERO) == 1) {
                            activity.adapter.addData(Detail("实际支付金额", "${orderInfo.payAmount}"+"元"))
                        }else{
                            activity.adapter.addData(Detail("实际支付金额", "0.00"+"元"))
                        }
                        // This is the opposite of the start price condition, so an order shows
                        // either the start price row or this row, never both.
                        if (orderInfo.decidePrice.length > 0 && orderInfo.decidePrice.toDouble() > 0) {
                            activity.adapter.addData(Detail("定价金额", "${orderInfo.decidePrice}"+"元"))
                        }

                        // totalMoney is the discount amount plus the oil, toll, parking and
                        // additional fees. Gift cards and coupons are not subtracted. For example,
                        // 20 + 10 + 5 + 0 + 3 gives 38. BigDecimal keeps the input scale, so
                        // "20.00" plus the rest gives "38.00". An empty oil, toll, parking or
                        // additional fee counts as zero in this sum.
                        val result =
                                BigDecimal(orderInfo.discountOrderAmount)
                                        .add(feeOf(orderInfo.oilFee))
                                        .add(feeOf(orderInfo.tollFee))
                                        .add(feeOf(orderInfo.parkingFee))
                                        .add(feeOf(orderInfo.additionalFees))

                        // A sum that is not positive shows "0.0", which matches the zero text used
                        // by getOrderPrice.
                        if (result.compareTo(BigDecimal.ZERO) == 1) {
                            totalMoney.set(result.toString())
                        } else {
                            totalMoney.set("0.0")
                        }
                        // One full refresh after all the addData calls, which also covers the
                        // earlier direct clear.
                        activity.adapter.notifyDataSetChanged()
                    }
                })
    }

    /*价格表*/
    fun priceList() {
        // Opens the price list page for the current business type when checkNotNull accepts the
        // configured URL. Otherwise it shows a toast message.
        if (checkNotNull(mainBean.h5Url.priceListDetail)) {
            WebActivity.Companion.start(activity, "价格表", mainBean.h5Url.priceListDetail + "/" + businessType)
        } else {
            ToastUtils.showShortToast("敬请期待")
        }
    }

    /**
     * An empty string becomes zero, so missing fees add nothing to a sum. Any other text that
     * BigDecimal cannot parse throws NumberFormatException.
     */
    private fun feeOf(value: String): BigDecimal =
            if (value.length > 0) BigDecimal(value) else BigDecimal.ZERO
}
