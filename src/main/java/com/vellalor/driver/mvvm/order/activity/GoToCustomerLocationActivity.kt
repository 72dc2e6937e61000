/*
 * Shows a driver's map screen for heading to a customer, tying together a bound order service, the
 * map SDK's location client and a data-binding view model. initData sets up the map, view model
 * and service in order; enabling the my-location layer makes the map call activate, which streams
 * fixes into onLocationChanged to move the marker and re-run route search. Separately, the bound
 * service pushes driver positions into travelLocation, which pans the camera and extends a
 * gradient track using preLat/preLng as shared state. onDestroy forwards destruction to the map,
 * unbinds the service and releases view-model resources and the bus registration.
 */
package com.vellalor.driver.mvvm.order.activity

import android.arch.lifecycle.ViewModelProviders
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.os.IBinder
import android.support.v7.widget.LinearLayoutCompat
import android.view.LayoutInflater
import android.view.View
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolylineOptions
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityGoToCustomerLocationBinding
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.mvvm.order.viewmodel.GoToCustomerLocationViewModel
import com.vellalor.driver.mvvm.order.viewmodel.OrderDataViewModel
import com.vellalor.driver.utils.FreeSync
import com.vellalor.driver.utils.ServiceUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.vellalor.driver.viewmodel.ViewModelFactory
import com.vellalor.driver.widget.TriangleDrawable
import com.vellalor.driver.widget.popup.EasyPopup

/**
 * Implements LocationSource so the map pulls location through activate/deactivate,
 * AMapLocationListener to receive fixes, and the service's listener to receive reported driver
 * positions.
 */
class GoToCustomerLocationActivity : BaseActivity(), LocationSource, AMapLocationListener, OrderService.LocationChangeListener {

    /*地图*/
    var mMap: AMap? = null
    /**
     * Created in setUpMap and recreated in onLocationChanged whenever it is null or has been
     * removed from the map.
     */
    private var mLocMarker: Marker? = null //简单的绘制图标
    /**
     * Held only between activate and deactivate.
     */
    private var mListener: LocationSource.OnLocationChangedListener? = null

    /*定位相关*/
    val mLocationClient: AMapLocationClient by lazy { AMapLocationClient(this) }
    /**
     * Keeps the last non-empty POI name; an empty or null name from a later fix does not overwrite
     * it.
     */
    var mCurrentPoiName: String = ""
    /**
     * One-shot flag: the next successful fix recentres the camera, then clears it.
     */
    var isNeedMoveCamera = false
    var mAmapLocation: AMapLocation? = null
    private val mPopListView: View by lazy { LayoutInflater.from(this).inflate(R.layout.layout_pop_list, null) }
    val mPopLinearCompat: LinearLayoutCompat by lazy { mPopListView.findViewById<LinearLayoutCompat>(R.id.ll_container) }
    /**
     * Read lazily from the "order_id" extra that start puts into the intent.
     */
    val mOrderId: String by lazy { intent.getStringExtra("order_id") }
    /**
     * Falls back to 2 when the intent lacks the extra.
     */
    val mOrderType: Int by lazy { intent.getIntExtra("current_order_type", 2) }

    /*绘制运动轨迹*/
    private var preLat = 0.0//上一次位置的位置
    private var preLng = 0.0
    /**
     * One options object is shared across calls, so every point added in travelLocation
     * accumulates in it.
     */
    private var options: PolylineOptions = PolylineOptions().useGradient(true).width(18f)
    /**
     * Assigned in getLayoutId, which must run before initData and the lifecycle callbacks that
     * read it.
     */
    lateinit var binding: ActivityGoToCustomerLocationBinding

    companion object {
        /**
         * The extra keys must match the ones read by mOrderId and mOrderType.
         */
        fun start(context: Context, orderId:String,orderType:Int){
            val intent=Intent(context,GoToCustomerLocationActivity::class.java)
            intent.putExtra("order_id",orderId)
            intent.putExtra("current_order_type",orderType)
            context.startActivity(intent)
        }
    }

