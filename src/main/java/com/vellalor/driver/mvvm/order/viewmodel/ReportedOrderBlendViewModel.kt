/*
 * Runs the screen where a driver settles a reported order. It loads the order info and the price
 * breakdown through commonApiService, fills the activity's info and detail fragments, and starts
 * online or offline collection of the money. getOrderDetail stores orderInfoBean, and the
 * phone-choice dialog's click handlers read it later; getOrderPrice stores mOrderPriceDataBean,
 * which addGoldCard needs. The activity is finished on a successful collection, a polled status of
 * 20, a socket is_pay of 1, or a failed order-info load. Every phone call goes through a
 * permission request and then a confirm dialog.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.vellalor.driver.R
import com.vellalor.driver.extension.INVISIBLE
import com.vellalor.driver.extension.VISIBLES
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.getNoMoreThanTwoDigits
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.mine.activity.RechargeActivity
import com.vellalor.driver.mvvm.mine.bean.MineBean
import com.vellalor.driver.mvvm.order.activity.GoldCardListActivity
import com.vellalor.driver.mvvm.order.activity.OtherChargesActivity
import com.vellalor.driver.mvvm.order.activity.OtherInformationActivity
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import com.vellalor.driver.mvvm.order.bean.Detail
import com.vellalor.driver.mvvm.order.bean.OrderInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDataBean
import com.vellalor.driver.mvvm.order.bean.OrderStatusBean
import com.vellalor.driver.mvvm.order.bean.OtherPriceBean
import com.vellalor.driver.mvvm.web.WebActivity
import com.vellalor.driver.utils.CommonDialog
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.SocketUtils
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.vellalor.driver.widget.dialog.iOSDialogClickListener
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.qilinsync.utils.GsonUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.math.BigDecimal
import java.util.concurrent.TimeUnit

/**
 * Holds the activity strongly and reaches into its fragments, fields and result request codes
 * directly, so it must not outlive the activity.
 */
class ReportedOrderBlendViewModel(private var activity: ReportedOrderBlendActivity) : BaseViewModel() {

    /**
     * Copied from the order info in getOrderDetail; together with payMember and payConfigMark it
     * decides whether online pay is enabled.
     */
    var source: Int = 0
    var payMember: Int = 0
    /**
     * Stays null until getOrderPrice succeeds; addGoldCard refuses to open the card list while it
     * is null.
     */
    var mOrderPriceDataBean: OrderPriceDataBean? = null
    var isHelpCall: Int = 0

    /**
     * Assigned only in getOrderDetail's onNext; reading it earlier, as the phone-choice handlers
     * do, throws UninitializedPropertyAccessException.
     */
    private lateinit var orderInfoBean: OrderInfoBean

    /**
     * Built lazily on first use, so the dialog and its child views are created only when
     * initStatus or a customer-call click needs them.
     */
    private val mCommonDialog: CommonDialog by lazy {
        CommonDialog(activity, R.style.phoneStyle, R.layout.invoke_time_phone, true, true, true).also {
            it.setCanceledOnTouchOutside(true)
        }
    }

    /**
     * Assigned in the init block; callPhone swaps in a new positive button each time, so the
     * dialog always dials the latest number passed to it.
     */
    var callPhoneDialog: iOSDialog

    var userPhone: String = ""

    var memberMobile: String = ""
    var remark = ""
    var carModel = ""
    var licence = ""
    var payConfigMark: Int = 0
    /**
     * Set to true only after a successful online collection; from then on addOtherPrice refuses to
     * add charges.
     */
    var isTouchOnlinePay = false
    /**
     * 是否显示了订单信息页
     */
    var isInitFragment = false

    /**
     * Holds the running poll started by startPollDriverStatus; disposing it is the only way the
     * three-second ticks stop.
     */
    var mPollTask: Disposable? = null

    /**
     * Formatted total shown in the "共计" row; it keeps "0.0" until getOrderPrice succeeds.
     */
    var mTotalPrice = "0.0"

