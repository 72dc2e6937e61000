/*
 * Runs the screen where a driver sees one incoming order and either grabs or ignores it. Order
 * details from the server fill observable text fields and the success dialog. A riding route is
 * drawn from the driver's current position to the order's start point. The grab button stays
 * disabled during a short countdown. Take and ignore requests report their outcome through sounds,
 * dialogs and closing the screen. Cancellation, or another driver taking the order, is detected
 * two ways: by polling every 5 seconds and by a socket push listener. orderBean and takeOrderBean
 * are shared across these paths, and initSearch must run before any route search.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.content.Intent
import android.databinding.ObservableField
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
import android.widget.TextView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.google.gson.JsonParser
import com.vellalor.driver.R
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.millis2HandleDate
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.extension.wLogan
import com.vellalor.driver.global.OrderSource
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.mvvm.order.activity.RealTimeShareOrderActivity
import com.vellalor.driver.mvvm.order.bean.CurrentOrderBean
import com.vellalor.driver.mvvm.order.bean.GroupOrderStatusBean
import com.vellalor.driver.mvvm.order.bean.TakerOrderBean
import com.vellalor.driver.mvvm.order.overlay.RideRouteOverlay
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.utils.CommonUtil
import com.vellalor.driver.utils.LogUtils
import com.vellalor.driver.utils.LoganUtils
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.SocketUtils
import com.vellalor.driver.widget.CommonDialog
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.qilinsync.utils.GsonUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Holds the display state for the order whose id comes from activity.mOrderId and does all of its
 * network, map and dialog work; of the AMap route callbacks it implements, only the riding one has
 * a body.
 */
