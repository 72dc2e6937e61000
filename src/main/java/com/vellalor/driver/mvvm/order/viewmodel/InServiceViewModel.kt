/*
 * Drives the screen for an order in service: trip progress posted on RxBus becomes the shown
 * distance, time, waiting time and fare, and the class also handles waiting, calling contacts,
 * navigation and finishing the order. Fares come from mPriceListBean, which stays null until
 * getDefaultPriceList succeeds, and that same call starts the activity's order service. initData
 * must run first because it builds the dialogs that the click handlers show. Finishing saves the
 * trace, copies it to a temp file and uploads it. It then sends the finish request with the
 * returned URL and closes the screen.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import android.graphics.Color
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Poi
import com.amap.api.navi.AmapNaviPage
import com.amap.api.navi.AmapNaviParams
import com.amap.api.navi.AmapNaviType
import com.amap.api.navi.AmapPageType
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.getNoMoreThanTwoDigits
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.millis2HMS
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toColor
import com.vellalor.driver.extension.toJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.extension.wLogan
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.InServiceActivity
import com.vellalor.driver.mvvm.order.activity.SelectEndPointActivity
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import com.vellalor.driver.mvvm.order.bean.EndServerBean
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.mvvm.order.bean.LocalCreateOrderBean
import com.vellalor.driver.mvvm.order.bean.OrderContactInfoBean
import com.vellalor.driver.mvvm.order.fence.CalcMoney
import com.vellalor.driver.mvvm.order.view.ItemPopView
import com.vellalor.driver.utils.FileUtil
import com.vellalor.driver.utils.LoganUtils
import com.vellalor.driver.utils.OSSClientUtil
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.VoiceBoardCastUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.vellalor.driver.widget.dialog.iOSDialogClickListener
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.text.DecimalFormat
import java.util.concurrent.TimeUnit

/**
 * Holds the activity for its whole life and reaches into it for the order id, location fields,
 * binding, loading helpers and order service.
 */
class InServiceViewModel(private var activity: InServiceActivity) : BaseViewModel() {

    /**
     * Null until getDefaultPriceList succeeds. While it is null, refreshMoney does nothing and
     * both calc methods return 0.0.
     */
    var mPriceListBean: FencePriceListBean? = null
    var finishDialog: iOSDialog? = null
    var confirmDialog: iOSDialog? = null
    var waitDialog: iOSDialog? = null
    var callPhoneDialog: iOSDialog? = null

    val driverMoney: ObservableField<String>? = ObservableField()
    val driverDistance: ObservableField<String>? = ObservableField()
    val driverTime: ObservableField<String>? = ObservableField()
    val endPoint: ObservableField<String>? = ObservableField()
    var waitTime: ObservableField<String>? = ObservableField()
    /**
     * True means the next confirmed wait dialog sends a start-waiting request, false means it
     * sends a stop-waiting request. Starts true, so the first request is always a start.
     */
    var waitTag: Boolean = true
    /**
     * Copied from chargeMode in getDefaultPriceList. It picks the welcome voice text and whether
     * the closing announcement speaks drivingTime (mode 1) or drivingDistance (any other value).
     */
    private var mode: Int = 0

    var pointUrl: String = ""
    /**
     * Formats with exactly one decimal place. For example, 1.2 becomes "1.2" and 0.0 becomes
     * "0.0".
     */
    private val mDF by lazy {
        DecimalFormat("0.0")
    }

