/*
 * Runs the in-service screen of a driving order billed by inside and outside fence zones. It takes
 * location, fence-debug and order-progress events from RxBus and turns them into observable text
 * fields and direct view updates. getDefaultPriceList stores the price list, starts the order
 * service and seeds CalcMoney. After that, each LocalCreateOrderBean that reaches refreshMoney
 * updates the shown distance, time and money. Finishing an order runs saveLocus, a temp copy of
 * the route file, an OSS upload, the server finish call, and then cleanup and the report screen,
 * in that order. initData must run before finishOrder, startWait or callPhone, because those
 * methods reach the dialogs through null-safe calls and show nothing while the dialogs are unset.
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
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.getNoMoreThanOneDigits
import com.vellalor.driver.extension.getNoMoreThanTwoDigits
import com.vellalor.driver.extension.getTwoDigits
import com.vellalor.driver.extension.millis2HMS
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toColor
import com.vellalor.driver.extension.toMinuteFloor
import com.vellalor.driver.extension.toTime
import com.vellalor.driver.extension.toTimeSecondString
import com.vellalor.driver.extension.toTimeString
import com.vellalor.driver.extension.toast
import com.vellalor.driver.extension.wLogan
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.lifecycle.Lifecycleable
import com.vellalor.driver.mvvm.order.activity.InServiceBlendActivity
import com.vellalor.driver.mvvm.order.activity.SelectEndPointActivity
import com.vellalor.driver.mvvm.order.activity.FenceActivity
import com.vellalor.driver.mvvm.order.activity.ReportedOrderBlendActivity
import com.vellalor.driver.mvvm.order.bean.EndServerBean
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.mvvm.order.bean.FenceSettings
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
import com.vellalor.driver.widget.InServiceView
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.belvirel.qilinsync.utils.LogUtils
import com.tbruyelle.rxpermissions2.RxPermissions
import com.trello.rxlifecycle2.android.ActivityEvent

import java.util.concurrent.TimeUnit

/**
 * Holds the activity for its whole life and reads and writes its fields directly (preLat, preLng,
 * prePoiName, targetLat, targetLng, mOrderId, mOrderService, binding), so the activity and this
 * view model share that state.
 */
class InServiceBlendViewModel(private var activity: InServiceBlendActivity) : BaseViewModel() {
    var callPhoneDialog: iOSDialog? = null
    var confirmDialog: iOSDialog? = null
    var finishDialog: iOSDialog? = null
    var waitDialog: iOSDialog? = null

    //总金额
    val driverMoney = ObservableField<String>()

    //总里程
    val driverDistance = ObservableField<String>()

    //总时长
    val driverTime = ObservableField<String>()

    //终点
    val endPoint = ObservableField<String>()

    //等待时间
    var waitTime = ObservableField<String>()

    //总时长计价
    var totalTimeCost = ObservableField<String>()

    //总里程计价
    var totalKMCost = ObservableField<String>()

    //围栏内时间
    var innerTime = ObservableField<String>()

    //围栏外时间
    var outerTime = ObservableField<String>()

    //围栏内里程
    var innerDistance = ObservableField<String>()

    //围栏外里程
    var outerDistance = ObservableField<String>()

    /**
     * Set only by a successful getDefaultPriceList. While it is null, refreshMoney updates only
     * the fence status label and skips every distance, time and money field, and the view-fence
     * menu item does nothing.
     */
    var mPriceListBean: FencePriceListBean? = null

    /**
     * Becomes true after the first fence announcement. It lets the first refreshMoney call speak
     * the current zone even when that zone matches the initial lastFenceStatus of false.
     */
    private var fenceStatusInit: Boolean = false

    //计费模式：1.按时长计费，2.起步按公里，3.混合计费
    private var mode = 0

    /**
     * Zone reported by the previous refreshMoney call. An announcement is spoken only when the new
     * fenceExtraStatus differs from it, apart from the first announcement covered by
     * fenceStatusInit.
     */
    private var lastFenceStatus = false



