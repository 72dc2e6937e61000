package com.vellalor.driver.mvvm.order.viewmodel

import android.content.Intent
import android.databinding.ObservableField
import android.media.MediaPlayer
import android.os.Handler
import android.view.View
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
import com.vellalor.driver.mvvm.order.activity.RealTimeOrderActivity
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
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.qilinsync.utils.GsonUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

class RealTimeOrderViewModel constructor(private var activity: RealTimeOrderActivity) : BaseViewModel(), RouteSearch.OnRouteSearchListener {

    companion object {
        const val ROUTE_TYPE_RIDE = 1112
        const val IMMEDIATELY_START = 1
        const val APPOINTMENT_START = 2
    }

    private val mRouteSearch by lazy { RouteSearch(activity) }
    private val mSubsidiaryId by lazy { LoginBean.getSubsidiaryId() }
    /**
     * The intent is created once and reused; each putExtra replaces the previous order id.
     */
    private val mOrderServiceIntent by lazy { Intent(activity.applicationContext, OrderService::class.java) }
    var orderBean: CurrentOrderBean? = null
    private var isSearch = false
    private var mRideRouteResult: RideRouteResult? = null
    var mPollTask: Disposable? = null

    //界面绑定内容
    val distance = ObservableField<String>()
    val startTime = ObservableField<String>()
    val travelModel = ObservableField<String>()
    val startLocation = ObservableField<String>()
    val endLocation = ObservableField<String>()
    val premium = ObservableField<String>()
    val source = ObservableField<String>()

    /**
     * Placeholder text is shown until getCurrentOrderInfo fills in the real values.
     */
    init {
        distance.set("距离您" + "-" + "km")
        startTime.set("出发时间: " + "----")
        travelModel.set("--模式")
        startLocation.set("起点: " + "----")
        endLocation.set("终点: " + "----")
        premium.set("议价金额: " + "0.0" + "元")
        source.set("")
    }

    fun initSearch() {
        // This must run before searchRouteResult, or onRideRouteSearched is never called.
        mRouteSearch.setRouteSearchListener(this)
    }