    /*核心Service*/
    private val mOrderServiceIntent: Intent by lazy { Intent(applicationContext, OrderService::class.java) }
    var mOrderService: OrderService? = null
    internal val mConnection: MyConnection by lazy { MyConnection() }
    /**
     * Records bindService's result; onDestroy unbinds only when it is true.
     */
    var isConnect = false

    inner class MyConnection : ServiceConnection {
        override fun onServiceDisconnected(name: ComponentName?) {
        }

        /**
         * The cast requires the service to return an OrderService.MyBinder; after connecting, the
         * activity registers for position callbacks and then initialises the order by id.
         */
        override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
            val binder = service as OrderService.MyBinder
            mOrderService = binder.getService()
            mOrderService?.setLocationListener(this@GoToCustomerLocationActivity)
            mOrderService?.initOrder(mOrderId)
        }
    }

    var viewModel: OrderDataViewModel? = null

    /**
     * 展示PopUp View
     */
    fun showPop(view: View) {
        // Nothing is shown when the toolbar height is unavailable.
        getToolbarHeight()?.let { toolbarHeight ->
            var dx = 20f.dpToPx() - view.width / 2
            // E.g. toolbar 112 and anchor 48 give (112 - 48) / 2 = 32; integer division truncates
            // odd gaps.
            var dy = (toolbarHeight.toInt() - view.height) / 2
            mPopWindow.showAtAnchorView(view, 2, 4, dx, dy)
        }
    }

    val mPopWindow: EasyPopup by lazy {
        EasyPopup.create()
                .setContentView(mPopListView)
                .setAnimationStyle(R.style.TopPopAnim)
                .setOnViewListener { contentView, _ ->
                    contentView.findViewById<View>(R.id.v_arrow).background = TriangleDrawable(
                            12,
                            Color.WHITE)

                }
                //是否允许点击PopupWindow之外的地方消失
                .setFocusAndOutsideEnable(true)
                .apply()
    }

    override fun getLayoutId(): Any {
        // Inflating here, instead of in initData, guarantees binding and its view model exist
        // before initData runs.
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_go_to_customer_location, null, false)
        binding.viewModel = GoToCustomerLocationViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The MapView must receive onCreate before its map object is fetched on the next line.
        binding.map.onCreate(savedInstanceState)
        mMap = binding.map.map
        viewModel = ViewModelProviders.of(this, ViewModelFactory()).get(OrderDataViewModel::class.java)
        binding.viewModel?.initData()
        setTitle("前往用户位置")
        setRightImage(R.drawable.in_service_more, {
            getToolbarRightIv()?.let {
                binding.viewModel?.getOrderContactInfo(it)
            }
        })
        // Driver-status polling starts only when App.POLL_SING is not 1.
        if (App.POLL_SING != 1) {
            binding.viewModel?.startPollDriverStatus()
        }
        binding.viewModel?.initSearch()
        // The location source is registered before the service starts, so map fixes and service
        // positions are both wired before order data is requested.
        setUpMap()
        startOrderService(mOrderId)
        binding.viewModel?.registerOrderStatusListener(mOrderId)
        binding.viewModel?.getOrderInfo()
        binding.viewModel?.location(view)
        FreeSync.defaultFreeSync().call("synchronize_server_status")
    }

    private fun startOrderService(orderId: String) {
        mOrderServiceIntent.putExtra("current_order_id", orderId)
        ServiceUtils.startServiceSafely(this, mOrderServiceIntent)
        // The service is both started and bound; the bind result decides whether onDestroy
        // unbinds.
        isConnect = bindService(mOrderServiceIntent, mConnection, Context.BIND_IMPORTANT)
    }

    /**
     * 初始化设置
     */
    private fun setUpMap() {
        /*添加定位标记*/
        mLocMarker = mMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(resources, R.drawable.gps_point)
        )))
        //设置定位监听
        mMap?.setLocationSource(this)
        //定制UI
        //获取地图控制器
        val uiSettings = mMap?.uiSettings
        /*禁用倾斜*/
        uiSettings?.isTiltGesturesEnabled = false
        /*禁用旋转*/
        uiSettings?.isRotateGesturesEnabled = false
        /*logo*/
        uiSettings?.logoBottomMargin = -100
        /*禁用缩放按钮*/
        uiSettings?.isZoomControlsEnabled = false
        //创建定位样式对象
        val myLocationStyle = MyLocationStyle()
        mMap?.setMyLocationStyle(myLocationStyle.myLocationType(5))
        // Enabling the location layer is what makes the map call activate with its listener.
        mMap?.isMyLocationEnabled = true

    }

    /*取消定位*/
    override fun deactivate() {
        //移除位置监听器
        mListener = null
        //销毁高德定位
        mLocationClient.stopLocation()
        // Stops the continuous updates started in activate and destroys the client.
        mLocationClient.onDestroy()
    }

    /*开启定位*/
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        //初始化定位
        val mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        // Continuous mode: fixes keep arriving until deactivate.
        mLocationOption.isOnceLocation = false
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        //开始连续定位
        mLocationClient.startLocation()
    }

    /**
     * 高德定位回调监听
     */
    override fun onLocationChanged(aMapLocation: AMapLocation?) {
        //将高德定位赋值给全局的
        this.mAmapLocation = aMapLocation

        // Failed fixes are still stored in mAmapLocation above but do not move the marker or
        // trigger route search.
        if (aMapLocation != null && aMapLocation.errorCode == 0) {
            val point = LatLng(aMapLocation.latitude, aMapLocation.longitude)
            // The marker is rebuilt if it was never created or was removed from the map.
            if (mLocMarker == null || this.mLocMarker?.isRemoved!!) {
                mLocMarker = mMap?.addMarker(MarkerOptions().icon(BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(resources, R.drawable.gps_point)
                )))
            }
            // 修改存在的Marker的位置
            mLocMarker?.position = point
            /*获得定位中的兴趣点*/
            aMapLocation.poiName?.let {
                if (it.isNotEmpty()) mCurrentPoiName = it
            }
            //需要时移动地图
            if (isNeedMoveCamera) {
                // Zoom 13 is applied only on this one-shot recentre; later fixes leave the camera
                // alone.
                mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(point, 13f))
                isNeedMoveCamera = false
            }
            // Route search re-runs on every successful fix.
            binding.viewModel?.searchRoute()
        }

    }

    /**
     * 监听司机的位置上报信息   绘制运动轨迹
     */
    override fun travelLocation(lat: Double, lng: Double, poiName: String) {
        // A zero in either coordinate is treated as missing, e.g. (31.2, 0.0) is ignored and does
        // not update the previous point.
        if (lat != 0.0 && lng != 0.0) {
            val latLng = LatLng(lat, lng)
            mMap?.animateCamera(CameraUpdateFactory.newLatLng(latLng))
            // A segment is drawn only once a previous point exists, joining it to the new one.
            if (preLat != 0.0 && preLng != 0.0) {
                // Because options is shared, each call adds a polyline built from every point
                // accumulated so far.
                mMap?.addPolyline(options.add(LatLng(preLat, preLng), latLng))
            }
            preLat = lat
            preLng = lng
        }
    }

    /**
     * 生命周期管理
     */
    override fun onResume() {
        super.onResume()
        // Map lifecycle calls are forwarded after the superclass call so the MapView tracks the
        // activity state.
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Lets the MapView save its own state into the same bundle that initData later passes to
        // its onCreate.
        binding.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The map is destroyed before the popup is dismissed and the service unbound.
        binding.map.onDestroy()
        mPopWindow.dismiss()
        if (isConnect) {
            ServiceUtils.unbindSafely(this, mConnection)
        }
        // Reset regardless, so state stays consistent even if binding had failed.
        isConnect = false
        // Stops the polling started in initData and frees dialog resources held by the view model.
        binding.viewModel?.mPollTask?.dispose()
        binding.viewModel?.waitDialog?.releaseRes()
        binding.viewModel?.startOrderDialog?.releaseRes()
        binding.viewModel?.callPhoneDialog?.releaseRes()
        // Drops this activity's bus subscriptions so events no longer reach it after destruction.
        RxBus.getDefault().unregister(this)
    }


}