    /**
     * True means the next confirmation in waitDialog starts waiting, and false means it stops
     * waiting. Only the success branches of startWaiting and stopWaiting toggle it.
     */
    var waitTag = true
    /**
     * initLocation runs first, so GPS signal updates are subscribed before the default texts are
     * set. The two later subscriptions are keyed to the activity, while the location subscription
     * is keyed to this view model.
     */
    init {
        initLocation()
        driverMoney.set("0.0")
        driverDistance.set("0.0")
        driverTime.set("00")
        innerTime.set("00")
        innerDistance.set("0.0")
        outerTime.set("00")
        outerDistance.set("0.0")
        totalTimeCost.set("0.00")
        totalKMCost.set("0.00")

        // Each order-progress bean moves the driver's current position fields to the bean's end
        // coordinates and name. navigation and the wait requests use those position fields, and
        // the same bean is then passed to refreshMoney.
        RxBus.getDefault().subscribe(activity, object : RxBus.Callback<LocalCreateOrderBean>() {
            override fun onEvent(t: LocalCreateOrderBean?) {
                LogUtils.d("----->收到消息---->$t")
                t?.let { bean ->
                    activity.preLat = bean.endLat
                    activity.preLng = bean.endLng
                    activity.prePoiName = bean.endLocation
                    refreshMoney(bean)
                }
            }
        })

        // Rebuilds the debug text box from the latest fence settings on every event. setText("")
        // clears the previous dump first, so the box only ever shows one snapshot. The total
        // distance line is the sum of the inner and outer distances, formatted to at most two
        // decimals.
        RxBus.getDefault().subscribe(activity, object : RxBus.Callback<FenceSettings>() {
            override fun onEvent(t: FenceSettings?) {
                if (t == null) {
                    return
                }
                // Any exception thrown while formatting or writing the text is printed and
                // swallowed, so a malformed settings object cannot break the event subscription.
                try {
                    with(activity.etDataLog) {
                        setText("")
                        append("起步围栏状态   ${t.orderFenceType}\n")
                        append("计费围栏状态   ${t.fenceExtraStatus}\n")
                        append("真实围栏状态   ${t.fenceStatus}\n\n")
                        append("出境公差距离(内-外) ${t.innerSafeTolerance}\n")
                        append("入境公差距离(外-内) ${t.outerSafeTolerance}\n\n")
                        append("单次围栏内行驶距离   ${t.singleInnerDistance.getNoMoreThanTwoDigits()}\n")
                        append("单次围栏外行驶距离   ${t.singleOuterDistance.getNoMoreThanTwoDigits()}\n\n")
                        append("围栏内行驶距离   ${t.innerDistance.getNoMoreThanTwoDigits()}\n")
                        append("围栏外行驶距离   ${t.outerDistance.getNoMoreThanTwoDigits()}\n")
                        append("总行驶距离   ${(t.innerDistance + t.outerDistance).getNoMoreThanTwoDigits()}\n\n")
                        append("围栏内起步里程   ${t.startInnerDistance.getNoMoreThanTwoDigits()}\n")
                        append("围栏内保护里程   ${t.innerSafeDistance.getNoMoreThanTwoDigits()}\n")
                        append("围栏内起步时间   ${t.startInnerTime}\n")
                        append("围栏内保护时间   ${t.innerSafeTime}\n\n")
                        append("围栏外起步里程 ${t.startOuterDistance.getNoMoreThanTwoDigits()}\n")
                        append("围栏外保护里程 ${t.outerSafeDistance.getNoMoreThanTwoDigits()}\n")
                        append("围栏外起步时间 ${t.startOuterTime}\n")
                        append("围栏外保护时间 ${t.outerSafeTime}\n\n")
                        append("库存时间    ${t.remainderTime}\n")
                        append("库存里程    ${t.remainderDistance}\n\n")
                        append("切换点    ${t.switchSource}\n\n".toColor(Color.GREEN))
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    /**
     * Opens the map's route page with driver navigation, starting from the current position and
     * ending at the chosen target. A coordinate of 0.0 is treated as not yet known, and the method
     * returns early with a toast instead of opening the page.
     */
    fun navigation(view: View) {
        if (activity.preLat == 0.0 || activity.preLng == 0.0) {
            "还没有获取到您当前的位置".toast()
            return
        }

        // targetLat and targetLng are nullable, as the later !! shows. The zero check here does
        // not catch null, so a null target reaches the !! below.
        if (activity.targetLat == 0.0 || activity.targetLng == 0.0) {
            "您还没有选择目的地".toast()
            return
        }

        // The destination Poi is labelled with prePoiName, which holds the current position's
        // name, while its coordinates come from the target fields. The middle argument passes no
        // waypoint.
        val naviPara = AmapNaviParams(
            Poi("我的位置", LatLng(activity.preLat, activity.preLng), null),
            null, Poi(
                activity.prePoiName, LatLng(
                    activity.targetLat!!,
                    activity.targetLng!!
                ), null
            ), AmapNaviType.DRIVER, AmapPageType.NAVI
        )
        AmapNaviPage.getInstance().showRouteActivity(activity, naviPara, null)
    }


    private fun toPrettyFormat(json: String): String {
        //解析JSON字符串
        val je = JsonParser().parse(json)
        val jsonObject = je.asJsonObject
        //返回格式化的json字符串
        val gson = GsonBuilder().setPrettyPrinting().create()
        return gson.toJson(jsonObject)
    }

    /**
     * Builds the four dialogs and the end-point click stream. The finish dialog's confirm button
     * calls requestFinishOrder. The wait dialog has no fixed subtitle, because startWait sets it
     * each time before showing. The phone dialog's confirm action is attached later by callPhone.
     */
    fun initData() {
        confirmDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("请先停止等待").setCancelable(true).setPositiveListener("我知道了") {
                it.dismiss()
            }.build()

        finishDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("是否结束服务?").setCancelable(true)
            .setNegativeListener("取消") {
                it.dismiss()
            }.setPositiveListener("确定") {
                requestFinishOrder()
                it.dismiss()
            }.build()

        waitDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setCancelable(true)
            .setNegativeListener("取消") {
                it.dismiss()
            }.setPositiveListener("确定") {
                if (waitTag) {
                    startWaiting()
                } else {
                    stopWaiting()
                }
                // waitTag flips only after the server accepts the request. startWait reads
                // it to choose the next subtitle.
                it.dismiss()
            }.build()

        callPhoneDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("您是否要拨打电话").setCancelable(true)
            .setNegativeListener("取消") {
                it.dismiss()
            }.build()

        //点击终点
        RxView.clicks(activity.binding.etEndPoint)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                // Clicks on the end-point field are throttled to one per second and unsubscribed
                // on activity destroy. Each accepted click opens the end-point picker with a fixed
                // request code.
                SelectEndPointActivity.start(activity, 8849)
            }
    }

    //开始等待
    private fun startWaiting() {
        // Sends the current position and place name with the order id. The order service switches
        // into waiting only after the server reports success, so a failed request leaves both the
        // service and waitTag unchanged.
        commonApiService.startWaiting(
            activity.mOrderId, activity.preLat,
            activity.preLng, activity.prePoiName
        )
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading()).subscribe(object :
                ToastSubscriber<BaseBean<String>>() {
                // A response that is not successful is ignored here. Any error toast comes from
                // ToastSubscriber, not from this method.
                override fun onNext(t: BaseBean<String>) {
                    if (t.isSuccess()) {
                        activity.mOrderService?.startWait()
                        waitTag = false
                    }
                }
            })
    }

    //停止等待
    private fun stopWaiting() {
        commonApiService.stopWaiting(
            activity.mOrderId, activity.preLat,
            activity.preLng, activity.prePoiName
        )
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading()).subscribe(object :
                ToastSubscriber<BaseBean<String>>() {
                override fun onNext(t: BaseBean<String>) {
                    if (t.isSuccess()) {
                        activity.mOrderService?.stopWaitAndStartService()
                        waitTag = true
                    }
                }

            })
    }

    //结束订单
    private fun requestFinishOrder() {
        // saveLocus runs before the route file is read, so the temp copy made below includes the
        // points it saves, assuming saveLocus writes to that route file.
        activity.mOrderService?.apply {
            saveLocus()
        }
        // The order bean is looked up by id through the activity's view model. If it is missing,
        // the finish flow stops with a toast, and no upload or server call is made.
        var orderBean = activity.viewModel?.getCreateOrderBeanById(activity.mOrderId)
        if (orderBean != null) {
            //写入轨迹文件
            FileUtil.getInstance(App.get()).readRouteFile(orderBean.fileName).apply {
                // The route file is read and written again under the name with "_temp" appended.
                // The upload then sends this copy, not the live route file.
                FileUtil.getInstance(App.get()).writeTraceFile("${orderBean.fileName}_temp", this)
            }
            upDeviceFile(orderBean)
        } else {
            "订单信息获取异常".toast()
        }

    }

    /**
     * Uploads the temp trace file under the "trajectory" category. The path is the file directory,
     * the order's file name and the suffix "_temp.txt". The server finish request is sent only
     * from the success callback, so an order cannot be finished without an uploaded trace URL.
     */
    private fun upDeviceFile(orderBean: LocalCreateOrderBean) {
        OSSClientUtil.instance.upDeviceFileload(
            FileUtil.getInstance(App.get()).filePath + "/" + orderBean.fileName + "_temp.txt",
            orderBean.orderId, object : OSSClientUtil.OnUploadListener {
                // showLoading is called on every progress callback, not just the first one. The
                // success and failure callbacks hide it.
                override fun onProgress(position: Int, currentSize: Long, totalSize: Long) {
                    activity.showLoading()
                }

                // The returned URL becomes the trace argument of the finish request. The fence
                // type is sent as "1" when orderFenceType is true and "2" otherwise, and the same
                // code goes into the log entry.
                override fun onSuccess(position: Int, uploadPath: String, returnUrl: String) {
                    activity.hideLoading()
                    LoganUtils.getInfo(
                        activity,
                        "${activity.mOrderId}-${if (orderBean.orderFenceType) {
                            "1"
                        } else {
                            "2"
                        }}-结束订单"
                    ).wLogan(1)
                    // The finish request sends raw inner values along with rounded totals. Worked
                    // example for distance: inner 1234.5 becomes 1200 and outer 567.8 becomes 500,
                    // giving 1.2 + 0.5 = 1.7 km. Worked example for time: inner 125 s and outer 70
                    // s become 120 + 60 = 180, and that total goes through toMinuteFloor.
                    // throttleFirst(5 s) lets through only the first emission in each five-second
                    // window.
                    commonApiService.finishCreateOrderBlend(
                        activity.mOrderId, orderBean.innerDistance, orderBean.waitTime,
                        orderBean.innerTime, orderBean.startLocation, orderBean.startLng,
                        orderBean.startLat, orderBean.endLocation, orderBean.endLng,
                        orderBean.endLat, returnUrl,
                        if (orderBean.orderFenceType) {
                            "1"
                        } else {
                            "2"
                        },
                        orderBean.outerDistance.toString(),
                        orderBean.outerTime.toString(),
                        ((calculate99(orderBean.innerDistance) / 1000) + (calculate99(orderBean.outerDistance) / 1000)).getNoMoreThanOneDigits(),
                        (calculate59(orderBean.innerTime) + calculate59(orderBean.outerTime)).toMinuteFloor().toString()
                    ).throttleFirst(5, TimeUnit.SECONDS).compose(
                        RxLifecycleUtils.bindUntilEvent(
                            activity,
                            ActivityEvent.DESTROY
                        )
                    ).sanitizeJson().compose(activity.applyLoading())
                        .subscribe(object : ToastSubscriber<EndServerBean>() {
                            // Cleanup runs in this order: stop the order service, clear this
                            // order's fence settings and the first-state flag, announce the
                            // result, open the report screen, delete the route file and its temp
                            // copy, then finish the activity.
                            override fun onNext(t: EndServerBean) {
                                activity.mOrderService?.onDestroy()

                                FenceSettings.clearFenceSetting(activity.mOrderId)
                                FenceSettings.clearFirstState()

                                // When mode is 1 the announcement uses the server's total time,
                                // and for any other mode it uses the total distance. mode is still
                                // 0 if getDefaultPriceList never succeeded, which selects
                                // distance.
                                VoiceBoardCastUtils.getInstance(activity).startSpeakingArray(
                                    "代驾结束," +
                                            "本次代驾${if (mode == 1) t.totlaTime else t.totlaDistance}" +
                                            "总计金额${t.totalPrice}" + "请当面与乘客结算代驾费用"
                                )
                                ReportedOrderBlendActivity.start(
                                    activity,
                                    activity.mOrderId,
                                    activity.mOrderType
                                )
                                FileUtil.deleteFile(orderBean.fileName)
                                FileUtil.deleteFile("${orderBean.fileName}_temp")
                                activity.finish()

                            }
                        })
                }

                // On upload failure the loading indicator is hidden, the driver is told and a log
                // entry is written. The order service keeps running, and both the route file and
                // the temp file stay on disk.
                override fun onFailure(position: Int) {
                    activity.hideLoading()
                    "轨迹文件上传失败，请重试".toast()
                    LoganUtils.getInfo(
                        activity, "公里数文件上传失败"
                    ).wLogan(3)
                }
            },
            "trajectory"
        )
    }

    /**
     * The price list must arrive before billing starts. It is stored, the order service is
     * started, a start announcement is spoken for the charge mode, CalcMoney is initialised, and
     * the stored order bean is refreshed once so the screen shows money without waiting for the
     * next bus event.
     */
    fun getDefaultPriceList() {
        commonApiService.getDefaultPriceList(activity.mOrderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading()).subscribe(object :
                ToastSubscriber<FencePriceListBean>() {

                // The fields of mixedPriceList and timePriceList are read without null checks,
                // while the nested rule objects use safe calls. A null rule therefore shows up as
                // "null" in the spoken text rather than throwing.
                override fun onNext(t: FencePriceListBean) {
                    mPriceListBean = t
                    t.mixedPriceList?.let {
                    }
                    activity.startOrderService()
                    val start =
                        "欢迎使用${App.companyName}，" + "开始服务，请记好安全带，"
                    val inStartCharge = t.mixedPriceList.priceAddRules?.geofenceInStep?.inStartCharge
                    val inStartTime = t.mixedPriceList.priceAddRules?.geofenceInStep?.inStartTime
                    val inStartKm = t.mixedPriceList.priceAddRules?.geofenceInStep?.inStartKm
                    val temp = t.timePriceList.timeStartDuration
                    val outStartCharge = t.mixedPriceList.priceAddRules?.geofenceOutStep?.outStartCharge
                    val outStartKm = t.mixedPriceList.priceAddRules?.geofenceOutStep?.outStartKm
                    val outStartTime = t.mixedPriceList.priceAddRules?.geofenceOutStep?.outStartTime
                    // mode takes chargeMode here and keeps that value for the finish announcement.
                    // A value other than 1, 2 or 3 produces an empty announcement string.
                    mode = t.chargeMode
                    VoiceBoardCastUtils.getInstance(activity).startSpeakingArray(
                        when (mode) {
                            1 -> {
                                //计时
                                "${start}当前时间段起步价${inStartTime}元，含${temp}分钟"
                            }
                            2 -> {
                                "${start}当前时间段起步价${inStartCharge}元，含${inStartKm}公里"
                            }
                            3 -> {
                                //数值达到999999视为不限
                                val inKm = if (inStartKm != null && inStartKm.toDouble() >= 999999) {
                                    "不限公里"
                                } else {
                                    "含${inStartKm}公里"
                                }
                                val outKm = if (outStartKm != null && outStartKm.toDouble() >= 999999) {
                                    "不限公里"
                                } else {
                                    "含${outStartKm}公里"
                                }
                                val inTime = if (inStartTime != null && inStartTime.toDouble() >= 999999) {
                                    "不限时间"
                                } else {
                                    "含${inStartTime}分钟"
                                }
                                val outTime = if (outStartTime != null && outStartTime.toDouble() >= 999999) {
                                    "不限时间"
                                } else {
                                    "含${outStartTime}分钟"
                                }
                                "${start}当前时间段围栏内起步价${inStartCharge}元，$inKm,$inTime" +
                                        "。围栏外起步价${outStartCharge}元 $outKm,$outTime"
                            }
                            else -> {
                                ""
                            }
                        }
                    )

                    // CalcMoney is initialised after the announcement and before the refresh
                    // below, so refreshMoney's calcMoney call runs with this price list loaded.
                    CalcMoney.initPriliceListBean(t)

                    // Runs only if a stored bean exists for the order id. Otherwise the money
                    // fields keep their initial "0.0" and "0.00" texts until the next bus event.
                    activity.viewModel?.getCreateOrderBeanById(activity.mOrderId)?.apply {
                        refreshMoney(this)
                    }
                }
            })
    }

    //舍去不足60秒的部分
    private fun calculate59(time: Long): Long {
        // Integer division drops the seconds past the last whole minute: 125 gives 2 × 60 = 120,
        // and 59 gives 0.
        return time / 60 * 60
    }

    //舍去不足100米的部分
    private fun calculate99(distance: Double): Double {
        // The distance is truncated to an Int, then divided by 100 as an integer, so the ceil
        // receives a whole number and changes nothing. Example: 1299.9 → 1299 → 12 → 1200.0.
        // Values below 100 give 0.
        return Math.ceil((distance.toInt() / 100).toDouble()) * 100
    }

    /**
     * Called on every order-progress bean and once after the price list loads. Fence announcements
     * and the status label depend only on isFenceInit. The distance, time, wait and money fields
     * also require mPriceListBean to be set.
     */
    fun refreshMoney(localBean: LocalCreateOrderBean) {

        if (localBean.isFenceInit()) {
            //语音播报和修改标题

            if (lastFenceStatus != localBean.fenceExtraStatus) {
                // Example: lastFenceStatus starts false. A first bean outside the fence does not
                // differ from it, but fenceStatusInit is false, so the else-if branch still says
                // "outside". A later bean inside the fence differs and says "inside". Repeated
                // beans in the same zone stay silent.
                if (localBean.fenceExtraStatus) {
                    VoiceBoardCastUtils.getInstance(activity)
                        .startSpeakingSet("您已进入围栏内")
                    activity.binding.inserviceIsv.fenceStatus = true
                } else {
                    VoiceBoardCastUtils.getInstance(activity)
                        .startSpeakingSet("您已超出围栏外")
                    activity.binding.inserviceIsv.fenceStatus = false
                }
                // Set in both branches. After this, only a real change of zone triggers speech.
                fenceStatusInit = true
            } else if (!fenceStatusInit) {
                if (localBean.fenceExtraStatus) {
                    VoiceBoardCastUtils.getInstance(activity)
                        .startSpeakingSet("您已进入围栏内")
                    activity.binding.inserviceIsv.fenceStatus = true
                } else {
                    VoiceBoardCastUtils.getInstance(activity)
                        .startSpeakingSet("您已超出围栏外")
                    activity.binding.inserviceIsv.fenceStatus = false
                }
                fenceStatusInit = true
            }

            // lastFenceStatus is updated on every fence-initialised call, inside whichever branch
            // builds the coloured label. Each call therefore compares against the status from the
            // previous call.
            activity.binding.tvFenceStatus.text = if (localBean.fenceExtraStatus) {
                lastFenceStatus = localBean.fenceExtraStatus
                "围栏内".toColor(Color.parseColor("#FFCA00"))
            } else {
                lastFenceStatus = localBean.fenceExtraStatus
                "围栏外".toColor(Color.parseColor("#00FFC6"))
            }
        }
        // Everything in this block is skipped until getDefaultPriceList has succeeded, even when
        // fence data is already present.
        mPriceListBean?.let {
            if (localBean.isFenceInit()) {
                // Distances are rounded down to whole hundreds of metres before conversion to
                // kilometres. For example, outer 850 and inner 2310 give 0.8 + 2.3 = 3.1. Total
                // time adds the toTime values of the outer and inner times and formats the sum
                // with getTwoDigits.
                driverDistance.set((calculate99(localBean.outerDistance) / 1000 + calculate99(localBean.innerDistance) / 1000).getNoMoreThanOneDigits())
                outerDistance.set((calculate99(localBean.outerDistance) / 1000).getNoMoreThanOneDigits())
                innerDistance.set((calculate99(localBean.innerDistance) / 1000).getNoMoreThanOneDigits())
                outerTime.set(localBean.outerTime.toTimeString())
                innerTime.set(localBean.innerTime.toTimeString())
                driverTime.set((localBean.outerTime.toTime() + localBean.innerTime.toTime()).getTwoDigits())
                // The custom view takes ten strings. The inner time, seconds and distance are
                // followed by the outer time and distance, and then the same group again with
                // outer and inner swapped.
                activity.binding.inserviceIsv.setData(
                    InServiceView.InServiceData(
                        localBean.innerTime.toTimeString(),
                        localBean.innerTime.toTimeSecondString(),
                        (calculate99(localBean.innerDistance) / 1000).getNoMoreThanOneDigits(),
                        localBean.outerTime.toTimeString(),
                        (calculate99(localBean.outerDistance) / 1000).getNoMoreThanOneDigits(),
                        localBean.outerTime.toTimeString(),
                        localBean.outerTime.toTimeSecondString(),
                        (calculate99(localBean.outerDistance) / 1000).getNoMoreThanOneDigits(),
                        localBean.innerTime.toTimeString(),
                        (calculate99(localBean.innerDistance) / 1000).getNoMoreThanOneDigits()
                    )
                )
            }
            // A zero wait time shows the start-waiting label instead of a duration. A non-zero
            // value is multiplied by 1000 before millis2HMS formats it.
            if (localBean.waitTime != 0L) {
                waitTime.set((localBean.waitTime * 1000).millis2HMS())
            } else {
                waitTime.set("开始等待")
            }

            // The money fields change only through the CalcMoney callback. They keep their
            // previous text until it calls back.
            if (localBean.isFenceInit()) {
                CalcMoney.calcMoney(
                    localBean.orderFenceType,
                    localBean.outerDistance,
                    localBean.innerDistance,
                    localBean.outerTime,
                    localBean.innerTime,
                    localBean.waitTime
                ) {
                    driverMoney.set(it.totalMoney)
                    totalKMCost.set(it.totalDistancMoney)
                    totalTimeCost.set(it.totalTimeMoney)
                }
            }
        }
    }

    //订车详情
    fun getOrderContactInfo(view: View) {
        // Lists the order's contacts in the popup and adds a fixed view-fence item, then shows the
        // popup anchored on the clicked view. The container is cleared when the request is
        // subscribed and again when the result arrives, so repeated taps do not stack items.
        commonApiService.getOrderContactInfo(activity.mOrderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeListJson()
            .compose(activity.applyLoading())
            .doOnSubscribe {
                // Clearing on subscribe empties the popup immediately, even if the request later
                // fails.
                activity.mPopLinearCompat.removeAllViews()
            }.subscribe(object :
                ToastSubscriber<List<OrderContactInfoBean>>() {

                // One item is added per contact, in list order. Tapping an item hands that
                // contact's phone number to callPhone, which also closes the popup.
                override fun onNext(listContactBean: List<OrderContactInfoBean>) {
                    activity.mPopLinearCompat.removeAllViews()
                    listContactBean.forEach { bean ->
                        activity.mPopLinearCompat.addView(
                            ItemPopView(activity, bean.name).setOnClickListner(
                                View.OnClickListener {
                                    callPhone(bean.phone)
                                })
                        )
                    }

                    activity.mPopLinearCompat.addView(
                        ItemPopView(
                            activity,
                            "查看围栏"
                        ).setOnClickListner(View.OnClickListener {
                            // Opens the fence map only when the price list and its fence points
                            // are both present. The popup closes in either case.
                            mPriceListBean?.apply {
                                mixedPriceList?.points?.apply {
                                    FenceActivity.start(activity, this)
                                }
                            }
                            activity.mPopWindow?.dismiss()
                        })
                    )
                    activity.showPop(view)
                }
            })
    }

    //拨打电话
    fun callPhone(phoneNum: String?) {
        // A null number skips the permission request entirely, but the popup is still dismissed
        // below. After permission is granted, the number is checked again with checkNotNull before
        // the dialog is shown.
        phoneNum?.apply {
            PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    if (phoneNum.checkNotNull()) {
                        //拨打电话
                        callPhoneDialog?.setPositive("确定"){
                            PhoneUtils.call(phoneNum)
                            it.dismiss()
                        }
                        callPhoneDialog?.show()
                    } else {
                        "没有获取到电话".toast()
                    }
                }

                override fun onRequestPermissionFailure() {
                    "权限获取失败".toast()
                }
            }, RxPermissions(activity), activity as Lifecycleable<*>)
        }
        activity.mPopWindow?.dismiss()
    }

    //点击完成订单
    fun finishOrder(view: View) {
        // Only shows the confirmation. The finish flow starts from the dialog's confirm button.
        finishDialog?.show()
    }

    //点击等待订车
    fun startWait(view: View) {
        // The subtitle follows waitTag at the moment of the tap. waitTag changes only after a wait
        // request succeeds, so tapping again before the server answers asks the same question.
        waitDialog?.setSubtitle(if (waitTag) "是否开始等待?" else "是否停止等待?")
        waitDialog?.show()
    }

    fun initLocation() {
        // Maps the GPS accuracy of each location event to the signal label. Good accuracy gives a
        // white "strong" label, while bad and unknown accuracy both give a red "weak" label. Any
        // other status leaves the label unchanged.
        RxBus.getDefault().subscribe(this, object : RxBus.Callback<AMapLocation>() {
            override fun onEvent(t: AMapLocation?) {
                t?.apply {
                    when (gpsAccuracyStatus) {
                        AMapLocation.GPS_ACCURACY_GOOD -> {
                            activity.binding.tvSignal.text = "强".toColor(Color.WHITE)
                        }
                        AMapLocation.GPS_ACCURACY_BAD -> {
                            activity.binding.tvSignal.text = "差".toColor(Color.RED)
                        }
                        AMapLocation.GPS_ACCURACY_UNKNOWN -> {
                            activity.binding.tvSignal.text = "差".toColor(Color.RED)
                        }
                    }
                }
            }
        })
    }

    //点击价格列表
    fun startPriceList(view: View) {
    }
}
