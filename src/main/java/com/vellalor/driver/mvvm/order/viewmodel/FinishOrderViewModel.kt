/*
 * Backs a finished-order screen: getOrderDetail fills the observable fields bound to the view and
 * then chooses a pricing path from chargeMode. Mode "3" fetches the fence price list, which is
 * drawn as map shapes, and a fee breakdown that is summed with BigDecimal; any other mode fetches
 * a single pay amount. getOrderPoint draws the driven track from points in the response or from a
 * downloaded trajectory file. Every request is composed with the activity's DESTROY lifecycle
 * binding, a sanitize step and the activity's loading transformer, while userPhone and
 * businessType stay empty until the detail response arrives.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.databinding.ObservableField
import android.graphics.Color
import android.view.View
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.google.gson.reflect.TypeToken
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.global.OrderSource
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.FinishOrderActivity
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.mvvm.order.bean.LocalPointBean
import com.vellalor.driver.mvvm.order.bean.OrderInfoBean
import com.vellalor.driver.mvvm.order.bean.OrderPointBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDataBean
import com.vellalor.driver.mvvm.order.bean.OrderPriceDetailBean
import com.vellalor.driver.mvvm.web.WebActivity
import com.vellalor.driver.utils.GsonUtils
import com.vellalor.driver.utils.OSSClientUtil
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ToastUtils
import com.vellalor.driver.widget.dialog.iOSDialog
import com.vellalor.driver.widget.dialog.iOSDialogBuilder
import com.vellalor.driver.widget.dialog.iOSDialogClickListener
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.disposables.Disposable
import java.io.InputStream
import java.math.BigDecimal
import java.util.ArrayList

/**
 * Holds the activity for its order id, map, loading transformer and finish(); the ObservableFields
 * are set from network callbacks, and a field left unset stays null.
 */
class FinishOrderViewModel(private var activity: FinishOrderActivity) : BaseViewModel(){
    val totalMoney = ObservableField<String>()
    val userLevel = ObservableField<String>()
    val orderId = ObservableField<String>()
    val customerHeader = ObservableField<String>()
    val orderSource = ObservableField<String>()
    val remark = ObservableField<String>()
    val startLocation = ObservableField<String>()
    val endLocation = ObservableField<String>()
    /**
     * Filled by getOrderDetail; while it is empty, callCustomer shows no dialog.
     */
    var userPhone=""
    /**
     * Appended to the price-list URL in priceList; it is empty if that is opened before the detail
     * loads.
     */
    var businessType=""
    /**
     * Built once in init with only a cancel button; callCustomer attaches the confirm button each
     * time it runs.
     */
    var callPhoneDialog: iOSDialog

    init {
        // Set at construction from the activity's id, before any request, so the number shows even
        // if every request fails.
        orderId?.set("订单号: ${activity.mOrderId}")
        callPhoneDialog = iOSDialogBuilder(activity)
                .setTitle("温馨提示")
                .setSubtitle("您是否要拨打电话")
                .setCancelable(true)
                .setNegativeListener("取消", object : iOSDialogClickListener {
                    override fun onClick(dialog: iOSDialog) {
                        dialog.dismiss()
                    }
                }).build()
    }