    /**
     * 通知后台当前推送页面
     */
    fun pushPageNotify() {
        // The response body is unused. Errors are handled by ToastSubscriber.
        commonApiService.pushPageNotify(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(t: BaseBean<String>) {
                    }
                })

    }

    /**
     * 添加marker标记
     */
    private fun setFromAndToMarker(mStartPoint: LatLng, mEndPoint: LatLng) {
        activity?.mMap ?.addMarker(MarkerOptions().position(mStartPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.start_point)))
        activity?.mMap ?.addMarker(MarkerOptions().position(mEndPoint)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point)))
    }

    /**
     * 开始搜索路径规划方案
     */
    fun searchRouteResult(mStartPoint: LatLng, mEndPoint: LatLng, routeType: Int) {
        LogUtils.d("---------->$mStartPoint")
        // isSearch is never cleared in this class, so only the first call queries a route and adds
        // markers. Later calls return here.
        if (isSearch) {
            return
        }
        isSearch = true
        val fromAndTo = RouteSearch.FromAndTo(
                LatLonPoint(mStartPoint.latitude, mStartPoint.longitude), LatLonPoint(mEndPoint.latitude, mEndPoint.longitude))
        // Only the ride type starts a query. Any other type still sets isSearch and adds markers,
        // but no route callback follows.
        if (routeType == ROUTE_TYPE_RIDE) {// 骑行路径规划
            val query = RouteSearch.RideRouteQuery(fromAndTo)
            mRouteSearch.calculateRideRouteAsyn(query)// 异步骑行路径规划查询
        }
        setFromAndToMarker(mStartPoint, mEndPoint)
    }

    /**
     * 获取当前订单详情数据
     */
    fun getCurrentOrderInfo() {
        commonApiService.getCurrentOrderInfo(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<CurrentOrderBean>() {
                    override fun onNext(bean: CurrentOrderBean) {
                        distance.set("距离您" + bean.distance + "km")
                        orderBean = bean
                        startLocation.set("起点: " + bean.startLocation)
                        endLocation.set("终点: " + bean.endLocation)
                        // A non-zero bargain price wins over the fixed price. If both are zero,
                        // premium keeps its earlier text.
                        if (bean.bargainPrice != 0.0) {
                            premium.set("议价金额: " + bean.bargainPrice + "元")
                        } else if (bean.decidePrice > 0) {
                            premium.set("定价金额: " + bean.decidePrice + "元")
                        }
                        travelModel.set(bean.businessTypeName)
                        // A source that matches none of these leaves the label as it was.
                        if (bean.source == OrderSource.APP_CLIENT) {
                            source.set("app")
                        } else if (bean.source == OrderSource.APP_DRIVER) {
                            source.set("司机报单")
                        } else if (bean.source == OrderSource.APP_BOSS) {
                            source.set("老板端")
                        } else if (bean.source == OrderSource.APP_APPLETS) {
                            source.set("小程序")
                        } else if (bean.source == OrderSource.APP_SERVICE) {
                            source.set("后台派单")
                        } else if (bean.source == OrderSource.APP_SCANCODE) {
                            source.set("扫码报单")
                        } else if (bean.source == OrderSource.APP_CUSTOMER_SERVICE) {
                            source.set("客服中心")
                        }
                        // Type 1 matches IMMEDIATELY_START. Every other value is shown as an
                        // appointment.
                        if (bean.type == 1) {
                            startTime.set("出发时间:立即出发")
                        } else {
                            // appointmentTime is in seconds. For example, 1500 becomes 1500000 ms
                            // before formatting.
                            startTime.set("预约时间: " + (bean.appointmentTime * 1000).millis2HandleDate())
                        }
                        activity.setMiddleTitle(if (bean.type == 1) "实时订单" else "预约订单")
                        // Zero coordinates count as missing. The route runs from the driver's
                        // current position to the pickup point, and only once a current position
                        // is known.
                        if (bean.startLat != 0.0 && bean.startLng != 0.0) {
                            val mEndPoint = LatLng(bean.startLat!!, bean.startLng!!)
                            activity.mCurrentLatlng?.let { searchRouteResult(it, mEndPoint, ROUTE_TYPE_RIDE) }
                        }
                    }
                })
    }

    /**
     * 司机拒绝订单
     */
    fun driverRefuseOrder() {
        commonApiService.driverRefuseOrder(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        // On failure the activity stays open and the ring and vibration keep
                        // going; only the message is shown.
                        if (bean.isSuccess) {
                            //关闭通知栏响铃震动
                            activity.vibrator?.cancel()
                            MediaPlayUtils.getInstance().stopRing()
                            activity.finish()
                        } else {
                            bean.msg?.toast()
                        }
                        bean.msg?.logD("=========>")
                        // This is logged whether or not the refusal succeeded.
                        LoganUtils.getInfo(activity, "拒绝接单，订单id为：${activity.mOrderId}").wLogan(1)
                    }
                })

    }

    /**
     * 司机接单
     */
    fun acceptOrder() {
        commonApiService.takeOrder(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<TakerOrderBean>() {
                    override fun onNext(bean: TakerOrderBean) {
                        // If the order details have not loaded, a successful take does nothing
                        // here. There is no navigation, no service start, and the activity stays
                        // open.
                        orderBean?.let {
                            GoToCustomerLocationActivity.start(activity, bean.orderId,
                                    it.source)
                            startOrderService(bean.orderId)
                            LoganUtils.getInfo(activity, "抢单成功！订单id为：${activity.mOrderId}").wLogan(1)
                            activity.finish()
                        }
                    }

                    // The activity closes on a failed take as well, after the toast and log.
                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        LoganUtils.getInfo(this@RealTimeOrderViewModel.activity, "订单" + activity.mOrderId + "抢单异常： " + e.message.toString()).wLogan(3)
                        activity.finish()
                    }
                })
    }

    /**
     * 轮询，监听订单被用户/系统取消的状态
     */
    fun startPollDriverStatus(){
        // Disposing the old task keeps repeated calls from stacking several timers.
        if (mPollTask != null) {
            mPollTask!!.dispose()
        }
        // The first tick comes 5 s after subscribing. Each tick sends a request without waiting
        // for the last one. This subscription is not bound to the activity lifecycle, so it runs
        // until mPollTask is disposed. Only the inner requests stop on DESTROY.
        mPollTask = Flowable.interval(5, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribe({
                    pollOrderStatus()
                }, { e ->
                    e.localizedMessage.logD()
                })
    }

    /**
     * 查询订单取消状态
     */
    private fun pollOrderStatus() {
        commonApiService.pollGroupOrderStatus(mSubsidiaryId,activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .subscribe(object : ToastSubscriber<GroupOrderStatusBean>() {
                    override fun onNext(bean: GroupOrderStatusBean) {
                        // 0 and 6 count as a user cancel and 4 as a system cancel. Any other
                        // status is ignored and polling goes on.
                        if (bean.cancelStatus == 0 || bean.cancelStatus == 6) {// 用户取消订单
                           MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_user, false, null)
                            // The activity closes after a fixed 2001 ms delay, not when the ring
                            // ends (playRing gets no completion listener). The socket listener
                            // below instead finishes on ring completion.
                            Handler().postDelayed({
                                //关闭通知栏响铃震动
                                activity.vibrator?.cancel()
                                MediaPlayUtils.getInstance().stopRing()
                                activity.finish()
                            }, 2001)
                            "订单已被用户取消".toast()
                        } else if (bean.cancelStatus == 4) {// 4: 系统取消
                            MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system, false, null)
                            Handler().postDelayed({
                                //关闭通知栏响铃震动
                                activity.vibrator?.cancel()
                                MediaPlayUtils.getInstance().stopRing()
                                activity.finish()
                            }, 2001)
                            "订单已被系统取消".toast()
                        }

                    }
                })
    }


    /**
     * 启动订单服务
     */
    private fun startOrderService(mOrderId: String) {
        //启动订单服务
        mOrderServiceIntent.putExtra("current_order_id", mOrderId)
        ServiceUtils.startServiceSafely(activity, mOrderServiceIntent)
    }
    /**
     * 设置订单状态的 listener
     *
     * @param groupOrderId 订单id
     */
    fun registerGroupOrderStatusListener(groupOrderId: String) {
        SocketUtils.setGroupOrderStatusListener(activity.TAG, groupOrderId, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot) {
                // Payloads that are not JSON objects, or that lack cancel_status, are ignored.
                if (GsonUtils.getInstance().isJsonObject(snapshot.data)) {
                    val jsonParser = JsonParser()
                    val jsonObject = jsonParser.parse(snapshot.getData()).asJsonObject
                    if (jsonObject.has("cancel_status")) {
                        val mCancelCode = jsonObject.get("cancel_status").asInt
                        when (mCancelCode) {
                            0, 6 -> {// 用户取消订单
                                (MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_user,
                                        false, MediaPlayer.OnCompletionListener { activity.finish() }))
                                "订单已被用户取消".toast()
                            }
                            4 -> {// 4: 系统取消
                                MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system,
                                        false, MediaPlayer.OnCompletionListener { activity.finish() })
                                "订单已被系统取消".toast()
                            }
                        }
                    }
                }
            }

        })
    }

    fun rejectOrder(view: View) {
        driverRefuseOrder()
    }

    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, errorCode: Int) {

    }

    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {

    }

    override fun onWalkRouteSearched(walkRouteResult: WalkRouteResult?, errorCode: Int) {

    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        // Clearing the map also removes the start and end markers that searchRouteResult adds,
        // because this callback only arrives after the asynchronous query started there.
        activity?.mMap?.clear()// 清理地图上的所有覆盖物
        // 1000 is the AMap search success code; any other code leaves the map cleared with no
        // route drawn.
        if (errorCode == 1000) {
            if (result != null && result.paths != null && result.paths.size > 0) {
                mRideRouteResult = result
                val ridePath = mRideRouteResult?.paths?.get(0)
                ridePath?.let {
                    val rideRouteOverlay = RideRouteOverlay(activity, activity.mMap,
                            ridePath,
                            mRideRouteResult?.startPos,
                            mRideRouteResult?.targetPos)
                    // The overlay is removed before it is re-added, so it is never drawn twice.
                    rideRouteOverlay.setNodeIconVisibility(false)//设置节点marker是否显示
                    rideRouteOverlay.removeFromMap()
                    rideRouteOverlay.addToMap()
                    // The same padding is used on all four sides when fitting the route into view.
                    val cameraPadding = CommonUtil.getDimens(R.dimen.dp_50)
                    rideRouteOverlay.zoomToSpan(cameraPadding, cameraPadding, cameraPadding, cameraPadding)
                }
            }
        }
    }

}
