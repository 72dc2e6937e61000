/*
 * Lets the driver pick a trip destination, either by typing into a search field with suggestions
 * or from a list, and hands the chosen place back to the calling screen. The map uses this
 * activity as its location source, so activate runs a single high-accuracy fix, and
 * onLocationChanged centres the camera on it. A marker stays pinned at the map's pixel centre, and
 * each time the camera settles its position goes to the view model for an address lookup. Typed
 * text is debounced and sent to InputTipTask, limited to the city from the last known fix. Picking
 * an entry from the suggestions or from the list returns target_location, target_lat and
 * target_lng with RESULT_OK and closes the screen.
 */
package com.vellalor.driver.mvvm.order.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.MyLocationStyle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jakewharton.rxbinding2.widget.RxTextView
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivitySelectEndPointBinding
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.adapter.SelectEndPointAdapter
import com.vellalor.driver.mvvm.order.bean.EndPointBean
import com.vellalor.driver.mvvm.order.viewmodel.SelectEndPointViewModel
import com.vellalor.driver.utils.InputTipTask
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.SizeUtils
import com.vellalor.driver.utils.UiUtils
import com.vellalor.driver.widget.YuLeBaByGridSpacingItemDecoration
import com.vellalor.driver.widget.YuLeBaByLinearLayoutManager
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit

class SelectEndPointActivity : BaseActivity(),LocationSource, AMapLocationListener{
    companion object {
        /**
         * The caller gets the chosen place in onActivityResult under this requestCode, in the
         * extras target_location, target_lat and target_lng.
         */
        fun start(context: Activity, requestCode: Int) {
            val intent = Intent(context, SelectEndPointActivity::class.java)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private var mListener: LocationSource.OnLocationChangedListener? = null
    /**
     * This is set on every callback, including failed fixes, because it is stored before errorCode
     * is checked.
     */
    var mAmapLocation: AMapLocation?=null
    lateinit var binding: ActivitySelectEndPointBinding
    /**
     * This must run before initData, because binding is lateinit and initData reads it straight
     * away.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_select_end_point, null, false)
        binding.viewModel = SelectEndPointViewModel(this)
        return binding.root
    }
    override fun isUseToolBar(): Boolean {
        return false
    }

    var mMap: AMap?=null
    override fun initData(savedInstanceState: Bundle?) {
        // The MapView needs onCreate with the saved state before its map is read; the other
        // lifecycle overrides below forward to it for the same reason.
        binding.map.onCreate(savedInstanceState)
        mMap = binding.map.map
        setUpMap()
        binding.viewModel?.initSearch()
        initSearchDriver()
        initRecycleView()
        initListener()
    }

    /**
     * The client is created lazily on first use, which is either activate or the first non-empty
     * search text.
     */
    val mlocationClient: AMapLocationClient by lazy { AMapLocationClient(this)}
    private fun initListener() {
        // Because of the debounce, quickly typing "abc" yields one search for "abc" rather than
        // three. The subscription is disposed at DESTROY, so no search starts after the screen is
        // gone.
        RxTextView.afterTextChangeEvents(binding.etTargetLocation)
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .debounce(200, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    // Empty text starts no search and leaves any earlier suggestions as they are.
                    if ("${it.editable()}".isNotEmpty()) {
                        val info: AMapLocation? = mlocationClient.lastKnownLocation
                        // With no fix yet, lastKnownLocation gives null, the city falls back to
                        // "", and a toast is shown instead of a search.
                        val city = info?.city ?: ""
                        if (!city.isNullOrEmpty()) {
                            mInputTipTask.setAdapter(binding.etTargetLocation).searchTips("${it.editable()}".trim(), city)
                        } else {
                            "正在定位中".toast()
                        }
                    }

                }

        // Only items that are EndPointBean produce a result; any other item is ignored and the
        // screen stays open.
        binding.etTargetLocation.setOnItemClickListener { adapterView, view, pos, id ->
            var bean: EndPointBean? = null
            adapterView.adapter.getItem(pos).let {
                if(it is EndPointBean) {
                    bean = it
                }
            }
            if(bean!=null) {
                val it = Intent()
                it.putExtra("target_location",bean?.location)
                it.putExtra("target_lat",bean?.lat)
                it.putExtra("target_lng",bean?.lng)
                // -1 is the value of Activity.RESULT_OK.
                setResult(-1,it)
                finish()
            }
        }
    }
    val adapter = SelectEndPointAdapter()
    val mInputTipTask = InputTipTask(this)
    /**
     * Registering this activity as the location source means the map calls activate and deactivate
     * here instead of locating on its own.
     */
    private fun setUpMap() {
        mMap?.setLocationSource(this)// 设置定位监听
        val settings = mMap?.uiSettings
        settings?.apply {
            // 设置手势
            isTiltGesturesEnabled = false
            isRotateGesturesEnabled = false
        }
        // Turning the location layer on is what leads the map to call activate.
        mMap?.isMyLocationEnabled = true// 显示定位层并可触发定位
        // 设置高德地图的logo的边距（距离底边）
        settings?.setLogoBottomMargin(-100)

        settings?.isZoomControlsEnabled = false
        val myLocationStyle = MyLocationStyle()
        mMap?.setMyLocationStyle(myLocationStyle.apply {
            myLocationType(4)
        })
    }

    private fun initRecycleView() {
        UiUtils.configRecycleView(binding.rvEndPoint, YuLeBaByLinearLayoutManager(this, 1, false))
        binding.rvEndPoint.addItemDecoration(YuLeBaByGridSpacingItemDecoration(1, SizeUtils.dp2px(1F),false))
        binding.rvEndPoint.adapter = adapter
        // This mirrors the suggestion-click handler above: only an EndPointBean row returns a
        // result.
        binding.rvEndPoint.addOnItemTouchListener(object : OnItemClickListener() {
            override fun onSimpleItemClick(adapter: BaseQuickAdapter<*, *>?, view: View?, position: Int) {
                var bean: EndPointBean? = null
                adapter?.getItem(position).let {
                    if(it is EndPointBean) {
                        bean = it
                    }
                }
                if(bean!=null) {
                    val it = Intent()
                    it.putExtra("target_location",bean?.location)
                    it.putExtra("target_lat",bean?.lat)
                    it.putExtra("target_lng",bean?.lng)
                    setResult(-1,it)
                    finish()
                }
            }
        })
    }

    /**
     * The marker is added on first access, in onGlobalLayout or onCameraChangeFinish. It stays
     * null if the map is null.
     */
    private val mCurrentMarker: Marker? by lazy { mMap?.addMarker(MarkerOptions()
            .icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.near_location_point)))) }
    private fun initSearchDriver() {
        // The listener waits for the first layout so the map's width and height are non-zero, then
        // removes itself so it runs once. For example, a 1080x1500 map pins the marker at pixel
        // (540, 750). A pixel-pinned marker stays at the screen centre while the camera moves.
        binding.map.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                val obs = binding.map.viewTreeObserver
                obs.removeOnGlobalLayoutListener(this)
                if(mCurrentMarker!=null) {
                    mCurrentMarker?.setPositionByPixels(binding.map.width/2,binding.map.height/2)
                }
            }
        })
        mMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener{
            override fun onCameraChange(cameraPosition: CameraPosition?) {

            }

            // Once a pan or zoom ends, the pinned marker's position is the map point under the
            // centre, and the view model resolves its address. The camera move in
            // onLocationChanged also ends here, so the first fix is looked up as well.
            override fun onCameraChangeFinish(cameraPosition: CameraPosition?) {
                mCurrentMarker?.let {
                    var poi: LatLng?=null
                    poi = it.position
                    if(poi!=null) {
                        binding.viewModel?.getAddressByLatlng(poi)
                    }

                }
            }

        })
    }

    /**
     * On success (errorCode 0) the camera jumps to the fix at zoom 13 and location stops. A failed
     * fix leaves the camera where it was.
     */
    override fun onLocationChanged(location: AMapLocation?) {
        mAmapLocation = location
        if (location != null && location.errorCode == 0) {
            val myLocation = LatLng(location.latitude, location.longitude)
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(myLocation, 13F))
            mlocationClient.stopLocation()
        }
    }

    /**
     * This stops and releases the client that activate started.
     */
    override fun deactivate() {
        mListener = null
        mlocationClient.stopLocation()
        mlocationClient.onDestroy()
    }

    /**
     * The listener argument is only stored. Results arrive through onLocationChanged, because this
     * activity is registered as the client's listener.
     */
    override fun activate(p0: LocationSource.OnLocationChangedListener?) {
        mListener = p0
        val locationOption = AMapLocationClientOption()
        //设置定位监听
        mlocationClient.setLocationListener(this)
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy)
        //只定位一次
        locationOption.isOnceLocation = true
        //设置定位参数
        mlocationClient.setLocationOption(locationOption)
        //启动定位
        mlocationClient.startLocation()
    }

    override fun onPause() {
        super.onPause()
        binding.map.onPause()
    }
    override fun onResume() {
        super.onResume()
        binding.map.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.map.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.map.onSaveInstanceState(outState)
    }
}