    fun getOrderPrice() {
        commonApiService.getOrderPrice(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<OrderPriceDetailBean>())
                .subscribe(object : ToastSubscriber<OrderPriceDetailBean>() {
                    override fun onNext(detailBean: OrderPriceDetailBean) {
                        if (detailBean.info.payAmount == "0") {
                            totalMoney?.set("0.0")
                        } else {
                           totalMoney?.set(detailBean.info.payAmount.toDouble().toString())
                        }
                    }

                    // super shows the error toast, then the screen closes because it has no price
                    // to show.
                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        activity.finish()
                    }
                })
    }

    /**
     * Mixed-pricing path: adds the discounted base, oil, toll, parking and additional fees as
     * BigDecimal, so the result keeps the largest decimal scale, e.g. "10.50" + "2" + "0" + "3" +
     * "0" gives "15.50". It has no onError override, so a failure here leaves the screen open.
     */
    fun getOrderPriceBlend() {
        commonApiService.getOrderPriceData(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<OrderPriceDataBean>())
                .subscribe(object : ToastSubscriber<OrderPriceDataBean>() {
                    override fun onNext(orderPriceBean: OrderPriceDataBean) {
                        val fee = orderPriceBean.info.orderInfo
                        val totalMoney = BigDecimal(fee.discountOrderAmount)         //基础费用
                                .add(BigDecimal(fee.oilFee))                 //油费
                                .add(BigDecimal(fee.tollFee))                 //路桥费
                                .add(BigDecimal(fee.parkingFee))              //停车费
                                .add(BigDecimal(fee.additionalFees))               //附加费（其他费用）

                        // The local totalMoney shadows the field, hence the explicit this@
                        // qualifier; a zero or negative sum is shown as "0.0".
                        if (totalMoney > BigDecimal.ZERO) {
                            this@FinishOrderViewModel.totalMoney?.set(totalMoney.toString())
                        } else {
                            this@FinishOrderViewModel.totalMoney?.set("0.0")
                        }
                    }
                })
    }


    /**
     * Entry point for the screen's data. Any failure closes the activity, and success starts the
     * price requests, so those requests depend on this one.
     */
    fun getOrderDetail() {
        commonApiService.getOrderInfo(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<OrderInfoBean>())
                .subscribe(object : ToastSubscriber<OrderInfoBean>() {
                    override fun onNext(infoBean: OrderInfoBean) {
                        userLevel?.set(infoBean.tagName)
                        userPhone=infoBean.customerPhone
                        customerHeader?.set(infoBean.header)
                        remark?.set(infoBean.Remark)
                        startLocation?.set(infoBean.startLocation)
                        endLocation?.set(infoBean.endLocation)
                        // The when has no else branch, so a source not listed leaves orderSource
                        // unchanged.
                        when (infoBean.source) {
                            OrderSource.APP_CLIENT -> {
                            orderSource?.set("APP")
                            }
                            OrderSource.APP_DRIVER -> {
                                orderSource?.set("司机报单")
                            }
                            OrderSource.APP_BOSS ->{
                                orderSource?.set("老板端")
                            }
                            OrderSource.APP_APPLETS->{
                                orderSource?.set("小程序")
                            }
                            OrderSource.APP_SERVICE->{
                                orderSource?.set("后台派单")
                            }
                            OrderSource.APP_SCANCODE->{
                                orderSource?.set("扫码报单")
                            }
                            OrderSource.APP_CUSTOMER_SERVICE->{
                                orderSource?.set("客服中心")
                            }
                        }
                        businessType=infoBean.businessType
                        // chargeMode is compared as the string "3". That mode starts two
                        // independent requests, fence drawing and fee total, which may finish in
                        // either order.
                        if (infoBean.chargeMode == 3.toString()) {
                            getOrderPriceList()
                            getOrderPriceBlend()
                        } else {
                            getOrderPrice()
                        }


                    }

                    override fun onError(e: ErrorResponseException) {
                        super.onError(e)
                        activity.finish()
                    }
                })
    }


    /**
     * Fetches the default price list only to draw its fences; a null mixedPriceList or points
     * draws nothing.
     */
    fun getOrderPriceList() {
        commonApiService.getDefaultPriceList(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeJson()
                .compose(activity.applyLoading<FencePriceListBean>())
                .subscribe(object : ToastSubscriber<FencePriceListBean>() {
                    override fun onNext(priceListBean: FencePriceListBean) {
                        priceListBean.mixedPriceList?.points?.let {
                            addGeoFence(it)
                        }

                    }
                })

    }


    /**
     * Each center string is "lng,lat": index 1 is latitude and index 0 is longitude, so
     * "120.1,30.2" becomes LatLng(30.2, 120.1). The radius is passed to CircleOptions unchanged.
     */
    fun addGeoFence(points: FencePriceListBean.MixedPriceList.Points) {
        points.circleObj?.forEach { circleObj ->
            val location = circleObj.center.split(",")
            val aLatLng = LatLng(location[1].toDouble(), location[0].toDouble())
            activity.aMap.addCircle(CircleOptions()
                    .center(aLatLng)
                    .radius(circleObj.radius)
                    .strokeWidth(0f)
                    .fillColor(Color.parseColor("#667CBFFE")))
        }


        // A polygon's points string is ";"-separated "lng,lat" pairs, e.g.
        // "120.1,30.2;120.3,30.2;120.2,30.4" gives three vertices. Circles and polygons use the
        // same strokeless fill.
        points.polygonObj?.forEach { polygonObj ->
            val latLngPointList: MutableList<LatLng> = mutableListOf()
            val latLngPoint = polygonObj.points.split(";")
            latLngPoint.forEach {
                val location = it.split(",")
                val aLatLng = LatLng(location[1].toDouble(), location[0].toDouble())
                latLngPointList.add(aLatLng)
            }
            val polygonOptions = PolygonOptions()
            polygonOptions.addAll(latLngPointList)
                    .strokeWidth(0f)
                    .fillColor(Color.parseColor("#667CBFFE"))
            activity.aMap?.addPolygon(polygonOptions)

        }

    }


    //获取订单轨迹
    fun getOrderPoint() {
        // A bean without a url contributes its own coordinate. A bean with a url starts a download
        // keyed only by the order id, which appends to the same list. The polyline is drawn at
        // once with the inline points and drawn again by each download that succeeds.
        commonApiService.getOrderPoint(activity.mOrderId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeListJson()
                .compose(activity.applyLoading<List<OrderPointBean>>())
                .subscribe(object : ToastSubscriber<List<OrderPointBean>>() {
                    override fun onNext(orderPointBean: List<OrderPointBean>) {
                        val point:MutableList<LatLng> = ArrayList()
                        for (bean in orderPointBean) {
                            if (bean.url.isNullOrEmpty()) {
                                // A zero latitude or longitude is treated as a missing fix and
                                // dropped.
                                if (bean.lat != 0.0 && bean.lng != 0.0) {
                                    point.add(LatLng(bean.lat, bean.lng))
                                }
                            } else {
                                readPointListFromOss(activity.mOrderId,point)
                            }
                        }
                        activity.addPolyline(point)
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        d.toString()
                    }
                })
    }

    /**
     * Downloads the order's "trajectory" file and, only if its text is a JSON array of
     * LocalPointBean, appends every latitude/longitude to the shared list and redraws. A null
     * stream, non-array text or a failed download is ignored silently.
     */
    private fun readPointListFromOss(mOrderId: String, orderPoint:  MutableList<LatLng>) {
        OSSClientUtil.instance.downLoadDeviceFileLoad(mOrderId,
                "trajectory", object : OSSClientUtil.OnDownloadListener {
            override fun onSuccess(context: InputStream?) {
                if (context != null) {
                    val text = context.bufferedReader().readText()
                    if (GsonUtils.instance.isJsonArray(text)) {
                        val gpsList = GsonUtils.instance.fromJson<MutableList<LocalPointBean>>(text, object : TypeToken<List<LocalPointBean>>() {}.type)
                        gpsList?.forEach {
                            orderPoint.add(LatLng(it.latitude, it.longitude))
                        }
                        activity.addPolyline(orderPoint)
                    }
                }
            }

            override fun onFailure() {
            }
        })
    }

    //查看价格表
    fun priceList(){
        // Opens the web price table at priceListDetail + "/" + businessType, e.g. base ".../price"
        // with type "2" gives ".../price/2"; without a URL it toasts "敬请期待".
        if (mainBean.h5Url.priceListDetail.checkNotNull()){
            WebActivity.start(activity, "价格表",mainBean.h5Url.priceListDetail + "/" + businessType)
        }else{
            ToastUtils.showShortToast("敬请期待")
        }
    }

    //拨打电话
    fun callCustomer(view: View) {
        // The confirm listener is replaced on every call. It reads userPhone when tapped, dials it
        // and then closes the dialog.
        if (userPhone.isNotEmpty()) {
        callPhoneDialog.setPositive("确定", object : iOSDialogClickListener {
            override fun onClick(dialog: iOSDialog) {
                PhoneUtils.dial(userPhone)
                callPhoneDialog.dismiss()
            }
        })
        callPhoneDialog.show()
        }
    }
}
