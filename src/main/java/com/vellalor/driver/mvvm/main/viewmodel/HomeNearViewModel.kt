package com.vellalor.driver.mvvm.main.viewmodel

import android.graphics.BitmapFactory
import android.view.View

import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MarkerOptions
import com.vellalor.driver.R
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeListJson
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.main.activity.ConnectNearDriverActivity
import com.vellalor.driver.mvvm.main.bean.ConnectDriverBean
import com.vellalor.driver.mvvm.main.bean.DriverLocationBean
import com.vellalor.driver.mvvm.main.fragment.HomeNearFragment
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.FragmentEvent

class HomeNearViewModel(private var fragment: HomeNearFragment) : BaseViewModel() {

    /**
     * Markers from the latest driver query, kept so they can be taken off the map before the next
     * result is drawn.
     */
    private val mMarkerList = ArrayList<Marker>()
    /**
     * Location of the latest query, passed on by connectNearDriver; until the first query it is
     * null, so null latitude and longitude are sent.
     */
    private var mineLatlng: LatLng? = null

    fun updateLocation(view: View) {
        fragment.isShowCenter = true
    }

    fun getDriverByLocation(latLng: LatLng) {
        // 赋值lat,lng
        mineLatlng = latLng
        commonApiService.getDriverByLocation(latLng.latitude, latLng.longitude)
                .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
                .sanitizeListJson()
                .compose(fragment.applyLoading())
                .subscribe(object : ToastSubscriber<List<DriverLocationBean>>() {
                    override fun onNext(listDriverLocation: List<DriverLocationBean>) {
                        // Old markers are cleared first so repeated queries do not stack markers;
                        // an empty result leaves the map without drivers.
                        removeAllMarker()
                        addAllMarker(listDriverLocation)
                    }
                })
    }

    fun getSubsidiaryConfig() {
        commonApiService.getSubsidiaryConfig()
                .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
                .sanitizeJson()
                .compose(fragment.applyLoading())
                .subscribe(object : ToastSubscriber<ConnectDriverBean>() {
                    override fun onNext(bean: ConnectDriverBean) {
                        // A connectDriver value of 0 hides the connect entry; any other value
                        // shows it.
                        if (bean.connectDriver == 0) {
                            fragment.binding.tvConnectNearDriver.visibility = View.GONE
                        } else {
                            fragment.binding.tvConnectNearDriver.visibility = View.VISIBLE
                        }
                    }
                })
    }

    private fun addAllMarker(listDriverLocation: List<DriverLocationBean>) {
        listDriverLocation.forEach {
            val lng = LatLng(it.lat.toDouble(), it.lng.toDouble())
            // If the map is not ready, no marker is added and nothing is tracked for this driver.
            val marker = fragment.mMap?.addMarker(MarkerOptions()
                    .icon(BitmapDescriptorFactory
                            .fromBitmap(when (it.status) {
                                // Status 1 gets the busy icon; every other status gets the normal
                                // driver icon.
                                1 -> BitmapFactory.decodeResource(fragment.resources, R.drawable.icon_busydriver)
                                else -> BitmapFactory.decodeResource(fragment.resources, R.drawable.icon_driver)
                            })))
            marker?.position = lng
            marker?.let {
                mMarkerList.add(it)
            }
        }
    }

    private fun removeAllMarker() {
        mMarkerList.forEach {
            it.remove()
            // Each marker is removed from the map and destroyed, then the list is cleared so it
            // matches what the map shows.
            it.destroy()
        }
        mMarkerList.clear()
    }

    fun connectNearDriver(view: View) {
        fragment.activity?.let {
            ConnectNearDriverActivity.start(it, mineLatlng?.latitude, mineLatlng?.longitude)
        }
    }

}
