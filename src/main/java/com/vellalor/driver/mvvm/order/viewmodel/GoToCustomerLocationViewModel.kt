/*
 * Drives the screen where a driver heads to a customer's pickup point: it fills observable fields
 * from an order panel request, draws a riding route from the driver's current location to the
 * pickup point, and handles waiting, calling, cancelling and starting service. initData must run
 * first, because it subscribes to wait-time events on RxBus and builds the three dialogs that the
 * click handlers show only through null-safe calls. initSearch must register this object as the
 * route listener before any search result can arrive. getOrderInfo stores the panel and then calls
 * searchRoute, whose asynchronous result returns in onRideRouteSearched to draw the overlay and
 * markers. Order status is watched both by a three-second polling loop and by a socket listener,
 * and starting service hands the price list to the bound order service, unbinds it and replaces
 * this screen with an in-service screen.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import android.os.Handler
import android.text.SpannableStringBuilder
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
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.checkValue
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.millis2HMS
import com.vellalor.driver.extension.millis2HandleDate
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.OrderSource
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.order.activity.CancelOrderReasonActivity
import com.vellalor.driver.mvvm.order.activity.GoToCustomerLocationActivity
import com.vellalor.driver.mvvm.order.activity.InServiceActivity
import com.vellalor.driver.mvvm.order.activity.InServiceBlendActivity
import com.vellalor.driver.mvvm.order.activity.NaviMyActivity
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.mvvm.order.bean.LocalCreateOrderBean
import com.vellalor.driver.mvvm.order.bean.OrderContactInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderPanelInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderStatusBean
import com.vellalor.driver.mvvm.order.overlay.RideRouteOverlay
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.mvvm.order.view.ItemPopView
import com.vellalor.driver.utils.AmapUtil
import com.vellalor.driver.utils.CommonUtil
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.SocketUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.vellalor.driver.utils.sp.SPHelper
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

import java.util.concurrent.TimeUnit

/**
 * Reads and writes the activity's fields directly (order id, location, place name, map, bindings,
 * service connection and popup), so it is tied to that activity's lifetime; every network call
 * here is bound to the activity's DESTROY event.
 */
