/*
 * Shows an incoming shared order to the driver, with a map, a repeating vibration and ring, a
 * countdown, and controls to accept or ignore it. The layout is inflated through data binding with
 * a view model, which does the order work: polling, search, order info, status listening,
 * accepting and ignoring. The activity is also the map's location source: activate starts a single
 * high-accuracy fix, onLocationChanged centres the camera on it, and deactivate tears the client
 * down. The map view is forwarded each lifecycle call, and onDestroy stops the alerts, poll task
 * and dialogs.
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
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.jakewharton.rxbinding2.view.RxView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityRealTimeShareOrderBinding
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.RealTimeShareOrderViewModel
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.CircleCountDownView
import com.trello.rxlifecycle2.android.ActivityEvent
import java.util.concurrent.TimeUnit

class RealTimeShareOrderActivity : BaseActivity(), LocationSource,
    AMapLocationListener {
    lateinit var binding: ActivityRealTimeShareOrderBinding
    var mMap: AMap? = null
    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * Read lazily from the "order_id" extra that start puts in the intent.
     */
    val mOrderId by lazy { intent.getStringExtra("order_id") }
    var vibrator: Vibrator? = null
    /**
     * A value of 1 (ORDER_COMMON) plays the realtime ring in initData; any other value, including
     * the default 0 and ORDER_RESERVE, plays the reserve ring.
     */
    val mType by lazy { intent.getIntExtra("ring_type", 0) }
    var mCurrentLatlng: LatLng? = null
    override fun getLayoutId(): Any {
        // binding is lateinit and is only assigned here, so any use of it before this call throws.
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.activity_real_time_share_order,
            null,
            false
        )
        binding.viewModel = RealTimeShareOrderViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The map view must get onCreate with the saved state before its map is read on the next
        // line.
        binding.map.onCreate(savedInstanceState)
        mMap = binding.map.map
        setMiddleTitle("实时订单")
        // The back view, a back press and the countdown finishing all end in driverIgnoreOrder.
        setBackView { binding.viewModel?.driverIgnoreOrder() }
        setUpMap()
        startVibrator()
        if (mType == 1) {
            MediaPlayUtils.getInstance().playRing(R.raw.realtime_shared, true, null)
        } else {
            MediaPlayUtils.getInstance().playRing(R.raw.reserve_shared, true, null)
        }
        // Polling of the driver status is started only when App.POLL_SING is not 1.
        if (App.POLL_SING != 1) {
            binding.viewModel?.startPollDriverStatus()
        }
        binding.viewModel?.initSearch()
        binding.viewModel?.freezeOrderTime()
        binding.viewModel?.getCurrentOrderInfo()
        binding.viewModel?.registerGroupOrderStatusListener(mOrderId)
        binding.countDown.setCompleteListener(object : CircleCountDownView.CompleteListener {
            override fun complete() {
                binding.viewModel?.driverIgnoreOrder()
            }
        })
        // throttleFirst lets only the first tap in each one-second window reach acceptOrder, and
        // the subscription is disposed at DESTROY.
        RxView.clicks(binding.tvAcceptOrder)
            .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                binding.viewModel?.acceptOrder()
            }
    }

    private fun startVibrator() {
        // If the service is unavailable the cast gives null and the safe calls below do nothing.
        vibrator = getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?
        vibrator?.hasVibrator()
        //等待0.5秒，振动2秒，循环往复
        val ls = longArrayOf(500, 2000)
        //0代表从ls下标0开始重复振动
        vibrator?.vibrate(ls, 0)
    }

    /**
     * The order is ignored after the default back handling runs.
     */
    override fun onBackPressedSupport() {
        super.onBackPressedSupport()
        binding.viewModel?.driverIgnoreOrder()
    }

    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The vibration repeats from index 0 with no end, so it runs until this cancel.
        vibrator?.cancel()
        binding.map.onDestroy()
        binding.countDown.release()
        binding.viewModel?.mPollTask?.dispose()
        binding.viewModel?.mRobOrderSuccess?.dismiss()
        binding.viewModel?.mRobOrderFail?.dismiss()
    }

    private fun setUpMap() {
        mMap?.setLocationSource(this)
        val mUiSettings: UiSettings? = mMap?.uiSettings
        mUiSettings?.isTiltGesturesEnabled = false//禁止倾斜手势
        mUiSettings?.isRotateGesturesEnabled = false//禁止旋转手势
        mMap?.isMyLocationEnabled = true
        // A negative bottom margin moves the map logo down past the bottom edge.
        mUiSettings?.logoBottomMargin = -100
        mUiSettings?.isZoomControlsEnabled = false
        val style = MyLocationStyle()
        mMap?.myLocationStyle = style.myLocationType(4)
    }

    /**
     * Clears the listener, then stops and destroys the lazily created location client.
     */
    override fun deactivate() {
        mListener = null
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
    }

    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        val mLocationOption = AMapLocationClientOption()
        //设置定位回调监听
        mLocationClient.setLocationListener(this)
        mLocationOption.locationMode =
            AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//高精度模式
        // With once-location set, each activate call yields one fix.
        mLocationOption.isOnceLocation = true//只定位一次
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation()
    }

    val mLocationClient: AMapLocationClient by lazy {
        AMapLocationClient(this)
    }
    var mAmapLocation: AMapLocation? = null
    /**
     * Every result is kept in mAmapLocation, but only a non-null result with errorCode 0 updates
     * mCurrentLatlng and moves the camera to it at zoom 13.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        mAmapLocation = amapLocation
        if (amapLocation != null && amapLocation.errorCode == 0) {
            mCurrentLatlng = LatLng(amapLocation.latitude, amapLocation.longitude)
            mLocationClient.stopLocation()
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(mCurrentLatlng, 13f))
        }
    }

    companion object {

        const val ORDER_COMMON = 1
        const val ORDER_RESERVE = 2
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity launch this screen.
         */
        fun start(context: Context, orderId: String, type: Int) {
            val intent = Intent(context, RealTimeShareOrderActivity::class.java)
            intent.putExtra("order_id", orderId)
            intent.putExtra("ring_type", type)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            context.startActivity(intent)
        }
    }
}