    /**
     * Must run before finishOrder, startWait or callPhone, because it creates the dialogs they
     * show. It also registers both RxBus listeners: the order-progress listener here and the
     * location listener in initLocation.
     */
    fun initData() {
        initLocation()
        driverMoney?.set("0.0")
        driverDistance?.set("0.0")
        driverTime?.set("0.0")

        RxBus.getDefault().subscribe(this, object : RxBus.Callback<LocalCreateOrderBean>() {
            override fun onEvent(localCreateOrderBean: LocalCreateOrderBean?) {
                localCreateOrderBean?.let {
                    // round the distance down to whole 100 m before showing it in km
                    val distance = (localCreateOrderBean.driverDistance / 100).toInt() * 100.0
                    // Example: 1234.5 m gives 12 hundreds, which is 1200.0 m, and 1200.0 / 1000 is
                    // formatted as "1.2".
                    driverDistance?.set(mDF.format(distance / 1000))
                    driverTime?.set(localCreateOrderBean.drivingTime.toString())
                    // waitTime is treated as seconds: it is multiplied by 1000 before millis2HMS.
                    // A zero wait shows a fixed label instead of a duration.
                    if (localCreateOrderBean.waitTime != 0L) {
                        waitTime?.set(millis2HMS(localCreateOrderBean.waitTime * 1000))
                    } else {
                        waitTime?.set("开始等待")
                    }
                    // Recomputes the fare on every progress event. It has no effect until the
                    // price list has loaded.
                    refreshMoney(it)
                }
            }
        })

        // Has only one button, which just dismisses the dialog.
        confirmDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("请先停止等待")
                .setCancelable(true)
                .setPositiveListener("我知道了") { dialog ->
                    dialog.dismiss()
                }
                .build()

        // The finish flow starts only from this dialog's positive button. finishOrder merely shows
        // the dialog.
        finishDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("是否结束服务?")
                .setCancelable(true)
                .setNegativeListener("取消") { dialog ->
                    dialog.dismiss()
                }
                .setPositiveListener("确定", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        requestFinishOrder()
                        dialog.dismiss()
                    }
                })
                .build()
        // No subtitle is set here. startWait sets it from waitTag each time before showing the
        // dialog.
        waitDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setCancelable(true)
                .setNegativeListener("取消") { dialog ->
                    dialog.dismiss()
                }
                .setPositiveListener("确定", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        if (waitTag) {
                            startWaiting()
                        } else {
                            stopWaiting()
                        }
                        // The flag flips only when the server accepts the request, and it decides
                        // both the next request and the next subtitle.
                        dialog.dismiss()
                    }
                })
                .build()
        // Built without a positive button. callPhone installs one on every call, so the dialog
        // always dials the latest number.
        callPhoneDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("您是否要拨打电话")
                .setCancelable(true)
                .setNegativeListener("取消") { dialog ->
                    dialog.dismiss()
                }.build()


        // Taps on the end-point field are throttled to one per second and stop at activity
        // destroy. Each accepted tap opens SelectEndPointActivity with request code 8848.
        RxView.clicks(activity.binding.etEndPoint)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe(object : Consumer<Any> {
                    override fun accept(o: Any) {
                        SelectEndPointActivity.start(activity, 8848)
                    }
                })
    }


    /**
     * A chargeMode of 2 prices by distance, and any other value prices by time. The base amount is
     * then scaled by temporaryDouble as a percentage. For example, a base of 50.0 with
     * temporaryDouble 120 gives 60.0.
     */
    fun refreshMoney(localBean: LocalCreateOrderBean) {
        mPriceListBean?.let { priceBean ->
            val usd = if (priceBean.chargeMode == 2)
                calcDistanceMoney(localBean.driverDistance, localBean.waitTime)
            else
                calcTimeMoney(localBean.drivingTime, localBean.waitTime)

            val money = usd * (priceBean.temporaryDouble * 0.01)
            driverMoney?.set(money.getNoMoreThanTwoDigits())
        }

    }


    /**
     * Fetches the order's contacts and rebuilds the popup list, with one ItemPopView row per
     * contact. It shows the popup anchored to the tapped view only after every row is added.
     */
    fun getOrderContactInfo(view: View) {
        commonApiService.getOrderContactInfo(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeListJson()
                .compose(activity.applyLoading())
                .doOnSubscribe(object : Consumer<Disposable> {
                    override fun accept(disposable: Disposable) {
                        // Clears the rows from the previous call, so repeated taps do not stack
                        // duplicate contacts.
                        activity.mPopLinearCompat.removeAllViews()
                    }
                })
                .subscribe(object : ToastSubscriber<List<OrderContactInfoBean>>() {
                    override fun onNext(listContactBean: List<OrderContactInfoBean>) {
                        for (bean in listContactBean) {
                            activity.mPopLinearCompat.addView(ItemPopView(activity, bean.name)
                                    .setOnClickListner(object : View.OnClickListener {
                                        override fun onClick(v: View) {
                                            callPhone(bean.phone)
                                        }
                                    })
                            )
                        }
                        activity.showPop(view)
                    }
                })
    }


    /**
     * A null number skips the permission request and the dialog. The contact popup is dismissed in
     * every case.
     */
    fun callPhone(phoneNum: String?) {
        phoneNum?.let {
            PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    // The dial dialog opens only when the permission is granted and the number
                    // passes checkNotNull. Otherwise a toast is shown.
                    if (phoneNum.checkNotNull()) {
                        callPhoneDialog?.setPositive("确定", object : iOSDialogClickListener {
                            override fun onClick(dialog: iOSDialog) {
                                PhoneUtils.call(phoneNum)
                                dialog.dismiss()
                            }
                        })
                        callPhoneDialog?.show()
                    } else {
                        "没有获取到电话".toast()
                    }
                }

                override fun onRequestPermissionFailure() {
                    "权限获取失败".toast()
                }
            }, RxPermissions(activity), activity)
        }
        activity.mPopWindow.dismiss()
    }


    private fun startWaiting() {
        // Sends the order id with the activity's last known position and POI name.
        commonApiService.startWaiting(activity.mOrderId, activity.preLat, activity.preLng, activity.prePoiName)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        if (bean.isSuccess) {
                            // Local wait tracking starts only after the server reports success. On
                            // failure, both the service and waitTag stay unchanged.
                            activity.mOrderService?.startWait()
                            waitTag = false
                        }
                    }
                })
    }


    private fun stopWaiting() {
        // Mirrors startWaiting. On success, the order service leaves waiting and resumes service,
        // and waitTag goes back to true.
        commonApiService.stopWaiting(activity.mOrderId, activity.preLat, activity.preLng, activity.prePoiName)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        if (bean.isSuccess) {
                            activity.mOrderService?.stopWaitAndStartService()
                            waitTag = true
                        }
                    }
                })
    }


    /**
     * Returns the starting charge, plus tiered duration charges, plus waiting charges. drivingTime
     * is compared in the unit of aboveDuration, and waitTime is compared in seconds. Example with
     * two rules, (above 30, each 10, charge 5) and (above 60, each 15, charge 8), and a time of
     * 80: the reversed pass bills ceil(20/15)*8 = 16 and cuts the time to 60, then bills
     * ceil(30/10)*5 = 15. The total is the start charge plus 31.
     */
    private fun calcTimeMoney(drivingTime: Long, waitTime: Long): Double {
        var drivingTime = drivingTime.toDouble()
        var fencePrise = 0.0
        mPriceListBean?.let { priceListBean ->
            fencePrise += priceListBean.timePriceList!!.timeStartCharge!!.toDouble()
            fencePrise.toString().logD("========drivingTime====1===>")

            // Rules are walked in reverse list order. Each rule bills only the part above its
            // threshold that a rule handled earlier in the loop did not already bill.
            priceListBean.timePriceList?.timeAddRules?.reversed()?.let {
                for (rule in it) {
                    if (drivingTime > rule.aboveDuration.toDouble()) {
                        fencePrise += Math.ceil((drivingTime - rule.aboveDuration.toDouble()) / rule.eachDuration.toDouble()) * rule.timeCharge.toDouble()
                        // Sets drivingTime to aboveDuration, so the remaining rules bill only the
                        // time up to this threshold.
                        drivingTime -= drivingTime - rule.aboveDuration.toDouble()
                    }
                    fencePrise.toString().logD("========drivingTime====2===>")
                }
            }

            // waitingFree and waitingMinutes are minutes, so they are converted to seconds.
            // Example: free 10, step 5, charge 3 and a wait of 1000 s gives (1000 - 600) / 300 =
            // 1.33, which rounds up to 2 steps, or 6.
            if (waitTime > priceListBean.waitingFree * 60) {
                fencePrise += Math.ceil((waitTime - priceListBean.waitingFree * 60).toDouble() / (priceListBean.waitingMinutes * 60).toDouble()) * priceListBean.waitingCharge.toDouble()
                fencePrise.toString().logD("========drivingTime====3===>")
            }

            fencePrise.toString().logD("========drivingTime====4===>")
        }
        return fencePrise
    }


    /**
     * Works like calcTimeMoney, but with distance in metres against rule thresholds in km × 1000.
     * Example: 12,345 m becomes 12,300 m. The rule (above 3 km, each 1 km, charge 2) then bills
     * ceil(9300 / 1000) * 2 = 20, and the distance is cut to 3000 m.
     */
    private fun calcDistanceMoney(driverDistance: Double, waitTime: Long): Double {
        var driverDistance = driverDistance
        var fencePrise = 0.0
        mPriceListBean?.let { priceListBean ->
            driverDistance = 100.0 * (driverDistance / 100).toInt()
            // Requires distancePriceList and startCharge to be present, because of the !!
            // operators.
            fencePrise += priceListBean.distancePriceList!!.startCharge!!.toDouble()
            fencePrise.toString().logD("========driverDistance====startCharge===>")

            priceListBean.distancePriceList?.addRules?.reversed()?.let {
                for (rule in it) {
                    if (driverDistance > rule.aboveKm.toDouble() * 1000) {
                        fencePrise += Math.ceil((driverDistance - rule.aboveKm.toDouble() * 1000) / (rule.eachKm.toDouble() * 1000)) * rule.additionallyCharge.toDouble()
                        // Sets the distance to the rule's threshold in metres, so the remaining
                        // rules bill only the distance below it.
                        driverDistance -= driverDistance - rule.aboveKm.toDouble() * 1000
                    }
                }
            }
            fencePrise.toString().logD("========driverDistance=====distancePriceList==>")

            if (waitTime > priceListBean.waitingFree * 60) {
                fencePrise += Math.ceil((waitTime - priceListBean.waitingFree * 60).toDouble() / (priceListBean.waitingMinutes * 60).toDouble()) * priceListBean.waitingCharge.toDouble()
            }
            fencePrise.toString().logD("========driverDistance=====waitTime==>")
        }
        return fencePrise
    }


    /**
     * Must succeed before any fare is shown. The same bean is stored here and passed to CalcMoney,
     * and the order service is started only after that.
     */
    fun getDefaultPriceList() {
        commonApiService.getDefaultPriceList(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<FencePriceListBean>() {
                    override fun onNext(priceListBean: FencePriceListBean) {
                        mPriceListBean = priceListBean
                        CalcMoney.initPriliceListBean(priceListBean)
                        activity.startOrderService()
                        val fstartCharge = priceListBean.distancePriceList?.startCharge   //起步费
                        val timeStartCharge = priceListBean.timePriceList?.timeStartCharge
                        val distanceCharge = priceListBean.distancePriceList?.startKm
                        val timeCharge = priceListBean.timePriceList?.timeStartDuration

                        mode = priceListBean.chargeMode
                        // Mode 1 announces the time-based start price and its included minutes.
                        // Mode 2 announces the distance-based start price and its included km.
                        // Mode 3 uses fixed text with no figures, and any other mode yields an
                        // empty string.
                        val voice = if (mode == 1) {
                            "欢迎使用${App.companyName}，开始服务，请记好安全带，当前时间段起步价${timeStartCharge}元，含${timeCharge}分钟"
                        } else if (mode == 2) {
                            "欢迎使用${App.companyName}，开始服务，请记好安全带，当前时间段起步价${fstartCharge}元，含${distanceCharge}公里"
                        } else if (mode == 3) {
                            "欢迎使用${App.companyName}，开始服务，请记好安全带，当前时间段起步价元，含公里，含分钟"
                        } else {
                            ""
                        }
                        // voice is never null, so startSpeaking is always called, with the empty
                        // string for unknown modes.
                        voice.let {
                            VoiceBoardCastUtils.getInstance(activity).startSpeaking(voice)
                        }

                        // Recomputes the fare right away from the stored local order, so the
                        // display does not wait for the next progress event.
                        activity.viewModel?.let { viewModel ->
                            val localBean = viewModel.getCreateOrderBeanById(activity.mOrderId)
                            localBean?.let {
                                refreshMoney(it)
                            }
                        }
                    }
                })
    }


    /**
     * 结束服务
     * @param view
     */
    fun finishOrder(view: View) {
        finishDialog?.show()
    }

    /**
     * 开始等待
     * @param view
     */
    fun startWait(view: View) {
        // The subtitle is chosen at each show, because waitTag changes only after a server reply.
        waitDialog?.setSubtitle(if (waitTag) "是否开始等待?" else "是否停止等待?")
        waitDialog?.show()
    }

    /**
     * 定位
     * @param view
     */
    fun location(view: View) {
        // Asks the activity's location client for a new fix and does nothing else.
        activity.mLocationClient.startLocation()

    }

    /**
     * 导航
     * @param view
     */
    fun navigation(view: View) {
        // A coordinate of 0.0 counts as "no current fix". Navigation needs both the current
        // position and a chosen destination.
        if (activity.preLat == 0.0 || activity.preLng == 0.0) {
            "还没有获取到您当前的位置".toast()
            return
        }

        if (activity.targetLat == 0.0 || activity.targetLng == 0.0) {
            "您还没有选择目的地".toast()
            return
        }

        val start = Poi("我的位置", LatLng(activity.preLat, activity.preLng), null)
        // The destination POI is named with the activity's prePoiName.
        val end = Poi(activity.prePoiName, LatLng(activity.targetLat!!, activity.targetLng!!), null)
        // Opens the AMap route page in driving mode with no waypoint.
        val params = AmapNaviParams(start, null, end, AmapNaviType.DRIVER, AmapPageType.NAVI)
        AmapNaviPage.getInstance().showRouteActivity(activity, params, null)
    }

    private fun calculate99(distance: Double): Double {
        val rem = Math.ceil((distance.toInt() / 100).toDouble())
        return 100 * rem
    }

    /**
     * saveLocus runs first so that the route file read next holds the latest points. The route is
     * then copied to a "_temp" trace file, and upDeviceFile uploads that copy.
     */
    private fun requestFinishOrder() {
        activity.mOrderService?.saveLocus()
        val localOrderBean: LocalCreateOrderBean? = activity.viewModel?.getCreateOrderBeanById(activity.mOrderId)

        localOrderBean?.let {
            val routeFile = FileUtil.getInstance(App.get()).readRouteFile(localOrderBean.fileName)
            FileUtil.getInstance(App.get()).writeTraceFile(localOrderBean.fileName + "_temp", routeFile)
            upDeviceFile(localOrderBean)
        } ?: kotlin.run {
            "订单信息获取异常".toast()
        }
    }

    /**
     * Logs the order before upload at level 1. It then uploads the temp trace file under the
     * "trajectory" tag, and only a successful upload leads to the finish request.
     */
    private fun upDeviceFile(orderBean: LocalCreateOrderBean) {
        LoganUtils.getInfo(activity, "订单结束，上报前\r\n " + orderBean.toJson()).wLogan(1)

        OSSClientUtil.instance.upDeviceFileload(FileUtil.getInstance(App.get()).filePath + "/" + orderBean.fileName + "_temp.txt", orderBean.orderId, object : OSSClientUtil.OnUploadListener {

            override fun onSuccess(position: Int, uploadPath: String, returnUrl: String) {
                // Hides the upload loading. The finish request then applies its own loading
                // through applyLoading.
                activity.hideLoading()
                // The order service is torn down once the server accepts the finish request. The
                // uploaded trace URL is passed with the finish call.
                commonApiService.finishCreateOrder(activity.mOrderId, orderBean.driverDistance, orderBean.waitTime, orderBean.drivingTime, orderBean.startLocation, orderBean.startLng, orderBean.startLat, orderBean.endLocation, orderBean.endLng, orderBean.endLat, returnUrl)
                        .throttleFirst(5, TimeUnit.SECONDS)
                        .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                        .sanitizeJson()
                        .compose(activity.applyLoading())
                        .subscribe(object : ToastSubscriber<EndServerBean>() {
                            override fun onNext(bean: EndServerBean) {
                                // Runs only after the server accepts the finish. It destroys the
                                // service, logs the reply, speaks the summary, opens the report
                                // screen, deletes the route and temp files, and closes this
                                // activity.
                                activity.mOrderService?.onDestroy()
                                LoganUtils.getInfo(activity, "订单结束，上报后\r\n " + bean.toJson()).wLogan(1)

                                VoiceBoardCastUtils.getInstance(activity).startSpeaking("代驾结束,本次代驾${if (mode == 1) bean.drivingTime else bean.drivingDistance}总计金额${bean.totalPrice}请当面与乘客结算代驾费用")
                                ReportedOrderBlendActivity.start(activity, activity.mOrderId, activity.mOrderType)
                                FileUtil.deleteFile(orderBean.fileName)
                                FileUtil.deleteFile(orderBean.fileName + "_temp")
                                activity.finish()
                            }
                        })
            }

            override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {
                // Loading is shown again on every progress callback and is hidden on success or failure.
                activity.showLoading()

            }

            // A failed upload is logged and reported to the user. No finish request is sent, and
            // the order and its files stay as they were.
            override fun onFailure(position: Int) {
                // The failure is logged at level 3, unlike the level-1 entries before and after
                // the finish.
                LoganUtils.getInfo(activity, "公里数文件上传失败").wLogan(3)
                activity.hideLoading()
                "轨迹文件上传失败，请重试".toast()
            }
        }, "trajectory")
    }


    /**
     * Subscribes to AMapLocation events posted on RxBus and updates the signal label on each
     * non-null location.
     */
    fun initLocation() {

        RxBus.getDefault().subscribe(this, object : RxBus.Callback<AMapLocation>() {
            override fun onEvent(location: AMapLocation?) {
                location?.let {
                    // GPS accuracy status: -1 unknown, 0 bad, 1 good
                    when (location.gpsAccuracyStatus) {
                        // Statuses 0 and -1 get the same red label, and 1 gets a white label. Any
                        // other value leaves the previous text in place.
                        0 -> activity.binding.tvSignal.text = "差".toColor(Color.RED)
                        1 -> activity.binding.tvSignal.text = "强".toColor(Color.WHITE)
                        -1 -> activity.binding.tvSignal.text = "差".toColor(Color.RED)
                    }
                }
            }
        })
    }

}