class GoToCustomerLocationViewModel(private var activity: GoToCustomerLocationActivity) :
    BaseViewModel(), RouteSearch.OnRouteSearchListener {
    //路径规划
    private val mRouteSearch: RouteSearch by lazy {
        // Built on first access with the activity as context; initSearch is normally the first
        // caller, since it registers this object as the listener.
        RouteSearch(activity)
    }
    /**
     * Kept from the last successful ride search; only the first path of it is ever drawn.
     */
    private var mRideRouteResult: RideRouteResult? = null
    //订单面板实体类
    var orderPanelInfoBean: OrderPanelInfoBean? = null
    //费用列表
    var fencePriceListBean: FencePriceListBean? = null
    //子公司id
    private val mSubsidiaryId: String by lazy { LoginBean.getSubsidiaryId() }
    //轮询订单状态
    var mPollTask: Disposable? = null
    //对话框
    var callPhoneDialog: iOSDialog? = null
    var startOrderDialog: iOSDialog? = null
    var waitDialog: iOSDialog? = null
    //是否是等待状态
    var waitTag = false
    //等待时长
    var waitTimeData: Long = 0
    //是否已进行路径规划
    var isSearchRoute = false

    /**
     * These fields feed the layout through data binding; initData sets the first defaults, RxBus
     * events update waitTime, and getOrderInfo overwrites the rest from the panel.
     */
    val customerHeader = ObservableField<String>()//用户头像
    val customerType = ObservableField<String>()//乘客类型
    val waitTime = ObservableField<String>()//等待时长
    val goToRemark = ObservableField<String>()//备注内容
    val titleRemark = ObservableField<String>()//备注标题
    val remarkStatus = ObservableField<String>()//备注状态点击查看或者收回
    val startLocation = ObservableField<SpannableStringBuilder>()//起点
    val endLocation = ObservableField<SpannableStringBuilder>()//终点
    val nowOrAppointment = ObservableField<String>()//实时或者预约
    val timetamp = ObservableField<String>()//时间戳或者日期
    val orderSource = ObservableField<String>()//订单来源
    val ordermode = ObservableField<String>()//订单模式
    /**
     * True while the remark section is collapsed, so the next showRemark tap expands it; it starts
     * true, so the first tap expands.
     */
    var isShowRemark = true

    /**
     * 初始化
     */
    fun initData() {
        // Placeholder text shown until getOrderInfo replaces both lines with the panel's start and
        // end locations.
        startLocation.set(CommonUtil.setBehindTextViewSpannable("起点: ", "获取中...", 1f, R.color.black))
        endLocation.set(CommonUtil.setBehindTextViewSpannable("终点: ", "待定", 1f, R.color.black))
        customerType.set("普通用户")
        waitTime.set("开始等待")
        RxBus.getDefault().subscribe(activity, object : RxBus.Callback<LocalCreateOrderBean>() {
            override fun onEvent(localCreateOrderBean: LocalCreateOrderBean?) {
                // A null event is ignored. Example: a waitTime of 90 becomes 90000 ms and is
                // formatted by millis2HMS, while 0 restores the default label; waitTag is
                // overwritten by every event, so it can change without any server call from this
                // screen.
                localCreateOrderBean?.let {
                    //保存等待的时长（s）
                    waitTimeData = it.waitTime
                    //等待时长不为空则设置显示，否则为默认的“开始等待”
                    if (it.waitTime != 0L) {
                        //设置等待时长，单位/ms
                        waitTime.set(millis2HMS(it.waitTime * 1000))
                        // The title changes only when a non-zero duration arrives; a zero duration
                        // leaves whatever title was set before.
                        activity.setMiddleTitle("等待用户")
                    } else {
                        waitTime.set("开始等待")
                    }
                    //设置是否在等待状态的标记
                    waitTag = it.isWait
                }
            }
        })
        //是否开始服务的对话框
        startOrderDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setSubtitle("是否开始服务?")
            .setCancelable(true)
            .setNegativeListener("取消", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                }
            }).setPositiveListener("确定", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                    // The dialog closes before the request starts; loading feedback comes from
                    // applyLoading inside startCreateOrder.
                    startCreateOrder()
                }
            }).build()
        //等待中的对话框
        waitDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setCancelable(true)
            .setNegativeListener("取消", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                }
            }).setPositiveListener("确定", object : iOSDialogClickListener {
                override fun onClick(dialog: iOSDialog) {
                    // waitTag is read when the button is clicked, not when the dialog was shown;
                    // it flips only after the server reports success, so a failed call offers the
                    // same action on the next tap.
                    if (waitTag) {
                        stopWaiting()
                        activity.setMiddleTitle("等待用户")
                    } else {
                        startWaiting()
                    }
                    dialog.dismiss()
                }
            }).build()
        //拨打电话的对话框
        callPhoneDialog = iOSDialogBuilder(activity)
            .setTitle("温馨提示")
            .setCancelable(true)
            .setNegativeListener("取消", object : iOSDialogClickListener {
                // Only a cancel button is set here; callPhone and callCustomer attach the positive
                // button with the number to dial each time before showing this shared dialog, so
                // the latest caller's number is the one dialed.
                override fun onClick(dialog: iOSDialog) {
                    dialog.dismiss()
                }
            }).build()
    }

    /**
     * 初始化Search
     */
    fun initSearch() {
        //设置数据回调监听器
        mRouteSearch.setRouteSearchListener(this)
    }

    /**
     * 设置地图的marker
     */
    private fun setFromAndToMarker(mEndPoint: LatLng) {
        // Places the end_point icon at the panel's end coordinates and the start_point icon at the
        // given point; onRideRouteSearched passes the route's target position, which is the pickup
        // point searched by searchRoute.
        activity.mMap?.addMarker(
            MarkerOptions().position(orderPanelInfoBean?.endLat?.let {
                orderPanelInfoBean?.endLng?.let { it1 ->
                    LatLng(
                        it,
                        it1
                    )
                }
            })
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point))
        )
        activity.mMap?.addMarker(
            MarkerOptions().position(mEndPoint).icon(
                BitmapDescriptorFactory
                    .fromResource(R.drawable.start_point)
            )
        )
    }

    /**
     * 点击开始一个路径计算
     */
    fun startRouteResult(view: View) {
        // Requests a driving route between two fixed coordinate pairs, using neither the clicked
        // view nor the order's own locations.
        searchDriverResult(LatLng(43.795599,125.250909), LatLng(43.82019,125.332105))
    }


    /**
     * 开始搜索以及路线的计算司机位置到上车点（起点为司机位置和结束点为上车点）
     */
    fun searchDriverResult(mStartPoint: LatLng, mEndPoint: LatLng) {
        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        val fromAndTo = RouteSearch.FromAndTo(
            LatLonPoint(mStartPoint.latitude, mStartPoint.longitude),
            LatLonPoint(mEndPoint.latitude, mEndPoint.longitude)
        )
        // Drive mode is DrivingDefault with no waypoints, no avoid areas and an empty avoid-road
        // string; the result arrives asynchronously through the listener set in initSearch.
        val query = RouteSearch.DriveRouteQuery(fromAndTo, RouteSearch.DrivingDefault, null, null, "")
        mRouteSearch.calculateDriveRouteAsyn(query)
    }

    /**
     * 搜索路径规划
     *
     * @param mStartPoint 起始点
     * @param mEndPoint   结束点
     * @param routeType   搜索类型
     */
    fun searchRouteResult(mStartPoint: LatLng, mEndPoint: LatLng, routeType: Int) {
        //构造 RouteSearch.FromAndTo 对象， 设置起点和终点
        val fromAndTo = RouteSearch.FromAndTo(
            LatLonPoint(mStartPoint.latitude, mStartPoint.longitude),
            LatLonPoint(mEndPoint.latitude, mEndPoint.longitude)
        )
        // Only ROUTE_TYPE_RIDE sends a request; any other routeType returns without searching, so
        // no callback follows.
        if (routeType == ROUTE_TYPE_RIDE) {//骑行路径规划方式
            val query = RouteSearch.RideRouteQuery(fromAndTo)
            mRouteSearch.calculateRideRouteAsyn(query)//发送请求
        }
    }

    /**
     * 开始等待服务
     */
    private fun startWaiting() {
        // Sends the order id with the driver's latitude, longitude and place name; the coordinates
        // are null when the activity has no location fix yet.
        commonApiService.startWaiting(activity.mOrderId,
            activity.mAmapLocation?.latitude,
            activity.mAmapLocation?.longitude,
            activity.mCurrentPoiName
        ).compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                override fun onNext(bean: BaseBean<String>) {
                    if (bean.isSuccess) {
                        // On success the order service starts its wait and waitTag becomes true,
                        // so the next waitDialog offers to end waiting; a failure changes neither.
                        activity.mOrderService?.startWait()
                        waitTag = true
                    }
                }
            })
    }

    /**
     * 停止等待服务
     */
    private fun stopWaiting() {
        commonApiService.stopWaiting(activity.mOrderId,
            activity.mAmapLocation?.latitude,
            activity.mAmapLocation?.longitude,
            activity.mCurrentPoiName
        ).compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                override fun onNext(bean: BaseBean<String>) {
                    if (bean.isSuccess) {
                        // Mirror of startWaiting: on success the service stops its wait and
                        // waitTag is cleared, so the next waitDialog offers to start again.
                        activity.mOrderService?.stopWait()
                        waitTag = false
                    }
                }
            })
    }

    /**
     * 点击开始服务
     * 产生订单，路由到服务中
     */
    private fun startCreateOrder() {
        // Unlike the wait requests, the place name comes before the coordinates here and longitude
        // is passed before latitude.
        commonApiService.startOrderService(activity.mOrderId,
            activity.mCurrentPoiName,
            activity.mAmapLocation?.longitude,
            activity.mAmapLocation?.latitude
        )
            .throttleFirst(5, TimeUnit.SECONDS)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<FencePriceListBean>() {
                override fun onNext(bean: FencePriceListBean) {
                    //停止等待
                    activity.mOrderService?.stopWait()
                    // The steps run in this order: stop the wait, keep the price list, stop
                    // location updates, hand the list to the service, unbind it if bound, open the
                    // next screen, then finish; isConnect is reset even when it was already false.
                    fencePriceListBean = bean
                    //关闭位置监听
                    activity.mOrderService?.removeLocationListener()
                    //保存费用数据
                    activity.mOrderService?.setPriceListBean(
                        activity.mOrderId,
                        bean
                    )
                    // 解绑服务
                    if (activity.isConnect) {
                        ServiceUtils.unbindSafely(activity, activity.mConnection)
                    }
                    activity.isConnect = false
                    //判断当前订单计费类型
                    if (bean.chargeMode == 3 && bean.hasGeofence()) {
                        // Combined mode 3 opens the blend screen only when the bean reports a
                        // geofence; for example chargeMode 3 without a geofence still opens
                        // InServiceActivity, which then receives "3" as its mode string.
                        InServiceBlendActivity.start(
                            activity,
                            activity.mOrderId,
                            orderPanelInfoBean?.source,
                            orderPanelInfoBean?.endLat,
                            orderPanelInfoBean?.endLng,
                            orderPanelInfoBean?.endLocation
                        )
                    } else {
                        InServiceActivity.start(
                            activity,
                            activity.mOrderId,
                            orderPanelInfoBean?.source,
                            orderPanelInfoBean?.endLat,
                            orderPanelInfoBean?.endLng,
                            orderPanelInfoBean?.endLocation,
                            bean.chargeMode.toString()
                        )
                    }
                    // Finishing after the start call keeps this screen off the back stack behind
                    // the in-service screen.
                    activity.finish()
                }
            })
    }

    /**
     * 获取联系信息
     */
    fun getOrderContactInfo(view: View) {
        // Each tap rebuilds the popup: doOnSubscribe clears the old items when the request is
        // subscribed, so items do not pile up across taps.
        commonApiService.getOrderContactInfo(activity.mOrderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .sanitizeListJson()
            .compose(activity.applyLoading())
            .doOnSubscribe { activity.mPopLinearCompat.removeAllViews() }
            .subscribe(object : ToastSubscriber<List<OrderContactInfoBean>>() {
                override fun onNext(listContactBean: List<OrderContactInfoBean>) {
                    // The cancel item appears only when the stored flag is exactly 1; an unset
                    // flag reads as 0 and hides it. It is added before the contacts, so when
                    // present it is the top item.
                    val orderCancel = SPHelper.getInt("orderCancel", 0)
                    //判断是否有取消订单的权限
                    if (orderCancel == 1) {
                        //开启
                        activity.mPopLinearCompat.addView(ItemPopView(activity, "取消订单")
                            .setOnClickListner(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    cancelOrderReason()
                                }
                            }))
                    }
                    //循环遍历联系人列表并设置数据
                    for (i in 0 until listContactBean.size) {
                        // One item per contact in list order, each dialing that contact's phone
                        // through callPhone; with an empty list the popup still opens, holding at
                        // most the cancel item.
                        activity.mPopLinearCompat.addView(
                            ItemPopView(
                                activity,
                                listContactBean[i].name
                            ).setOnClickListner(object : View.OnClickListener {
                                override fun onClick(v: View?) {
                                    callPhone(listContactBean[i].phone)
                                }
                            })
                        )
                    }
                    // The popup is anchored to the view that was tapped to open it.
                    activity.showPop(view)
                }
            })
    }

    /**
     * 取消原因页面跳转
     */
    fun cancelOrderReason() {
        // Passes the current place name along; this screen is not finished here.
        CancelOrderReasonActivity.start(activity, activity.mOrderId, activity.mCurrentPoiName)
    }

    /**
     * 拨打电话
     */
    fun callPhone(phoneNum: String?) {
        // A null number skips the permission request entirely, but the popup is dismissed in every
        // case.
        phoneNum?.let {
            PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
                override fun onRequestPermissionSuccess() {
                    // Checked again with the checkNotNull extension once permission is granted;
                    // failing it shows a toast instead of the dialog.
                    if (phoneNum.checkNotNull()) {
                        callPhoneDialog?.setSubtitle(phoneNum)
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

    /**
     * 显示是否开始服务的对话框
     */
    fun startOrder(view: View) {
        startOrderDialog?.show()
    }

    /**
     * 用户备注展开收起
     */
    fun showRemark(view: View) {
        // Each tap swaps the label, the remark section's visibility and the arrow icon together,
        // then flips the flag so the next tap does the opposite.
        if (isShowRemark) {
            remarkStatus.set("收回")
            activity.binding.clRemark.visibility = View.VISIBLE
            activity.binding.ivArrow.setImageResource(R.drawable.icon_remark_up)
            isShowRemark = false
        } else {
            remarkStatus.set("点击查看备注")
            activity.binding.clRemark.visibility = View.GONE
            activity.binding.ivArrow.setImageResource(R.drawable.icon_remark_down)
            isShowRemark = true
        }

    }

    /**
     * 开始等待
     */
    fun startWait(view: View) {
        //根据等待位置进行是否开始等待还是结束等待
        if (!waitTag) {
            // The subtitle follows waitTag: false offers to start waiting, true offers to end it;
            // the positive button decides again from waitTag when clicked.
            waitDialog?.setSubtitle("是否开始等待?")
        } else {
            waitDialog?.setSubtitle("是否结束等待?")
        }
        waitDialog?.show()
    }

    /**
     * 获取订单详情
     */
    fun getOrderInfo() {
        // Fills every bound field from the panel and only then calls searchRoute, because the
        // route needs the panel's start coordinates; fields whose case is not matched below keep
        // their previous text.
        commonApiService.getOrderPanelInfo(activity.mOrderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<OrderPanelInfoBean>() {
                override fun onNext(bean: OrderPanelInfoBean) {
                    orderPanelInfoBean = bean
                    customerHeader.set(bean?.memberHeader)
                    customerType.set(bean?.memberTagName)
                    goToRemark.set(bean?.Remark)
                    remarkStatus.set("点击查看备注")
                    titleRemark.set("备注: ")
                    startLocation.set(
                        CommonUtil.setBehindTextViewSpannable(
                            "起点: ",
                            bean.startLocation.checkValue(), 1f, R.color.black
                        )
                    )
                    endLocation.set(
                        CommonUtil.setBehindTextViewSpannable(
                            "终点: ",
                            bean.endLocation.checkValue(), 1f, R.color.black
                        )
                    )
                    // A source not listed, including a null source, leaves orderSource unchanged.
                    when (bean?.source) {
                        OrderSource.APP_CLIENT -> orderSource.set("APP")
                        OrderSource.APP_DRIVER -> orderSource.set("司机报单")
                        OrderSource.APP_BOSS -> orderSource.set("老板端")
                        OrderSource.APP_APPLETS -> orderSource.set("小程序")
                        OrderSource.APP_SERVICE -> orderSource.set("后台派单")
                        OrderSource.APP_SCANCODE -> orderSource.set("扫码报单")
                        OrderSource.APP_CUSTOMER_SERVICE -> orderSource.set("客服中心")
                    }
                    // Charge modes other than 1, 2 and 3 leave ordermode unchanged.
                    when (bean.chargeMode) {
                        1 -> ordermode.set("时间模式")
                        2 -> ordermode.set("里程模式")
                        3 -> ordermode.set("组合模式")
                    }
                    // Type 1 is shown as real-time. For type 2, appointmentTime is in seconds and
                    // is multiplied by 1000 before formatting, e.g. 60 becomes 60000 ms. timetamp
                    // holds the time text for both types.
                    if (bean?.type == 1) {
                        nowOrAppointment.set("实时")
                        timetamp.set("立即出发")
                    } else if (bean?.type == 2) {
                        nowOrAppointment.set("预约")
                        timetamp.set((bean?.appointmentTime?.times(1000))?.millis2HandleDate())
                    }
                    // The group icon is only ever made visible here, never hidden; isLeader 1
                    // picks the leader image, any other value the member image.
                    if (bean?.isGroup == 1) {
                        activity.binding.ivGroup.visibility = View.VISIBLE
                        activity.binding.ivGroup.setImageResource(if (bean?.isLeader == 1) R.drawable.group_leader else R.drawable.group_member)
                    }
                    // Called last so the stored panel is available; it still does nothing if the
                    // driver's location is not known yet.
                    searchRoute()
                }
            })
    }

    /**
     * 起点位置到上车点位置的路径规划
     */
    fun searchRoute() {
        // Once a request has been sent, later calls return at once, including calls after a newer
        // panel arrives.
        if (isSearchRoute == true) return
        // A coordinate of exactly 0.0 (or no panel yet) is treated as not yet known. Both start
        // values must be non-zero before a route is requested.
        if ((orderPanelInfoBean?.startLat ?: 0.0) != 0.0 && (orderPanelInfoBean?.startLng ?: 0.0) != 0.0) {
            // If the driver's location is still missing, nothing is sent and the flag stays false,
            // so a later call can try again.
            activity.mAmapLocation?.let {
                activity.mAmapLocation?.longitude?.let { it1 ->
                    val activityLatLng = LatLng(
                        it.latitude,
                        it1
                    )
                    // The non-null assertions rely on the check above, where a null value became
                    // 0.0 and failed it.
                    val cusLatLng = LatLng(
                        orderPanelInfoBean?.startLat!!,
                        orderPanelInfoBean?.startLng!!
                    )
                    searchRouteResult(activityLatLng, cusLatLng, ROUTE_TYPE_RIDE)
                    // Set once the request is sent, not when its result arrives, so a failed
                    // search is not repeated by this method.
                    isSearchRoute = true
                }
            }
        }
    }

    /**
     * 点击联系电话进行拨号
     */
    fun callCustomer(view: View) {
        // Same flow as callPhone, but the number is read from the stored panel at each step, so it
        // reflects the panel current at click time; no popup is dismissed here.
        PermissionUtil.callPhone(object : PermissionUtil.RequestPermission {
            override fun onRequestPermissionSuccess() {
                if (orderPanelInfoBean?.phone.checkNotNull()) {
                    callPhoneDialog?.setSubtitle(orderPanelInfoBean?.phone)
                    callPhoneDialog?.setPositive("确定", object : iOSDialogClickListener {
                        override fun onClick(dialog: iOSDialog) {
                            PhoneUtils.call(orderPanelInfoBean?.phone)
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

    /**
     * 点击居中
     */
    fun location(view: View) {
        // The flag is set before location starts, so it is already set when the new fix arrives at
        // the activity.
        activity.isNeedMoveCamera = true
        activity.mLocationClient.startLocation()
    }

    /**
     * 导航到上车点
     */
    fun navigation(view: View) {
        // Order types 2 and 7 only show a toast and never open navigation.
        if (activity.mOrderType == 2 || activity.mOrderType == 7) {
            activity.getString(R.string.create_order_navigation_toast).toast()
        } else {
            // Either pickup coordinate being exactly 0.0 stops here with a toast.
            if (orderPanelInfoBean?.startLat == 0.0 || orderPanelInfoBean?.startLng == 0.0) {
                "位置信息没有获取成功".toast()
                return
            }
            // Navigation opens only when a driver location exists, with the driver's position as
            // origin and the pickup point as destination.
            activity.mAmapLocation?.let { it ->
                activity.mAmapLocation?.let { it1 ->
                    NaviMyActivity.start(
                        activity, it.latitude, it1.longitude,
                        orderPanelInfoBean?.startLat, orderPanelInfoBean?.startLng
                    )
                }
            }
        }
    }

    /**
     * 轮询订单状态（rxjava）
     */
    fun startPollDriverStatus() {
        //如果之前存在轮询请立即取消，释放资源
        mPollTask?.dispose()
        // Disposes any earlier loop first, so repeated calls keep a single one. The interval first
        // fires after three seconds and then every three seconds, each tick sending a new request
        // whether or not the last one has answered; the loop runs until mPollTask is disposed.
        mPollTask = Flowable.interval(3L, TimeUnit.SECONDS)
            .onBackpressureBuffer()
            .subscribe({
                pollOrderStatus()
            }, {
                // An error is only logged, and it ends the loop, since an Rx stream stops after
                // onError.
                it.localizedMessage.logD()
            })
    }
    /**
     * 轮询订单状态网络请求
     */
    fun pollOrderStatus() {
        // Uses the subsidiary id read once on first use and cached for the rest of this object's
        // life.
        commonApiService.pollOrderStatus(mSubsidiaryId, activity.mOrderId)
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .subscribe(object : ToastSubscriber<OrderStatusBean>() {
                override fun onNext(bean: OrderStatusBean) {
                    // Statuses other than 6 and 4 are ignored. Unlike the socket listener, this
                    // path neither unbinds nor stops the order service; it only warns, plays the
                    // sound and finishes.
                    val orderStatus = bean.status
                    //订单已被用户（6）或系统（4）取消时提示并关闭页面
                    if (orderStatus == 6) {
                        "订单已被用户取消".toast()
                        MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_user, false, null)
                        // The finish waits 2010 ms rather than running at once, so the toast and
                        // sound begin while the screen is still open.
                        Handler().postDelayed({
                            activity.finish()
                        }, 2010)
                    } else if (orderStatus == 4) {
                        "订单已被系统取消".toast()
                        MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system, false, null)
                        Handler().postDelayed({
                            activity.finish()
                        }, 2010)
                    }
                }
            })
    }

    /**
     * 平台监听订单状态(socket)
     */
    fun registerOrderStatusListener(orderId: String) {
        // Registered under the activity's TAG together with the order id. Messages that are not a
        // JSON object, or that lack a non-null status, are ignored.
        SocketUtils.setOrderStatusListener(activity.TAG, orderId, object : ValueEventListener {

            override fun onDataChange(snapshot: DataSnapshot) {
                if (GsonUtils.getInstance().isJsonObject(snapshot.data)) {
                    val jsonObject = JsonParser().parse(snapshot.data).asJsonObject
                    if (jsonObject.has("status") && !jsonObject.get("status").isJsonNull) {
                        // Statuses 6 and 4 run one sequence: toast, sound, delayed finish, unbind
                        // if connected, reset isConnect, stop OrderService; any other value does
                        // nothing.
                        val status = jsonObject.get("status").asInt
                        if (status == 6) {
                            "订单已被用户取消".toast()
                            MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_user, false, null)
                            Handler().postDelayed({
                                activity.finish()
                            }, 2010)
                            // 解绑服务
                            if (activity.isConnect) {
                                ServiceUtils.unbindSafely(
                                    activity,
                                    activity.mConnection
                                )
                            }
                            activity.isConnect = false
                            // The service is stopped right away, while the screen itself closes
                            // only after the 2010 ms delay.
                            ServiceUtils.stopService(activity, OrderService::class.java)
                        } else if (status == 4) {
                            "订单已被系统取消".toast()
                            MediaPlayUtils.getInstance().playRing(R.raw.order_cancel_by_system, false, null)
                            Handler().postDelayed({
                                activity.finish()
                            }, 2010)
                            // 解绑服务
                            if (activity.isConnect) {
                                ServiceUtils.unbindSafely(
                                    activity,
                                    activity.mConnection
                                )
                            }
                            activity.isConnect = false
                            ServiceUtils.stopService(activity, OrderService::class.java)
                        }
                    }
                }
            }
        })
    }

    /**
     * ROUTE_TYPE_RIDE is compared only inside this class; its value just has to match between
     * searchRoute and searchRouteResult.
     */
    companion object {
        //骑行路径规划
        private const val ROUTE_TYPE_RIDE = 1113

    }

    override fun onBusRouteSearched(p0: BusRouteResult?, p1: Int) {
    }

    override fun onDriveRouteSearched(result: DriveRouteResult?, errorCode: Int) {

    }

    override fun onWalkRouteSearched(p0: WalkRouteResult?, p1: Int) {
    }

    override fun onRideRouteSearched(result: RideRouteResult?, errorCode: Int) {
        // The map is cleared before the error check, so a failed search also removes earlier
        // overlays and markers.
        activity.mMap?.clear()// 清理地图上的所有覆盖物
        //1000 为搜索成功
        if (errorCode == 1000) {
            if (result != null && result.paths != null) {
                if (result.paths.size > 0) {
                    mRideRouteResult = result
                    // Only the first path is drawn, even if several come back.
                    val ridePath = mRideRouteResult?.paths?.get(0)
                    ridePath?.let {
                        val rideRouteOverlay = RideRouteOverlay(
                            activity, activity.mMap, ridePath,
                            mRideRouteResult?.startPos,
                            mRideRouteResult?.targetPos,
                            false
                        )
                        rideRouteOverlay.setNodeIconVisibility(false) //设置节点marker是否显示
                        rideRouteOverlay.removeFromMap()
                        rideRouteOverlay.addToMap()
                        /*地图上放置起点和终点图标*/
                        setFromAndToMarker(AmapUtil.convertToLatLng(mRideRouteResult?.targetPos))
                        // Padding is 70 dp for the first three sides passed to zoomToSpan and 220
                        // dp for the fourth.
                        val padding =
                            CommonUtil.getDimens(R.dimen.dp_70)
                        rideRouteOverlay.zoomToSpan(
                            padding, padding, padding,
                            CommonUtil.getDimens(R.dimen.dp_220)
                        )
                    }
                }
            }
        }
    }
}
