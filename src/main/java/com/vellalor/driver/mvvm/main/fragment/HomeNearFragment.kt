/*
 * Shows an AMap map with a pin held at the view's centre and a separate marker for the device's
 * position. When the camera stops moving, the centre coordinate goes to the view model, which
 * looks up drivers near it. Location fixes arrive as AMapLocation events over RxBus. The first
 * good fix centres the camera; later fixes only move the GPS marker and refresh the address text.
 * The map view's lifecycle is forwarded from the fragment's, and its onCreate runs in initData
 * before the map is read. On show, the fragment starts the parent's location service if it was
 * stopped, and on hide it stops the service only in that case.
 */
package com.vellalor.driver.mvvm.main.fragment

import android.databinding.DataBindingUtil
import android.graphics.BitmapFactory
import android.os.Bundle
import com.amap.api.location.AMapLocation
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.UiSettings
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CameraPosition
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.vellalor.driver.R
import com.vellalor.driver.databinding.FragmentHomeNearBinding
import com.vellalor.driver.extension.logD
import com.vellalor.driver.global.base.BaseFragment
import com.vellalor.driver.mvvm.main.viewmodel.HomeNearViewModel
import com.vellalor.driver.utils.rxbus.RxBus

class HomeNearFragment : BaseFragment() {
    /**
     * Cleared after the first good fix centres the camera, so later fixes never pull the view back
     * while the user pans.
     */
    var isShowCenter = true
    lateinit var binding: FragmentHomeNearBinding
    /**
     * Sets up binding and its view model; every other method uses binding, so this has to run
     * first.
     */
    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate<FragmentHomeNearBinding>(
            layoutInflater,
            R.layout.fragment_home_near,
            null,
            false
        )
        binding.viewModel = HomeNearViewModel(this)
        return binding.root
    }

    companion object {
        fun newInstance(): HomeNearFragment {
            val args = Bundle()

            val fragment = HomeNearFragment()
            fragment.arguments = args
            return fragment
        }

        final const val HIDE_DRIVER_BUTTON = 0

        final const val SHOW_DRIVER_BUTTON = 1
    }

    /**
     * Lazy, so resources are read only when the pin is first added, once the fragment is attached.
     * It serves as the centre pin in initSearchDriver.
     */
    private val mCurrentMarker: MarkerOptions by lazy {
        MarkerOptions()
            .icon(
                BitmapDescriptorFactory.fromBitmap(
                    BitmapFactory.decodeResource(
                        resources,
                        R.drawable.near_location_point
                    )
                )
            )
    }
    private var mLocMarker: Marker? = null
    var mMap: AMap? = null
    /**
     * Service status recorded when the page became visible. False means this page started location
     * itself and must stop it when hidden; null means no service was reached.
     */
    var preLocationStatus: Boolean? = null
    private var isSetMarquee = false
    override fun initData(savedInstanceState: Bundle?) {
        //BaseMap
        binding.textureMapView.onCreate(savedInstanceState)
        mMap = binding.textureMapView.map
        setUpMap()
//        初始化标记
        initSearchDriver()
        // Added with no position; its first successful location fix places it.
        mLocMarker = mMap?.addMarker(
            MarkerOptions()
                .icon(
                    BitmapDescriptorFactory.fromBitmap(
                        BitmapFactory.decodeResource(
                            resources, R.drawable.gps_point
                        )
                    )
                )
        )

        RxBus.getDefault().subscribe(this, object : RxBus.Callback<AMapLocation>() {
            override fun onEvent(t: AMapLocation?) {
                // Null events and failed fixes are ignored, so the marker and text keep their last
                // values.
                if (t != null && t.errorCode == AMapLocation.LOCATION_SUCCESS) {
                    val latLng = LatLng(t.latitude, t.longitude)
                    mLocMarker?.position = latLng
                    if (isShowCenter) {
                        mMap?.moveCamera(
                            CameraUpdateFactory.newLatLngZoom(
                                latLng,
                                13f
                            )
                        );
                        isShowCenter = false
                    }
                    if (t.address.isEmpty()) {
                        binding.tvLocation.text = "当前位置"
                    } else {
                        binding.tvLocation.text = "当前位置: ${t.address}"
                        binding.tvLocation.requestFocus()

                    }

                }
            }
        })

    }

    private fun initSearchDriver() {
        // Posted so the view is measured first; a 1080x1920 view puts the pin at pixel (540, 960).
        binding.textureMapView.post {
            mMap?.addMarker(mCurrentMarker)?.setPositionByPixels(
                binding.textureMapView.width / 2,
                binding.textureMapView.height / 2

            )
        }
        //地图移动结束后按中心点查询附近司机
        mMap?.setOnCameraChangeListener(object : AMap.OnCameraChangeListener {
            override fun onCameraChange(p0: CameraPosition?) {

            }

            // Queries once per finished move rather than on every camera frame; target is the map
            // coordinate under the centre pin.
            override fun onCameraChangeFinish(p0: CameraPosition?) {
                if (p0 != null)
                    binding.viewModel?.getDriverByLocation(p0.target)
            }

        });
    }

    /**
     * Tilt and rotation are off, and pinch zoom scales around the map centre, so zooming keeps the
     * centre coordinate fixed.
     */
    private fun setUpMap() {
//        ali设置显示部分
        val settings: UiSettings? = mMap?.getUiSettings()
        settings?.isTiltGesturesEnabled = false
        settings?.isRotateGesturesEnabled = false
        mMap?.isMyLocationEnabled = false

        settings?.setLogoBottomMargin(-100)
        settings?.isZoomControlsEnabled = false
        settings?.isGestureScaleByMapCenter = true
    }

    override fun onPause() {
        super.onPause()
        binding.textureMapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.textureMapView.onResume()
    }

    /**
     * Unregistering stops location events from reaching views that have been destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.textureMapView.onDestroy()
        mLocMarker?.remove()
        isSetMarquee = false
        RxBus.getDefault().unregister(this)

    }
    override fun onSupportVisible() {
        super.onSupportVisible()
        binding.viewModel?.getSubsidiaryConfig()
        // Is null when the parent is not a MainFragment, so the safe calls below then do nothing.
        val mainFragment=parentFragment as? MainFragment
        if (parentFragment != null) {
            preLocationStatus=mainFragment?.mMainService?.locationStatus()
            // Only false starts location (with -1). True means the service is already running;
            // null means it was unreachable.
            if(preLocationStatus==false){
                mainFragment?.mMainService?.startLocation(-1)
                logD("mainFragment?.mMainService?.startLocation(-1)--"+preLocationStatus,"=====>")
            }
        }
        logD("mainFragment?.parentFragment?.onSupportVisible(-1)"+preLocationStatus,"=====>")
    }
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        val mainFragment=parentFragment as? MainFragment
        if (parentFragment != null) {
            // Uses the status recorded on show, so a service that was already running before stays
            // on.
            if(preLocationStatus==false){
                mainFragment?.mMainService?.stopLocation()
                logD("mainFragment?.mMainService?.stopLocation()--"+ preLocationStatus,"=====>")
            }
        }
        logD("mainFragment?.parentFragment?.onSupportInvisible()","=====>")

    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.textureMapView.onSaveInstanceState(outState)
    }
}
