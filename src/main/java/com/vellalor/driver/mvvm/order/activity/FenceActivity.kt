/*
 * Shows a map of the fence geometry passed in through start(), drawing each circle and polygon
 * from comma-separated coordinate strings and moving the camera onto one of them. initData creates
 * the MapView from the saved state, styles the map and its my-location layer in setUpMap, and then
 * draws the fences. The Activity lifecycle callbacks are forwarded to the MapView, which relies on
 * them. As a LocationSource, activate starts a continuous high-accuracy AMapLocationClient whose
 * fixes land in mAmapLocation, and a debug branch can subscribe to FenceSettings events on RxBus
 * and write them into a log panel.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.LocationSource
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.Marker
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolygonOptions
import com.vellalor.driver.R
import com.vellalor.driver.extension.VISIBLES
import com.vellalor.driver.extension.autoGone
import com.vellalor.driver.extension.getNoMoreThanTwoDigits
import com.vellalor.driver.extension.toColor
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.mvvm.order.bean.FenceSettings
import com.vellalor.driver.utils.rxbus.RxBus

class FenceActivity : BaseActivity(), LocationSource, AMapLocationListener {
    private val mapView by lazy { findViewById<MapView>(R.id.mv_map) }
    private val btnLog by lazy { findViewById<Button>(R.id.btn_log) }
    private val tvLog by lazy { findViewById<TextView>(R.id.tv_log) }
    private val llLog by lazy { findViewById<View>(R.id.ll_log) }
    /**
     * Read on first access in initData; the !! throws a NullPointerException if the activity was
     * launched without this extra, so launch it through start(), which stores the extra under the
     * same key.
     */
    private val points by lazy {
        intent.getParcelableExtra<FencePriceListBean.MixedPriceList.Points>(
            "fence_data_test"
        )!!
    }
    private var aMap: com.amap.api.maps.AMap? = null
    /**
     * Built with the activity as its context the first time it is touched; activate, deactivate
     * and onDestroy all go through this one instance.
     */
    val mLocationClient: AMapLocationClient by lazy {
        AMapLocationClient(this)
    }
    private var mListener: LocationSource.OnLocationChangedListener? = null
    var latLng: LatLng? = null
    var mLocationMarker: Marker? = null
    var mAmapLocation: AMapLocation? = null

    companion object {
        /**
         * The extra key must stay identical to the one read by the points delegate, or that lazy
         * read fails.
         */
        fun start(context: Context, points: FencePriceListBean.MixedPriceList.Points) {
            val intent = Intent(context, FenceActivity::class.java)
            intent.putExtra("fence_data_test", points)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        return R.layout.activity_locaion_fence
    }

    override fun initData(
        savedInstanceState: Bundle?
    ) {
        setTitle("查看围栏")
        if ("driver_app" == "driver_app_debug") {
            VISIBLES(llLog)
            // The subscription is keyed to this activity and released by unregister(this) in
            // onDestroy.
            RxBus.getDefault().subscribe(this, object : RxBus.Callback<FenceSettings>() {
                override fun onEvent(fenceSettings: FenceSettings?) {
                    if (fenceSettings != null) {
                        try {
                            // Clearing first makes each event replace the previous snapshot
                            // instead of piling up below it.
                            tvLog.text = ""
                            tvLog.append("起步围栏状态   ${fenceSettings.orderFenceType}\n")
                            tvLog.append("计费围栏状态   ${fenceSettings.fenceExtraStatus}\n")
                            tvLog.append("真实围栏状态   ${fenceSettings.fenceStatus}\n\n")

                            tvLog.append("出境公差距离(内-外) ${fenceSettings.innerSafeTolerance}\n")
                            tvLog.append("入境公差距离(外-内) ${fenceSettings.outerSafeTolerance}\n\n")

                            tvLog.append("单次围栏内行驶距离   ${fenceSettings.singleInnerDistance.getNoMoreThanTwoDigits()}\n")
                            tvLog.append("单次围栏外行驶距离   ${fenceSettings.singleOuterDistance.getNoMoreThanTwoDigits()}\n\n")

                            tvLog.append("围栏内行驶距离   ${fenceSettings.innerDistance.getNoMoreThanTwoDigits()}\n")
                            tvLog.append("围栏外行驶距离   ${fenceSettings.outerDistance.getNoMoreThanTwoDigits()}\n")
                            // The two raw distances are summed before formatting, so the total is
                            // rounded once rather than being a sum of already-rounded values.
                            tvLog.append("总行驶距离   ${(fenceSettings.innerDistance + fenceSettings.outerDistance).getNoMoreThanTwoDigits()}\n\n")


                            tvLog.append("围栏内起步里程   ${fenceSettings.startInnerDistance.getNoMoreThanTwoDigits()}\n")
                            tvLog.append("围栏内保护里程   ${fenceSettings.innerSafeDistance.getNoMoreThanTwoDigits()}\n")
                            tvLog.append("围栏内起步时间   ${fenceSettings.startInnerTime}\n")
                            tvLog.append("围栏内保护时间   ${fenceSettings.innerSafeTime}\n\n")

                            tvLog.append("围栏外起步里程 ${fenceSettings.startOuterDistance.getNoMoreThanTwoDigits()}\n")
                            tvLog.append("围栏外保护里程 ${fenceSettings.outerSafeDistance.getNoMoreThanTwoDigits()}\n")
                            tvLog.append("围栏外起步时间 ${fenceSettings.startOuterTime}\n")
                            tvLog.append("围栏外保护时间 ${fenceSettings.outerSafeTime}\n\n")

                            tvLog.append("库存时间    ${fenceSettings.remainderTime}\n")
                            tvLog.append("库存里程    ${fenceSettings.remainderDistance}\n\n")

                            tvLog.append(
                                "切换点    ${fenceSettings.switchSource}\n\n".toColor(
                                    Color.GREEN
                                )
                            )

                        } catch (e: Exception) {
                            // Any exception while building the text is printed, and the panel
                            // keeps whatever lines were appended before the failure.
                            e.printStackTrace()
                        }
                    }

                }
            })
        }
        // onCreate must run before mapView.map is read. setUpMap runs before addGeoFence so that
        // zoom 14 is already set when the later moveCamera(newLatLng) recentres without changing
        // the zoom.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        setUpMap()
        addGeoFence(points)

        btnLog.setOnClickListener {
            tvLog.autoGone()
        }

    }

    fun addGeoFence(points: FencePriceListBean.MixedPriceList.Points) {
        var centerLatLng: LatLng? = null
        //绘制圆形围栏
        points.circleObj?.forEach {
            // The centre string is longitude first: index 1 is latitude and index 0 is longitude,
            // so "120.15,30.28" becomes LatLng(30.28, 120.15). A string with no comma or a
            // non-numeric part throws here, and nothing in this method catches it.
            val o = it.center.split(",")
            val circleCenter = LatLng(o[1].toDouble(), o[0].toDouble())
            // Each circle overwrites this, so among circles the last one's centre is the one kept.
            centerLatLng = circleCenter
            aMap?.addCircle(
                CircleOptions()
                    .center(circleCenter)
                    .radius(it.radius)
                    .strokeWidth(3f)
                    .strokeColor(Color.parseColor("#FA8269"))
                    .fillColor(Color.parseColor("#667CBFFE"))
            )
        }
        //绘制多边形围栏
        points.polygonObj?.forEach {
            val aLatLngs = ArrayList<LatLng>()
            // Vertices are separated by semicolons, and each vertex uses the same
            // longitude,latitude order. An empty string still yields one empty item whose o[1]
            // throws, so aLatLngs is never empty by the time last() is called.
            val split = it.points.split(";")
            split.forEach { item ->
                val o = item.split(",")
                aLatLngs.add(LatLng(o[1].toDouble(), o[0].toDouble()))
            }
            val options = PolygonOptions()
            options.addAll(aLatLngs)
            options.strokeWidth(3f)
                .strokeColor(Color.parseColor("#FA8269"))
                .fillColor(Color.parseColor("#667CBFFE"))
            aMap?.addPolygon(options)
            // Each polygon overwrites this, so the camera ends up on the last vertex of the last
            // polygon drawn, not on a computed centre. A circle's centre is used only when no
            // polygon is drawn.
            centerLatLng = aLatLngs.last()
        }
        // This is null only when both lists are null or empty; the camera then stays where
        // setUpMap left it.
        centerLatLng?.let { aMap?.moveCamera(CameraUpdateFactory.newLatLng(it)) }
    }


    private fun setUpMap() {
        // If aMap is null, the receiver of apply is null and every ?. assignment inside is
        // skipped.
        aMap?.uiSettings.apply {
            this?.isTiltGesturesEnabled = false
            this?.isRotateGesturesEnabled = false
            this?.setLogoBottomMargin(-100)
        }
        aMap?.uiSettings?.isZoomControlsEnabled = false

        val myLocationStyle: MyLocationStyle = MyLocationStyle()
        myLocationStyle.strokeColor(Color.TRANSPARENT)
        myLocationStyle.radiusFillColor(Color.TRANSPARENT)
        val decodeResource = BitmapFactory.decodeResource(resources, R.drawable.gps_point)
        val descriptorFactory = BitmapDescriptorFactory.fromBitmap(decodeResource)
        myLocationStyle.myLocationIcon(descriptorFactory)
        // Sets a 1000 ms interval between my-location updates.
        myLocationStyle.interval(1000)


        myLocationStyle.myLocationType(4)
        aMap?.myLocationStyle = myLocationStyle
        aMap?.moveCamera(CameraUpdateFactory.zoomTo(14f))
        // The layer is enabled after the style is assigned, so it appears with the gps_point icon
        // and a transparent accuracy circle and stroke.
        aMap?.isMyLocationEnabled = true
    }


    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    /**
     * Releases the RxBus subscription made in initData and destroys the location client along with
     * the map.
     */
    override fun onDestroy() {
        super.onDestroy()
        RxBus.getDefault().unregister(this)
        mapView.onDestroy()
        mLocationClient.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle?) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

    /**
     * Drops the map's listener and stops location updates started in activate, then destroys the
     * client.
     */
    override fun deactivate() {
        mListener = null
        mLocationClient.stopLocation()
        mLocationClient.onDestroy()
    }

    /**
     * The listener is kept in mListener. Because isOnceLocation is false, the client keeps
     * reporting fixes until stopLocation is called in deactivate.
     */
    override fun activate(listener: LocationSource.OnLocationChangedListener?) {
        mListener = listener
        val mLocationOption = AMapLocationClientOption()
        mLocationClient.setLocationListener(this)
        //设置定位模式，高精度模式
        mLocationOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否只定位一次
        mLocationOption.isOnceLocation = false
        //设置定位参数
        mLocationClient.setLocationOption(mLocationOption)
        mLocationClient.startLocation() // 启动定位
    }

    /**
     * Each fix, which may be null, replaces the previous one and is only stored here.
     */
    override fun onLocationChanged(amapLocation: AMapLocation?) {
        this.mAmapLocation = amapLocation
    }
}