    init {

        this.callPhoneDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("您是否要拨打电话")
                .setCancelable(true)
                .setNegativeListener("取消", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                }).build()
    }

    /**
     * 初始化状态
     */
    fun initStatus() {
        // Wires the two-choice dialog: one row dials the ordering member and the other the served
        // customer, and both close the dialog afterwards.
        mTvOrderMemberPhone.text = "叫单用户"
        mTvOrderSenderPhone.text = "服务用户"
        mTvOrderMemberPhone.setOnClickListener {
            callPhone(orderInfoBean.memberMobile)
            mCommonDialog.dismiss()
        }

        mTvOrderSenderPhone.setOnClickListener {
            callPhone(orderInfoBean.customerPhone)
            mCommonDialog.dismiss()
        }

        mTvCancel.setOnClickListener { mCommonDialog.dismiss() }

    }

    /**
     * Requests the call permission first. On grant, an empty number (per checkNotNull) only
     * toasts; otherwise the confirm dialog's positive button is rebound to dial this number and
     * then dismiss.
     */
    fun callPhone(phone: String) {
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                if (phone.checkNotNull()) {
                    callPhoneDialog.setPositive("确定", object : iOSDialogClickListener {
                        override fun onClick(dialog: iOSDialog) {
                            PhoneUtils.dial(phone)
                            callPhoneDialog.dismiss()
                        }
                    })
                    callPhoneDialog.show()
                } else {
                    "没有获取到电话号码".toast()
                }
            }

            override fun onRequestPermissionFailure() {
                "权限获取失败".toast()
            }
        }, RxPermissions(activity), activity)
    }

    //得到订单价格
    fun getOrderPrice() {
        // Rebuilds the detail list from scratch on each success. The data is cleared before the
        // new rows are added, so calling it again never duplicates rows.
        commonApiService.getOrderPriceData(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OrderPriceDataBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OrderPriceDataBean>() {
                    override fun onNext(orderPriceBean: OrderPriceDataBean) {
                        // tvStartType is visible only for fenced orders and INVISIBLE otherwise,
                        // so it still keeps its layout space.
                        if (orderPriceBean.info.orderInfo.hasGeofence()) {
                            activity.infoFragment.binding.tvStartType.VISIBLES()
                        } else {
                            activity.infoFragment.binding.tvStartType.INVISIBLE()
                        }
                        mOrderPriceDataBean = orderPriceBean
                        val orderInfo = orderPriceBean.info.orderInfo
                        activity.detailFragment.adapter.data.clear()
                        when {
                            orderInfo.decidePrice.isEmpty() || orderInfo.decidePrice.toDouble() <= 0 -> {
                                if (orderInfo.hasGeofence()) {
                                    if (orderInfo.orderFenceType()) {
                                        var startDistance = "不限公里"
                                        // Durations of 999999 or more are shown as the unlimited
                                        // text instead of a number. For example, a distance of "5"
                                        // with unit "km" and a time of "30" with unit "min" give
                                        // "起步价(5km,30min)".
                                        if (orderInfo.startDistance.duration.toDouble() < 999999.0) {
                                            startDistance = orderInfo.startDistance.duration + orderInfo.startDistance.unit
                                        }
                                        var startTime = "不限时间"
                                        if (orderInfo.startTime.duration.toDouble() < 999999.0) {
                                            startTime = orderInfo.startTime.duration + orderInfo.startTime.unit
                                        }
                                        activity.detailFragment.adapter.addData(Detail("起步价(" + startDistance + "," + startTime + ")", orderInfo.startDistance.startCharge + "元"))
                                    } else {
                                        var outsideStartDistance = "不限公里"
                                        if (orderInfo.outsideStartDistance.duration.toDouble() < 999999.0) {
                                            outsideStartDistance = orderInfo.outsideStartDistance.duration + orderInfo.outsideStartDistance.unit
                                        }
                                        var outsideStartTime = "不限时间"
                                        if (orderInfo.outsideStartTime.duration.toDouble() < 999999.0) {
                                            outsideStartTime = orderInfo.outsideStartTime.duration + orderInfo.outsideStartTime.unit
                                        }
                                        activity.detailFragment.adapter.addData(Detail("起步价(" + outsideStartDistance + "," + outsideStartTime + ")", orderInfo.outsideStartDistance.startCharge + "元"))
                                    }
                                } else {
                                    activity.detailFragment.adapter.addData(Detail("起步价(" + orderInfo.start.duration + orderInfo.start.unit + ")", orderInfo.start.start_charge + "元"))
                                }
                            }
                            else -> {
                                // A positive fixed price always uses the plain start row, whatever
                                // the fence state.
                                activity.detailFragment.adapter.addData(Detail("起步价(" + orderInfo.start.duration + orderInfo.start.unit + ")", orderInfo.start.start_charge + "元"))
                            }
                        }
                        if (orderInfo.totalAbove.price.isNotEmpty() && Math.abs(orderInfo.totalAbove.price.toDouble()) > 0) {
                            activity.detailFragment.adapter.addData(Detail(orderInfo.totalAbove.name + "(" + orderInfo.totalAbove.distance + orderInfo.totalAbove.unit + ")", orderInfo.totalAbove.price + "元"))
                        }

                        if (Math.abs(orderInfo.totalAboveMileage.price) > 0) {
                            activity.detailFragment.adapter.addData(Detail(orderInfo.innerDistanceText() + "(" + orderInfo.totalAboveMileage.distance + "公里)", orderInfo.totalAboveMileage.price.getNoMoreThanTwoDigits() + "元"))
                        }

                        if (Math.abs(orderInfo.totalAboveTime.price) > 0) {
                            // The minutes are truncated by toInt, so 12.7 is shown as "12分钟".
                            activity.detailFragment.adapter.addData(Detail(orderInfo.innerTimeText() + "(" + orderInfo.totalAboveTime.distance.toInt() + "分钟)", orderInfo.totalAboveTime.price.getNoMoreThanTwoDigits() + "元"))
                        }

                        if (Math.abs(orderInfo.totalAboveOutsideMileage.price) > 0) {
                            activity.detailFragment.adapter.addData(Detail(orderInfo.totalAboveOutsideMileage.name + "(" + orderInfo.totalAboveOutsideMileage.distance + "公里)", orderInfo.totalAboveOutsideMileage.price.getNoMoreThanTwoDigits() + "元"))
                        }

                        if (Math.abs(orderInfo.totalAboveOutsideTime.price) > 0) {
                            activity.detailFragment.adapter.addData(Detail(orderInfo.totalAboveOutsideTime.name + "(" + orderInfo.totalAboveOutsideTime.distance.toInt() + "分钟)", orderInfo.totalAboveOutsideTime.price.getNoMoreThanTwoDigits() + "元"))
                        }

                        // BigDecimal.compareTo returns 1 only for strictly positive values, so
                        // zero and negative waiting fees add no row. An empty string would throw
                        // NumberFormatException here.
                        if (BigDecimal(orderInfo.time.timePrice).compareTo(BigDecimal.ZERO) == 1) {
                            activity.detailFragment.adapter.addData(Detail("超出等待费用(" + orderInfo.time.chargeTime + "分钟)", orderInfo.time.timePrice + "元"))
                        }

                        // Only a non-null price is parsed; a null price leaves this row out
                        // entirely.
                        if(orderInfo.totalDistancePrice.price!=null) {
                            if (BigDecimal(orderInfo.totalDistancePrice.price).compareTo(BigDecimal.ZERO) == 1) {
                                activity.detailFragment.adapter.addData(Detail(orderInfo.totalDistancePrice.name + "(" + orderInfo.totalDistancePrice.distance + orderInfo.totalDistancePrice.unit + ")", orderInfo.totalDistancePrice.price + "元"))
                            }
                        }
                        if(orderInfo.totalTimePrice.price!=null) {
                            if (BigDecimal(orderInfo.totalTimePrice.price).compareTo(BigDecimal.ZERO) == 1) {
                                activity.detailFragment.adapter.addData(Detail(orderInfo.totalTimePrice.name + "(" + orderInfo.totalTimePrice.distance + orderInfo.totalTimePrice.unit + ")", orderInfo.totalTimePrice.price + "元"))
                            }
                        }

                        if (orderInfo.redouble.price.isNotEmpty() && Math.abs(orderInfo.redouble.price.toDouble()) > 0) {
                            activity.detailFragment.adapter.addData(Detail(orderInfo.redouble.name, orderInfo.redouble.price + "元"))
                        }
                        if (orderInfo.bargainPrice.isNotEmpty() && Math.abs(orderInfo.bargainPrice.toDouble()) > 0) {
                            activity.detailFragment.adapter.addData(Detail("议价金额", orderInfo.bargainPrice + "元"))
                        }

                        // Sums only the four extra fees that pass their checks. For example, oil
                        // 20 and parking 15, with toll and additional fees empty, give 35.0, shown
                        // as "35.0" in tvOtherFee.
                        var otherPrice = 0.toDouble()
                        if (orderInfo.oilFee.isNotEmpty() && Math.abs(orderInfo.oilFee.toDouble()) > 0) {
                            otherPrice += orderInfo.oilFee.toDouble()
                            activity.detailFragment.adapter.addData(Detail("加油费", orderInfo.oilFee + "元"))
                        }
                        if (orderInfo.tollFee.isNotEmpty() && Math.abs(orderInfo.tollFee.toDouble()) > 0) {
                            otherPrice += orderInfo.tollFee.toDouble()
                            activity.detailFragment.adapter.addData(Detail("过路费", orderInfo.tollFee + "元"))
                        }
                        if (orderInfo.parkingFee.isNotEmpty() && Math.abs(orderInfo.parkingFee.toDouble()) > 0) {
                            otherPrice += orderInfo.parkingFee.toDouble()
                            activity.detailFragment.adapter.addData(Detail("停车费", orderInfo.parkingFee + "元"))
                        }
                        if (orderInfo.additionalFees.isNotEmpty() && Math.abs(orderInfo.additionalFees.toDouble()) > 0) {
                            otherPrice += orderInfo.additionalFees.toDouble()
                            activity.detailFragment.adapter.addData(Detail("附加费", orderInfo.additionalFees + "元"))
                        }
                        // The fixed-price row appears only for a positive decidePrice, the reverse
                        // of the condition that chose the fenced starting price above.
                        val hasDesignatedPrice = (orderInfo.decidePrice.isNotEmpty())
                        if (hasDesignatedPrice && orderInfo.decidePrice.toDouble() > 0) {
                            activity.detailFragment.adapter.addData(Detail("定价金额", orderInfo.decidePrice + "元"))
                        }
                        // The total adds the info-level additionalFees to totalPrice before
                        // formatting. For example, "120.5" and "10" give 130.5, which is passed to
                        // getNoMoreThanTwoDigits. Either value being non-numeric throws
                        // NumberFormatException.
                        mTotalPrice = (orderPriceBean.info.totalPrice.toDouble() + orderPriceBean.info.additionalFees.toDouble()).getNoMoreThanTwoDigits()
                        activity.detailFragment.adapter.addData(Detail("共计", mTotalPrice + "元"))
                        activity.detailFragment.binding.tvOtherFee.text = otherPrice.toString()
                        // Runs after the list and tvOtherFee are filled, so the activity
                        // recalculates from the values just shown.
                        activity.calculatePrice()
                    }
                })

    }

    //得到订单信息
    fun getOrderDetail() {
        // Loads the order info. Fragments are initialised once, and each later call only refreshes
        // their data and this view model's copied fields.
        commonApiService.getOrderInfo(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OrderInfoBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OrderInfoBean>() {
                    override fun onNext(infoBean: OrderInfoBean) {
                        orderInfoBean = infoBean
                        // The flag keeps initFragment from running again when the order is
                        // reloaded.
                        if (!isInitFragment) {
                            activity.initFragment()
                            isInitFragment = true
                        }
                        activity.infoFragment.setPriceBean(activity.mOrderId, infoBean)
                        activity.businessType = infoBean.businessType
                        isHelpCall = infoBean.isHelpCall
                        payMember = infoBean.payMember
                        userPhone = infoBean.customerPhone
                        memberMobile = infoBean.memberMobile
                        remark = infoBean.driverRemark
                        carModel = infoBean.driverCarModel
                        licence = infoBean.driverLicence
                        payConfigMark = infoBean.payConfigMark
                        source = infoBean.source
                        // Online pay is switched on only when source is 7 or 4, payMember is 1 and
                        // payConfigMark is 1. No branch switches it off again, so it stays enabled
                        // after later reloads.
                        if ((source == 7 || source == 4 ) && payMember == 1 && payConfigMark == 1) {
                            activity.detailFragment.binding.tvOnLinePay.isEnabled = true
                            activity.detailFragment.binding.tvOnLinePay.isSelected = true
                        }
                        // Click handlers are attached only when a customer phone exists; otherwise
                        // the views keep whatever listener they already had.
                        if (userPhone.isNotEmpty()) {
                            activity.infoFragment.binding.tvCustomer.setOnClickListener { callSubsidiaryPhone() }
                        }
                        if (userPhone.isNotEmpty()) {
                            activity.infoFragment.binding.ivCallCustomer.setOnClickListener {
                                // When the customer and the member share one number, it is dialled
                                // directly; otherwise the two-choice dialog opens, whose rows are
                                // wired only once initStatus has run.
                                if (userPhone == memberMobile) {
                                    callPhone(userPhone)
                                } else {
                                    mCommonDialog.show()
                                }
                            }
                        }

                        // Empty driver fields are shown as "未填写" through the observable fields,
                        // while remark, carModel and licence keep their raw values.
                        if (infoBean.driverCarModel.isNotEmpty()) {
                            driverCarModel.set(carModel)
                        } else {
                            driverCarModel.set("未填写")
                        }

                        if (infoBean.driverLicence.isNotEmpty()) {
                            driverLicence.set(licence)
                        } else {
                            driverLicence.set("未填写")
                        }

                        if (infoBean.driverRemark.isNotEmpty()) {
                            driverRemark.set(remark)
                        } else {
                            driverRemark.set("未填写")
                        }
                        // This sets the text only; getOrderPrice controls whether it is visible.
                        activity.infoFragment.binding.tvStartType.text = if (infoBean.isStartSide()) "围栏外起步" else "围栏内起步"
                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        // A failed info load closes the screen after the base subscriber has
                        // handled the error.
                        activity.finish()
                    }
                })
    }


    /**
     * Replaces empty fields with "未填写" before launching. The fields are overwritten, so they stay
     * that way for later calls.
     */
    fun otherInfo() {
        if (remark.isEmpty()) {
            remark = "未填写"
        }

        if (carModel.isEmpty()) {
            carModel = "未填写"
        }

        if (licence.isEmpty()) {
            licence = "未填写"
        }


        OtherInformationActivity.start(activity, activity.mOrderId, remark, carModel, licence)
    }

    fun addOtherPrice() {
        if (isTouchOnlinePay) {
            "您已发起在线收款,不可添加其他费用".toast()
        } else {
            // Request code 2343 must match what the activity checks when the charges screen
            // returns.
            OtherChargesActivity.startForResult(activity, activity.mOrderId, 2343)
        }
    }

    val goldMoney = ObservableField<String>()

    val driverRemark = ObservableField<String>()

    val driverCarModel = ObservableField<String>()

    val driverLicence = ObservableField<String>()

    /**
     * Opens the price table with the user and order ids as query parameters. For example, user 12
     * and order 99 give "<url>?id=12&orderId=99". With no configured URL it only toasts.
     */
    fun priceList(view: View) {
        if (mainBean.h5Url.driverPriceList.checkNotNull()) {
            WebActivity.start(activity, "价格表", mainBean.h5Url.driverPriceList + "?id=" + LoginBean.userId + "&orderId=" + activity.mOrderId)
        } else {
            "敬请期待".toast()
        }
    }

    fun onLinePay() {
        // The collection call sends the order and the activity's selected card list.
        // sanitizeStringJson hands the whole BaseBean to onNext, so success is checked here.
        commonApiService.collectMoneyOnLine(activity.mOrderId, activity.cardList)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<String>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        if (bean.isSuccess) {
                            // The flag is set before finish so that addOtherPrice blocks any call
                            // that slips in before the screen closes.
                            isTouchOnlinePay = true
                            activity.finish()
                        }
                    }
                })
    }

    /**
     * These dialog child views are looked up lazily from mCommonDialog, which forces the dialog to
     * be built on first access.
     */
    private val mTvOrderMemberPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time1) as TextView
    }

    private val mTvOrderSenderPhone: TextView by lazy {
        mCommonDialog.getView(R.id.tv_time2) as TextView
    }

    private val mTvCancel: View by lazy {
        mCommonDialog.getView(R.id.tv_cancel)
    }

    /**
     * Initialised in declaration order, after the init block; the positive button opens the
     * recharge screen and then dismisses.
     */
    var rechargeDialog: iOSDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您的信息费不足, 请先充值")
            .setCancelable(true)
            .setNegativeListener("取消", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                }
            })
            .setPositiveListener("去充值", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    RechargeActivity.start(activity)
                    dialog.dismiss()
                }
            })
            .build()

    fun offLinePay() {
        // On success it plays the ring tone once (looping false) and closes the screen. Code "207"
        // opens the recharge prompt, and any other failure code takes neither branch here.
        commonApiService.collectMoneyOffLine(activity.mOrderId, activity.cardList)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<String>>(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        if (bean.isSuccess) {
                            MediaPlayUtils.getInstance().playRing(R.raw.gold, false, null)
                            activity.finish()
                        } else if (bean.code == "207") {
                            rechargeDialog.show()
                        }

                    }
                })
    }

    /**
     * 开始轮询
     */
    fun startPollDriverStatus() {
        // Disposes any earlier poll first, so repeated calls never leave two intervals running.
        if (mPollTask != null) {
            mPollTask!!.dispose()
        }
        // The first tick fires only after three seconds. Each tick starts a fresh status request,
        // and an error in the interval is only logged, which ends that interval.
        mPollTask = Flowable.interval(3, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribe(
                        { pollOrderStatus() }
                ) { throwable -> throwable.localizedMessage.logD() }
    }


    /**
     * Read from LoginBean once, on the first poll; later changes to LoginBean.subsidiaryId are not
     * picked up.
     */
    private val mSubsidiaryId: String by lazy {
        LoginBean.subsidiaryId
    }

    fun pollOrderStatus() {
        // Each request is bound to the activity's DESTROY, but the interval that triggers it is
        // not, so mPollTask must be disposed separately.
        commonApiService.pollOrderStatus(mSubsidiaryId, activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OrderStatusBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .subscribe(object : ToastSubscriber<OrderStatusBean>() {
                    override fun onNext(bean: OrderStatusBean) {
                        // Only status 20 closes the screen; every other status is ignored until
                        // the next tick.
                        if (bean.status == 20) {
                            activity.finish()
                        }
                    }
                })
    }

    fun registerOrderStatus(orderId: String) {
        //判断是否已支付
        SocketUtils.setOrderStatusListener(activity.TAG, orderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (GsonUtils.getInstance().isJsonObject(snapshot.data)) {
                    val element = JsonParser().parse(snapshot.data)
                    val asJsonObject = element.asJsonObject
                    if (asJsonObject.has("is_pay") && !asJsonObject["is_pay"].isJsonNull) {
                        // asInt throws if is_pay is present but not numeric; only the value 1
                        // closes the screen.
                        if (asJsonObject["is_pay"].asInt == 1) {
                            activity.finish()
                        }
                    }
                }
            }
        })
    }

    fun addGoldCard() {
        // Passes the order total as a double with request code 2342. Before getOrderPrice has
        // succeeded it only toasts.
        mOrderPriceDataBean?.let {
            GoldCardListActivity.startForResult(activity, activity.mOrderId, it.info.totalPrice.toDouble(), 2342)
        } ?: "正在获取总价".toast()


    }

    fun getOtherPrice() {
        // Copies the four fees onto the activity as strings, and additionalFees lands in otherFee.
        // A null fee becomes the text "null" through toString.
        commonApiService.getOtherPrice(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<OtherPriceBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OtherPriceBean>() {
                    override fun onNext(priceBean: OtherPriceBean) {
                        activity.tollFee = priceBean.tollFee.toString()
                        activity.oilFee = priceBean.oilFee.toString()
                        activity.parkingFee = priceBean.parkingFee.toString()
                        activity.otherFee = priceBean.additionalFees.toString()
                    }
                })
    }

    fun callSubsidiaryPhone() {
        // Fetches the profile for the support number on each call and then goes through callPhone;
        // an empty number only toasts.
        commonApiService.getMineInfo()
                .compose(RxLifecycleUtils.bindUntilEvent<BaseBean<MineBean>>(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<MineBean>() {
                    override fun onNext(bean: MineBean) {
                        if (bean.subsidiaryPhone.isNotEmpty()) {
                            callPhone(bean.subsidiaryPhone)
                        } else {
                            "没有获取到客服电话".toast()
                        }
                    }
                })
    }


}
