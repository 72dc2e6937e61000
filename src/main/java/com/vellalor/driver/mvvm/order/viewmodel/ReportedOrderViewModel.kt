/*
 * Backs the screen where a driver settles a reported order. It loads the order details, the price
 * breakdown and the extra fees from commonApiService, writes the results straight into
 * ReportedOrderActivity's views and fields, and exposes the driver's own info through
 * ObservableFields. Calls to customers go through a permission request and then a confirmation
 * dialog. Payment is collected online or offline, and the screen closes when collection succeeds,
 * when polling reports status 20, or when a socket push carries is_pay 1. getOrderDetail must
 * succeed before anything reads orderInfoBean, and addGoldCard needs getOrderPrice to have filled
 * mPriceDetailBean.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import com.vellalor.driver.R
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.load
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
import com.vellalor.driver.mvvm.order.activity.GoldCardListActivity
import com.vellalor.driver.mvvm.order.activity.OtherChargesActivity
import com.vellalor.driver.mvvm.order.activity.OtherInformationActivity
import com.vellalor.driver.mvvm.order.activity.ReportedOrderActivity
import com.vellalor.driver.mvvm.order.bean.Detail
import com.vellalor.driver.mvvm.order.bean.OrderInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDetailBean
import com.vellalor.driver.mvvm.order.bean.OrderStatusBean
import com.vellalor.driver.mvvm.order.bean.OtherPriceBean
import com.vellalor.driver.mvvm.web.WebActivity
import com.vellalor.driver.utils.CommonDialog
import com.vellalor.driver.utils.EmptyUtils
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.SocketUtils
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.qilinsync.utils.GsonUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class ReportedOrderViewModel(private var activity: ReportedOrderActivity) : BaseViewModel() {
    /**
     * Assigned only in getOrderDetail's onNext. The phone-chooser handlers read it at click time,
     * and that dialog is only reachable from a listener attached after this assignment.
     */
    private lateinit var orderInfoBean: OrderInfoBean
    /**
     * payConfigMark, payMember and source are copied from the order info and together decide
     * whether online collection is switched on.
     */
    var payConfigMark = 0
    var payMember = 0
    var source = 0
    var isHelpCall = 0 //是否为代叫单
    /**
     * Resolved on first use, which is the first poll request.
     */
    private val mSubsidiaryId by lazy { LoginBean.getSubsidiaryId() }
    var isTouchOnlinePay = false
    val goldMoney = ObservableField<String>()
    val driverRemark = ObservableField<String>()
    val driverCarModel = ObservableField<String>()
    val driverLicence = ObservableField<String>()
    /**
     * Holds the 3-second polling subscription so a new start can dispose the old one instead of
     * stacking timers.
     */
    var mPollTask: Disposable? = null
    /**
     * Stays null until getOrderPrice succeeds; addGoldCard refuses to open the card list while it
     * is null.
     */
    var mPriceDetailBean: OrderPriceDetailBean? = null
    /**
     * Lazily built chooser between the calling member's phone and the served customer's phone; the
     * first access to any of the three views below creates it.
     */
    private val mCommonDialog by lazy {
        CommonDialog(
                activity,
                R.style.phoneStyle,
                R.layout.invoke_time_phone,
                true,
                true,
                true
        ).apply {
            setCanceledOnTouchOutside(true)
        }
    }
    /**
     * Shown when offline collection is answered with code "207"; its positive button opens
     * RechargeActivity.
     */
    var rechargeDialog: iOSDialog
    private val mTvOrderMemberPhone: TextView by lazy { mCommonDialog.getView(R.id.tv_time1) as TextView }
    private val mTvOrderSenderPhone: TextView by lazy { mCommonDialog.getView(R.id.tv_time2) as TextView }
    private val mTvCancel: View by lazy { mCommonDialog.getView(R.id.tv_cancel) }
    var userPhone = ""
    var memberMobile = ""
    var remark = ""
    var carModel = ""
    var licence = ""
    /**
     * Built without a positive button; callPhone installs one on every call so the button dials
     * the number most recently requested.
     */
    var callPhoneDialog: iOSDialog

    init {
        /*充值*/
        rechargeDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("您的信息费不足, 请先充值")
                .setCancelable(true)
                .setNegativeListener("取消") { dialog -> dialog.dismiss() }
                .setPositiveListener("去充值") { dialog ->
                    RechargeActivity.start(activity)
                    dialog.dismiss()
                }
                .build()
        /*是否要拨打电话*/
        callPhoneDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("您是否要拨打电话")
                .setCancelable(true)
                .setNegativeListener("取消") { dialog -> dialog.dismiss() }
                .build()
    }

    /**
     * Sets the chooser's labels and click handlers. Each handler reads orderInfoBean when clicked,
     * not when attached, so it always uses the latest loaded order.
     */
    fun initStatus() {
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
        mTvCancel.setOnClickListener {
            mCommonDialog.dismiss()
        }
    }

    /**
     * 添加其他费用
     */
    fun addOtherPrice(view: View) {
        // Once online collection has been started, extra fees are locked.
        if (isTouchOnlinePay) {
            "您已发起在线收款,不可添加其他费用".toast()
        } else {
            // The result comes back to the activity under request code 2343.
            OtherChargesActivity.startForResult(activity, activity.mOrderId, 2343)
        }
    }

    /**
     * 拨打电话
     */
    fun callPhone(phone: String) {
        // Asks for the call permission first. The number is checked only after permission is
        // granted, so a denied permission shows the failure toast even when the number is empty.
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                if (checkNotNull(phone)) {
                    // Replaces the previous positive listener so an earlier number is never
                    // dialed.
                    callPhoneDialog.setPositive("确定") {
                        PhoneUtils.dial(phone)
                        callPhoneDialog.dismiss()
                    }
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

    /**
     * 获取详细总价
     */
    fun getOrderPrice() {
        // Each request here is bound to the activity's DESTROY event, so a response arriving after
        // the screen is destroyed does not reach onNext.
        commonApiService.getOrderPrice(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OrderPriceDetailBean>() {
                    override fun onNext(detailBean: OrderPriceDetailBean) {
                        mPriceDetailBean = detailBean
                        // The displayed total adds the two string fields as doubles. For example,
                        // totalPrice "120.5" plus additionalFees "30" shows "150.5".
                        activity.mTotal.text =
                                (detailBean.info.totalPrice.toDouble() + detailBean.info.additionalFees.toDouble()).toString()
                        // The list is replaced and then gets one blank Detail appended as a
                        // trailing row. calculatePrice runs only after the list is complete.
                        activity.adapter.setNewData(detailBean.details)
                        activity.adapter.addData(Detail("", ""))
                        /*计算总价*/
                        activity.calculatePrice()
                    }
                })
    }

    /**
     * 获取其他费用
     */
    fun getOtherPrice() {
        commonApiService.getOtherPrice(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OtherPriceBean>() {
                    override fun onNext(priceBean: OtherPriceBean) {
                        // Each fee is stored on the activity as its string form.
                        activity.tollFee = priceBean.tollFee.toString()
                        activity.oilFee = priceBean.oilFee.toString()
                        activity.parkingFee = priceBean.parkingFee.toString()
                        activity.otherFee = priceBean.additionalFees.toString()
                    }
                })
    }

    /**
     * 获取订单详情
     */
    fun getOrderDetail() {
        commonApiService.getOrderInfo(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<OrderInfoBean>() {
                    override fun onNext(infoBean: OrderInfoBean) {
                        // Stored before anything else so that later clicks on the chooser see this
                        // order.
                        orderInfoBean = infoBean
                        activity.businessType = orderInfoBean.businessType
                        activity.mOrderNumber.text = "订单号：" + activity.mOrderId
                        //城市 服务类型
                        activity.mCustomerName.text = infoBean.tagName
                        activity.mStartLocation.text = infoBean.startLocation
                        activity.mEndLocation.text = infoBean.endLocation
                        //是否为代叫单
                        isHelpCall = infoBean.isHelpCall
                        //支付方式
                        payMember = infoBean.payMember
                        userPhone = infoBean.customerPhone
                        memberMobile = infoBean.memberMobile
                        remark = infoBean.driverRemark
                        carModel = infoBean.driverCarModel
                        licence = infoBean.driverLicence
                        payConfigMark = infoBean.payConfigMark
                        source = infoBean.source
                        //来源为7或4且满足支付配置时开放在线收款
                        if ((source == 7 || source == 4) && payMember == 1 && payConfigMark == 1) {
                            activity.binding.tvOnLinePay.isEnabled = true
                            activity.binding.tvOnLinePay.isSelected = true
                        }
                        // No click handler is attached when customerPhone is empty. When the
                        // member and the customer share a number, that number is called directly;
                        // otherwise the chooser opens.
                        if (userPhone.isNotEmpty()) {
                            activity.mCallCustomerPhone.setOnClickListener {
                                if (userPhone == memberMobile) {
                                    callPhone(userPhone)
                                } else {
                                    mCommonDialog.show()
                                }
                            }
                        }
                        if (EmptyUtils.isNotEmpty(infoBean.header)) {
                            activity.mIvDriverIcon.load(activity, infoBean.header!!, R.drawable.mine_header)
                        }
                        // Each driver field falls back to "未填写" when the server sends an empty
                        // string.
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
                    }

                    // A failed detail load closes the screen, because nothing on it can work
                    // without the order.
                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        activity.finish()
                    }
                })
    }

    /**
     * 其他信息/备注
     */
    fun otherInfo(view: View) {
        // Fills empty fields with the placeholder in place, so later reads of remark, carModel and
        // licence see "未填写" rather than an empty string.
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

    /**
     * 在线支付
     */
    fun onLinePay(view: View) {
        // The activity's current card list is sent along with the collection request.
        commonApiService.collectMoneyOnLine(activity.mOrderId, activity.cardList)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        if (bean.isSuccess()) {
                            // The flag is set only after the server reports success.
                            isTouchOnlinePay = true
                            activity.finish()
                        }
                    }
                })
    }

    /**
     * 线下支付
     */
    fun offLinePay(view: View) {
        commonApiService.collectMoneyOffLine(activity.mOrderId, activity.cardList)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        if (bean.isSuccess()) {
                            // A successful offline collection plays the gold sound before closing
                            // the screen.
                            MediaPlayUtils.getInstance().playRing(R.raw.gold, false, null)
                            activity.finish()
                        } else if (bean.code == "207") {
                            rechargeDialog.show()
                        }
                    }
                })
    }

    /**
     * 每3秒轮询一次订单状态
     */
    fun startPollDriverStatus() {
        // Disposing first makes repeated starts replace the timer rather than add a second one.
        mPollTask?.dispose()
        // The first tick comes after 3 seconds, not immediately. The interval itself has no
        // lifecycle binding here, so it keeps firing until mPollTask is disposed.
        mPollTask = Flowable.interval(3, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribe({
                        // Every tick starts a new status request, even if the previous request has
                        // not yet answered.
                        pollOrderStatus()
                }, {
                    it.localizedMessage.logD()
                })
    }

    /**
     * 查询订单状态, 状态为20时关闭页面
     */
    fun pollOrderStatus() {
        // Each poll request is bound to DESTROY on its own, so responses arriving after the screen
        // is destroyed are dropped.
        commonApiService.pollOrderStatus(mSubsidiaryId, activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .subscribe(object : ToastSubscriber<OrderStatusBean>() {
                    override fun onNext(bean: OrderStatusBean) {
                        // Any status other than 20 leaves the screen open and waits for the next
                        // tick.
                        if (bean.status == 20) {
                            activity.finish()
                        }
                    }
                })
    }

    /**
     * Registers a push listener keyed by the activity's TAG and the order id; it closes the screen
     * once the order is reported paid.
     */
    fun registerOrderStatus(orderId: String) {
        //订单状态监听
        SocketUtils.setOrderStatusListener(activity.TAG, orderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Payloads that are not JSON objects are ignored. The screen closes only when
                // is_pay is present, non-null and equal to 1.
                if (GsonUtils.getInstance().isJsonObject(snapshot.data)) {
                    val jsonParser = JsonParser()
                    val element = jsonParser.parse(snapshot.data)
                    val obj = element.asJsonObject
                    if (obj.has("is_pay") && !obj.get("is_pay").isJsonNull) {
                        if (obj.get("is_pay").asInt == 1) {
                            activity.finish()
                        }
                    }
                }
            }
        })
    }

    /**
     * 添加金卡
     */
    fun addGoldCard(view: View) {
        // Only totalPrice is passed, without additionalFees, under request code 2342.
        if (mPriceDetailBean != null) {
            GoldCardListActivity.startForResult(activity, activity.mOrderId, mPriceDetailBean!!.info.totalPrice.toDouble(), 2342)
        } else {
            "正在获取总价".toast()
        }
    }

    /**
     * 价格表
     */
    fun priceList(view: View) {
        // The page URL appends the user id and the order id as query parameters, for example base
        // "?id=U&orderId=O". When no price-list address is configured, a toast is shown instead.
        if (checkNotNull(mainBean.h5Url.driverPriceList)) {
            WebActivity.start(activity, "价格表", mainBean.h5Url.driverPriceList + "?id=" + LoginBean.getUserId() + "&orderId=" + activity.mOrderId)
        } else {
            "敬请期待".toast()
        }
    }
}