class RealTimeShareOrderViewModel(var activity: RealTimeShareOrderActivity) : BaseViewModel()
        , RouteSearch.OnRouteSearchListener {

    /**
     * FREEZE_TIME is a count of seconds used by freezeOrderTime; CurrentOrderBean.type is compared
     * only with IMMEDIATELY_START, so any other type value is shown as an appointment;
     * ROUTE_TYPE_RIDE is the only route type searchRouteResult acts on.
     */
    companion object {
        //等待接单时间
        const val FREEZE_TIME: Long = 6

        //预约单开始时间类型。1：立即出发；2：预约出发
        const val IMMEDIATELY_START = 1
        const val APPOINTMENT_START = 2

        //路径规划-骑行
        const val ROUTE_TYPE_RIDE = 1115
    }

    /**
     * Built on first use; its listener is attached in initSearch, so results of searchRouteResult
     * reach onRideRouteSearched only after that call.
     */
    private val mRouteSearch by lazy { RouteSearch(activity) }
    /**
     * Read from LoginBean once, on the first poll, and kept for the rest of this view model's
     * life.
     */
    private val mSubsidiaryId: String by lazy { LoginBean.subsidiaryId }

    //距离起点的距离
    val distance = ObservableField<String>()
    //开始时间
    val startTime = ObservableField<String>()
    //业务类型
    val travelModel = ObservableField<String>()
    //起点
    val startLocation = ObservableField<String>()
    //终点
    val endLocation = ObservableField<String>()
    //溢价
    val premium = ObservableField<String>()

    //来源
    val source = ObservableField<String>()

    //抢单
    val acceptOrder = ObservableField<String>()

    /**
     * A single intent is reused; each startOrderService call overwrites its current_order_id
     * extra.
     */
    private val mOrderServiceIntent by lazy { Intent(activity.applicationContext, OrderService::class.java) }

    /**
     * Shown after a successful take; its three text views are filled in init and in
     * getCurrentOrderInfo, and its button leads to the pickup screen.
     */
    val mRobOrderSuccess by lazy {
        CommonDialog(activity, R.layout.dialog_rob_order_success, false, true, false)
    }

    /**
     * Shown when the take request fails. While it is showing, the poll and push handlers do not
     * close the screen on "another driver took it", so its own button does that instead.
     */
    val mRobOrderFail by lazy {
        CommonDialog(activity, R.layout.dialog_rob_order_fail, false, true, false)
    }

    /**
     * Reading any of these lookups builds mRobOrderSuccess through its lazy delegate, which first
     * happens in init.
     */
    val mStartTime by lazy { mRobOrderSuccess.getView(R.id.tv_start_time) as TextView }
    val mStartLocation by lazy { mRobOrderSuccess.getView(R.id.tv_start_location) as TextView }
    val mEndLocation by lazy { mRobOrderSuccess.getView(R.id.tv_end_location) as TextView }
    val mGoUserLocation by lazy { mRobOrderSuccess.getView(R.id.tv_go_user_location) as TextView }
    /**
     * Button in the failure dialog; wired in init.
     */
    val mTvKnow by lazy { mRobOrderFail.getView(R.id.tv_know) as TextView }

    //订单信息
    var orderBean: CurrentOrderBean? = null
    /**
     * Non-null once a take request has returned a result; driverIgnoreOrder then skips the ignore
     * request, and the success button needs both this and orderBean.
     */
    var takeOrderBean: TakerOrderBean? = null

    /**
     * Kept so its start and target positions can be passed to the route overlay.
     */
    private var mRideRouteResult: RideRouteResult? = null


    /**
     * Placeholder texts shown until getCurrentOrderInfo returns; the dialog texts pair a fixed
     * label with a black value span.
     */
    init {
        distance.set("距离您-km")
        startTime.set("出发时间: ----")
        travelModel.set("--模式")
        startLocation.set("起点: ----")
        endLocation.set("终点: ----")
        premium.set("议价金额: 0.0元")
        source.set("")

        mStartTime.text = CommonUtil.setBehindTextViewSpannable("出发时间: ", "立即出发", 1f, R.color.black)
        mStartLocation.text = CommonUtil.setBehindTextViewSpannable("起点: ", "正在定位..", 1f, R.color.black)
        mEndLocation.text = CommonUtil.setBehindTextViewSpannable("终点: ", "待定", 1f, R.color.black)

        // With both beans present this opens pickup navigation, starts OrderService with the taken
        // order id and closes the screen. With no orderBean nothing happens; with orderBean but no
        // takeOrderBean a toast appears. In every case the dialog is dismissed.
        mGoUserLocation.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                orderBean?.let { order ->
                    takeOrderBean?.let { taken ->
                        GoToCustomerLocationActivity.start(activity, taken.orderId, order.source)
                        startOrderService(taken.orderId)
                        activity.finish()
                    } ?: "没有获取到订单相关信息".toast()
                }

                mRobOrderSuccess.dismiss()
            }
        })

        // The only way out of the failure dialog also closes the whole screen.
        mTvKnow.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                mRobOrderFail.dismiss()
                activity.finish()
            }
        })
    }

    /**
     * Must run before searchRouteResult, or ride results have no receiver.
     */
    fun initSearch() {
        mRouteSearch.setRouteSearchListener(this)
    }

    /**
     * searchRouteResult only issues riding queries, so the walking, bus and driving callbacks stay
     * empty.
     */
    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult, errorCode: Int) {

    }

    override fun onBusRouteSearched(busRouteResult: BusRouteResult, errorCode: Int) {

    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult, errorCode: Int) {

    }

    /**
     * Every overlay on the map is cleared first, whatever the error code.
     */
    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {
        activity.mMap?.clear() // 清理地图上的所有覆盖物
        if (errorCode == 1000) { // 1000: 搜索成功
            // Only the first path is drawn; a null or empty path list leaves the map cleared.
            if (rideRouteResult?.paths != null && rideRouteResult.paths.size > 0) {
                mRideRouteResult = rideRouteResult
                //获取该方案的属性值
                val ridePath = rideRouteResult?.paths?.get(0) ?: return
                val rideRouteOverlay = RideRouteOverlay(activity, activity.mMap,
                        ridePath, mRideRouteResult?.startPos,
                        mRideRouteResult?.targetPos)
                // Node icons are hidden, then the camera is fitted so the whole route sits inside
                // a dp_50 margin on each side.
                rideRouteOverlay.apply {
                    setNodeIconVisibility(false)
                    removeFromMap()
                    addToMap()
                    //地图自适应显示路线中心点和比例
                    val padding = CommonUtil.getDimens(R.dimen.dp_50).toInt()
                    zoomToSpan(padding, padding, padding, padding)
                }
            }
        }
    }

    /**
     * Set by the first searchRouteResult call. Nothing here clears it, so later calls return
     * before searching.
     */
    private var isSearch = false

    /**
     * Adds start and end icons to the activity's map; if the map is null, neither is added.
     */
    private fun setFromAndToMarker(mStartPoint: LatLng, mEndPoint: LatLng) {
        activity.mMap?.addMarker(MarkerOptions()
                .position(mStartPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_point)))
        activity.mMap?.addMarker(MarkerOptions()
                .position(mEndPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point)))
    }

    /**
     * Logs both points, then issues one asynchronous riding query, which reports to
     * onRideRouteSearched, and adds the two markers. For any routeType other than ROUTE_TYPE_RIDE
     * no query is sent, but the guard is still set and the markers are still added.
     */
    fun searchRouteResult(mStartPoint: LatLng, mEndPoint: LatLng, routeType: Int) {
        LogUtils.d("${mStartPoint.latitude}--mStartPoint--${mStartPoint.longitude}")
        LogUtils.d("${mEndPoint.latitude}--mEndPoint--${mEndPoint.longitude}")
        if (isSearch) {
            return
        }
        isSearch = true
        // AMap route search takes LatLonPoint, so each LatLng is converted by latitude and
        // longitude.
        val fromAndTo = RouteSearch.FromAndTo(LatLonPoint(mStartPoint.latitude, mStartPoint.longitude),
                LatLonPoint(mEndPoint.latitude, mEndPoint.longitude))

        if (routeType == ROUTE_TYPE_RIDE) {
            //骑行
            val query = RouteSearch.RideRouteQuery(fromAndTo)
            mRouteSearch.calculateRideRouteAsyn(query);
        }

        setFromAndToMarker(mStartPoint, mEndPoint)
    }

    /**
     * 冻结订单
     */
    fun freezeOrderTime() {
        // interval(0, 1) emits 0 at once, then 1, 2, and so on, and take(6) stops after six
        // values; map turns 0..5 into 5..0. So the label reads "6s" from onSubscribe, then "5s"
        // through "0s" one second apart, and about 5 seconds in onComplete enables the button.
        Observable
                .interval(0, 1, TimeUnit.SECONDS)
                .take(FREEZE_TIME)
                .map {
                    FREEZE_TIME - it - 1
                }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<Long> {
                    override fun onComplete() {
                        // If the screen is already closing, the button, label and countdown view
                        // are left untouched.
                        if (activity.isFinishing) return
                        activity.binding.tvAcceptOrder.isEnabled = true

                        acceptOrder.set(activity.getString(R.string.rob_order))
                        activity.binding.countDown.startCountDown()
                    }

                    override fun onNext(t: Long) {
                        acceptOrder.set("${t}s")

                    }

                    override fun onSubscribe(d: Disposable) {
                        activity.binding.tvAcceptOrder.isEnabled = false
                        acceptOrder.set("${FREEZE_TIME}s")
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                    }
                })
    }

    /**
     * 查询实时单详情
     */
    fun getCurrentOrderInfo() {
        // Bound to the activity's DESTROY event, so the request ends when the screen is destroyed.
        var observable = commonApiService.getCurrentOrderInfo(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
        observable
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<CurrentOrderBean>() {
                    override fun onNext(t: CurrentOrderBean) {
                        // Stored first, because acceptOrder shows the success dialog only when
                        // orderBean is set.
                        orderBean = t

                        distance.set("距离您${t.distance}km")
                        startLocation.set("起点: ${t.startLocation}")

                        // appointmentTime is treated as seconds and multiplied by 1000 before
                        // formatting; for example, 1500000000 becomes 1500000000000 ms.
                        mStartTime.text = CommonUtil.setBehindTextViewSpannable("出发时间: ", if (t.type == IMMEDIATELY_START) "立即出发" else t.appointmentTime.times(1000).millis2HandleDate(), 1f, R.color.black)
                        mStartLocation.text = CommonUtil.setBehindTextViewSpannable("起点: ", t.startLocation, 1f, R.color.black)
                        mEndLocation.text = CommonUtil.setBehindTextViewSpannable("终点: ", t.endLocation, 1f, R.color.black)

                        endLocation.set("终点: ${t.endLocation}")

                        // A source not listed here keeps the empty text set in init.
                        when (t.source) {
                            OrderSource.APP_CLIENT -> {
                                source.set("app")
                            }
                            OrderSource.APP_DRIVER -> {
                                source.set("司机报单")
                            }
                            OrderSource.APP_BOSS -> {
                                source.set("老板端")
                            }
                            OrderSource.APP_APPLETS -> {
                                source.set("小程序")
                            }
                            OrderSource.APP_SERVICE -> {
                                source.set("后台派单")
                            }
                            OrderSource.APP_SCANCODE -> {
                                source.set("扫码报单")
                            }
                            OrderSource.APP_CUSTOMER_SERVICE -> {
                                source.set("客服中心")
                            }
                        }

                        //优先显示议价金额，否则显示定价金额
                        if (t.bargainPrice != 0.0) {
                            premium.set("议价金额: ${t.bargainPrice}元")
                        } else if (t.decidePrice > 0) {
                            premium.set("定价金额: ${t.decidePrice}元")
                        }

                        travelModel.set(t.businessTypeName)

                        if (t.type == IMMEDIATELY_START) {
                            startTime.set("出发时间:立即出发")
                        } else {
                            startTime.set("预约时间: ${t.appointmentTime?.times(1000)?.millis2HandleDate()}")
                        }

                        activity.setMiddleTitle(if (t.type == IMMEDIATELY_START) "实时订单" else "预约订单")

                        //开始判断路线是否需要设置
                        if (t.startLat != 0.0 && t.startLng != 0.0) {
                            val mEndLatlng = LatLng(t.startLat!!, t.startLng!!)

                            activity.mCurrentLatlng?.let {
                                searchRouteResult(it, mEndLatlng, ROUTE_TYPE_RIDE)
                            }
                        }

                    }
                })
    }

    /**
     * 司机忽略订单，取消抢单
     */
    fun driverIgnoreOrder() {

        //如果已经有了订单，只需要关闭activity即可
        if (takeOrderBean != null) {
            // Once the order is taken, closing the screen is enough; no ignore request is sent.
            activity.finish()
            return
        }

        // Asks the server to drop this driver from the order; bound to the activity's DESTROY
        // event like the other requests.
        var observable = commonApiService
                .ignoreOrder(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
        observable
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(t: BaseBean<String>) {
                        // On success the vibration and ring are stopped before the screen closes;
                        // on failure the server message is shown and the screen stays. The log
                        // entry is written for every response that reaches onNext.
                        if (t.isSuccess) {
                            //关闭系统震动
                            activity.vibrator?.cancel()
                            MediaPlayUtils.getInstance().stopRing()

                            activity.finish()
                        } else {
                            t.msg?.toast()
                        }

                        LoganUtils.getInfo(activity, "拒绝接单，订单id为：${activity.mOrderId}").wLogan(1)
                    }
                })
    }

    /**
     * 接单
     */
    fun acceptOrder() {

        // Take request for the order shown on this screen.
        var observable = commonApiService
                .takeOrder(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))

        // doOnComplete fires only on normal completion, so the push listener registered under
        // activity.TAG is removed after a successful take but stays after an error.
        observable
                .sanitizeJson()
                .compose(activity.applyLoading())
                .doOnComplete {
                    //请求完成后关闭监听
                    SocketUtils.removeListener(activity.TAG)
                }
                .subscribe(object : ToastSubscriber<TakerOrderBean>() {
                    override fun onNext(t: TakerOrderBean) {

                        // Stored before the orderBean check, so even if details never loaded, a
                        // later ignore only closes the screen.
                        takeOrderBean = t

                        // The success dialog and sound need orderBean; without it only a toast
                        // appears, and the countdown keeps running.
                        if (orderBean != null) {

                            //停止倒计时
                            activity.binding.countDown.stopCountDown()

                            MediaPlayUtils.getInstance().playRing(R.raw.rob_order_success, false, null)

                            mRobOrderSuccess.show()

                        } else {
                            "订单信息有误".toast()
                        }

                        LoganUtils.getInfo(activity, "抢单成功！订单id为：${activity.mOrderId}").wLogan(1)
                    }

                    // Runs the base class handling first, then stops the countdown, plays the
                    // failure sound, logs at level 3 and shows the failure dialog, whose button
                    // closes the screen.
                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        //关闭抢单倒计时
                        activity.binding.countDown.stopCountDown()

                        MediaPlayUtils.getInstance().playRing(R.raw.rob_order_fail, false, null)

                        LoganUtils.getInfo(activity, "订单${activity.mOrderId}抢单异常： ${e.message}").wLogan(3)
                        mRobOrderFail.show()
                    }
                })

    }


    //轮询获取订单状态的任务
    var mPollTask: Disposable? = null

    //开始轮询
    fun startPollDriverStatus() {
        // Any earlier poller is disposed, so repeated calls never leave two running.
        mPollTask?.dispose()

        // The first tick comes after 5 seconds, then one every 5 seconds; each tick starts an
        // independent status request, and ticks are buffered if the consumer falls behind.
        mPollTask = Flowable.interval(5L, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribe(
                        { pollOrderStatus() },
                        { err -> err.localizedMessage.logD() })
    }


    /**
     * cancel_status is checked before status: 0 or 6 means the user cancelled and 4 means the
     * system did. Either case plays a sound and closes the screen 2001 ms later. Otherwise, status
     * 2 without this driver's id means someone else took the order.
     */
    private fun pollOrderStatus() {
        var observable = commonApiService
                .pollGroupOrderStatus(mSubsidiaryId, activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
        observable.sanitizeJson()
                .subscribe(object : ToastSubscriber<GroupOrderStatusBean>() {
                    override fun onNext(data: GroupOrderStatusBean) {
                        when {
                            data.cancelStatus == 0 || data.cancelStatus == 6 -> {
                                //被用户取消
                                MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_user, false, null)
                                Handler().postDelayed({ activity.finish() }, 2001L)
                                "订单已被用户取消".toast()
                            }
                            data.cancelStatus == 4 -> {
                                //被系统取消
                                MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system, false, null)
                                Handler().postDelayed({ activity.finish() }, 2001L)
                                "订单已被系统取消".toast()
                            }
                            else -> {
                                //已被其他司机接单
                                if (data.status == 2) {
                                    // LoginBean.userId is converted to Int to match the list. If
                                    // the failure dialog is showing, the screen stays open so that
                                    // dialog's button can close it.
                                    if (!data.driverIds.contains(LoginBean.userId.toInt())) {
                                        if (!mRobOrderFail.isShowing) {
                                            "已有其他司机接单".toast()
                                            activity.finish()
                                        }
                                    }
                                }
                            }
                        }

                    }

                })
    }

    /**
     * 开启订单服务
     */
    private fun startOrderService(mOrderId: String) {
        // Key read by OrderService; startServiceSafely receives the shared intent.
        mOrderServiceIntent.putExtra("current_order_id", mOrderId) // 将订单Id存入intent传给订单服务
        ServiceUtils.startServiceSafely(activity, mOrderServiceIntent)
    }

    /**
     * 注册后台推送信息
     */
    fun registerGroupOrderStatusListener(groupOrderId: String) {
        // The listener is keyed by activity.TAG, the same key acceptOrder removes on completion.
        // Only payloads that parse as a JSON object are handled; anything else is ignored.
        SocketUtils.setGroupOrderStatusListener(activity.TAG, groupOrderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                if (GsonUtils.getInstance().isJsonObject(snapshot.data)) {
                    val jsonParser = JsonParser()
                    val jo = jsonParser.parse(snapshot.data).asJsonObject
                    if (jo.has("status")) {
                        // driver_id is read as a JSON array and each element as an Int; the screen
                        // closes only when this driver's id is absent and the failure dialog is
                        // not showing.
                        if (jo["status"].asInt == 2 && jo.has("driver_id")) {
                            //如果其他司机抢单，关闭页面
                            val driverId = jo["driver_id"].asJsonArray
                            val driverIds = arrayListOf<Int>()
                            driverId.forEach {
                                driverIds.add(it.asInt)
                            }

                            if (!driverIds.contains(LoginBean.userId.toInt())) {

                                if (!mRobOrderFail.isShowing) {
                                    "已有其他司机接单".toast()
                                    activity.finish()
                                }
                            }
                        }
                    }

                    // Checked after status in the same payload. Unlike polling, the screen closes
                    // when the sound finishes rather than after a fixed delay, and other
                    // cancel_status values are ignored.
                    if (jo.has("cancel_status")) {
                        //订单被取消
                        val cancelStatus = jo["cancel_status"].asInt
                        when (cancelStatus) {
                            4 -> {
                                "订单已被系统取消".toast()

                                MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system, false,
                                        MediaPlayer.OnCompletionListener {
                                            activity.finish()
                                        })
                            }
                            0, 6 -> {
                                "订单已被用户取消".toast()

                                MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_user, false,
                                        MediaPlayer.OnCompletionListener {
                                            activity.finish()
                                        })
                            }
                        }
                    }
                }

            }

        })
    }


    /**
     * The View argument is unused; this only delegates to driverIgnoreOrder, with the same early
     * exit when the order is already taken.
     */
    fun ignoreOrder(view: View) {
        //忽略订单
        driverIgnoreOrder()
    }
}
