/*
 * Shows an incoming order offer to the driver and lets them accept it or have it refused. The
 * screen is launched through start with an order id and a ring type, and it inflates the
 * data-bound layout with a RealTimeOrderViewModel. initData then sets up the map, starts a looping
 * vibration and ring, and hands the order to the view model. Refusal comes from the title back
 * view, the system back press or the countdown finishing, and acceptance comes from a throttled
 * button tap. The map view receives each activity lifecycle call, and onDestroy cancels the
 * vibration and the view model's poll task.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.os.Vibrator
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityRealTimeOrderBinding
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.RealTimeOrderViewModel
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.CircleCountDownView
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit

/**
 * 实时订单
 */
class RealTimeOrderActivity :
        BaseActivity(), LocationSource, AMapLocationListener {

    /**
     * Assigned in getLayoutId, so that must run before initData or any lifecycle method touches
     * it, otherwise the lateinit access throws.
     */
    lateinit var binding: ActivityRealTimeOrderBinding

    var mMap: AMap? = null

    var vibrator: Vibrator? = null

    /**
     * Read once on first use; a missing extra gives an empty id.
     */
    val mOrderId: String by lazy { intent.getStringExtra("order_id") ?: "" }

    /**
     * A missing extra gives 0, which is not ORDER_COMMON, so initData plays the reserve ring.
     */
    val mType: Int by lazy { intent.getIntExtra("ring_type", 0) }

    var mAmapLocation: AMapLocation? = null

    var mCurrentLatlng: LatLng? = null

    private var mListener: LocationSource.OnLocationChangedListener? = null

    /**
     * Created on first use by activate or deactivate; the same client is started, stopped and
     * destroyed there.
     */
    val mLocationClient: AMapLocationClient by lazy { AMapLocationClient(this) }

    companion object {

        const val ORDER_COMMON = 1

        const val ORDER_RESERVE = 2

        /**
         * 启动实时订单界面
         *
         * @param context
         * @param orderId
         */
        fun start(context: Context, orderId: String, type: Int) {
            val intent = Intent(context, RealTimeOrderActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("ring_type", type)
            // Needed so the screen can be started from a context that is not an activity, such as
            // a service or the application.
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }

    /**
     * Stores the binding and attaches a new view model before returning the root view as the
     * screen content.
     */
    override fun getLayoutId(): Any = DataBindingUtil.inflate<ActivityRealTimeOrderBinding>(layoutInflater, R.layout.activity_real_time_order, null, false).let {
        binding = it
        it.viewModel = RealTimeOrderViewModel(this@RealTimeOrderActivity)
        it.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The map view must get onCreate before its AMap is read on the next line and before
        // setUpMap configures it.
        binding.map.onCreate(savedInstanceState)// 必须要写
        mMap = binding.map.map
        setMiddleTitle("实时订单")
        setBackView { binding.viewModel?.driverRefuseOrder() }
        setUpMap()
        startVibrator()
        // ORDER_COMMON selects the real-time ring; every other value, including ORDER_RESERVE,
        // plays the reserve ring, both looping.
        if (mType == ORDER_COMMON) {
            MediaPlayUtils.getInstance().playRing(R.raw.realtime_exclusive, true, null)
        } else
            MediaPlayUtils.getInstance().playRing(R.raw.reserve_exclusive, true, null)
        // Driver status polling starts only when this flag is not 1.
        if (App.POLL_SING != 1) {
            binding.viewModel?.startPollDriverStatus()
        }
        binding.viewModel?.initSearch()
        binding.viewModel?.getCurrentOrderInfo()
        binding.viewModel?.registerGroupOrderStatusListener(mOrderId)
        // When the circular countdown finishes without acceptance, the order is refused the same
        // way as pressing back.
        binding.countDown.setCompleteListener(object : CircleCountDownView.CompleteListener {
            override fun complete() {
                binding.viewModel?.driverRefuseOrder()
            }
        })
        // throttleFirst passes the first tap and drops further taps for one second, so a double
        // tap sends one accept; the stream ends at DESTROY.
        RxView.clicks(binding.tvAcceptOrder)
                .compose<Any>(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .throttleFirst(1, TimeUnit.SECONDS)
                .subscribe { binding.viewModel?.acceptOrder() }
        binding.viewModel?.pushPageNotify()
    }

    /**
     * 设置震动
     */
    private fun startVibrator() {
        //使用Vibrator不用创建对象，直接获取系统服务
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?

        vibrator?.hasVibrator()
        // With repeat index 0 the pattern restarts from its start, giving a 500 ms pause and then
        // 2000 ms of vibration, until cancel in onDestroy.
        val pattern = longArrayOf(500, 2000) // OFF/ON/OFF/ON...
        vibrator?.vibrate(pattern, 0)// 重复
    }

    /**
     * 设置地图
     */
    private fun setUpMap() {
        // Registering this activity makes the map call activate to start locating and deactivate
        // to stop it.
        mMap?.setLocationSource(this)// 设置定位监听
        val uiSettings = mMap?.uiSettings
        uiSettings?.setTiltGesturesEnabled(false)//禁止倾斜
        uiSettings?.setRotateGesturesEnabled(false) // 禁止旋转手势
        mMap?.isMyLocationEnabled = true// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        uiSettings?.setLogoBottomMargin(-100)
        uiSettings?.isZoomControlsEnabled = false
        val myLocationStyle = MyLocationStyle()
        // 设置定位蓝点的类型，可以由定位、跟随或地图根据面向方向旋转几种
        mMap?.myLocationStyle = myLocationStyle.myLocationType(4)
    }

    override fun deactivate() {
        mListener = null
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
    }

    /**
     * Configures a single high-accuracy fix, whose result arrives in onLocationChanged.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        //初始化定位参数
        val mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        //设置为高精度定位模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置定位参数
        mLocationOption.isOnceLocation = true
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
    }

    override fun onLocationChanged(amapLocation: AMapLocation?) {
        mAmapLocation = amapLocation
        // errorCode 0 is a successful fix; a failed or null result leaves mCurrentLatlng unchanged
        // but still overwrites mAmapLocation.
        if (null != amapLocation && amapLocation.errorCode == 0) {
            mCurrentLatlng = LatLng(amapLocation.latitude, amapLocation.longitude)
            // Locating stops after the first good fix, and the camera then centres on it at zoom
            // level 13.
            mLocationClient.stopLocation()
            // 地图移动到当前位置
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatlng, 13f))
        }
    }

    override fun onBackPressedSupport() {
        // Super runs first and then the order is refused, so leaving by back always refuses.
        super.onBackPressedSupport()
        binding.viewModel?.driverRefuseOrder()
    }

    override fun onResume() {
        super.onResume()
        //在activity执行onResume时执行mMapView.onResume()，实现地图生命周期管理
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        //在activity执行onPause时执行mMapView.onPause()，实现地图生命周期管理
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，实现地图生命周期管理
        binding.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the repeating vibration, which otherwise never ends on its own.
        vibrator?.cancel()
        // Disposes the polling task the view model holds, if one exists.
        binding.viewModel?.mPollTask?.dispose()
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        binding.map.onDestroy()
    }
}
