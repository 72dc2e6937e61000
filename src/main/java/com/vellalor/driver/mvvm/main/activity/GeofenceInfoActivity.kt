/*
 * Draws the geofence shapes passed in through the intent on an AMap map, with the device location
 * shown by a custom icon. start puts a GeofenceDataList under "fence_data_test", and points reads
 * it lazily. initData creates the map, then setUpMap sets up location display before addGeoFence
 * adds circles and polygons. The MapView lifecycle is forwarded from the activity's own callbacks.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.MyLocationStyle
import com.amap.api.maps.model.PolygonOptions
import com.vellalor.driver.R
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.bean.GeofenceListInfoBean

class GeofenceInfoActivity : BaseActivity() {
    override fun getLayoutId(): Any = R.layout.activity_locaion_fence

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("查看围栏")
        // mapView.onCreate must run before mapView.map is read, so aMap is assigned only after it.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        initMap()
    }

    private var aMap: AMap? = null
    private val mapView: MapView by lazy {
        findViewById<MapView>(R.id.mv_map)
    }

    private val points: GeofenceListInfoBean.GeofenceDataList by lazy {
        intent.getParcelableExtra<GeofenceListInfoBean.GeofenceDataList>("fence_data_test")
    }

    fun initMap() {
        setUpMap()
        addGeoFence(points)
    }

    /**
     * 设置一些amap的属性
     */
    private fun setUpMap() {
        val myLocationStyle = MyLocationStyle()
        myLocationStyle.myLocationType(4)
        // The interval is in milliseconds, so 2 * 1000 gives a location update every two seconds.
        myLocationStyle.interval(2 * 1000.toLong())
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(resources, R.drawable.gps_point)))
        // The !! throws if no map was obtained; the lines after it use safe calls.
        aMap!!.myLocationStyle = myLocationStyle
        aMap?.isMyLocationEnabled = true
        aMap?.uiSettings?.isZoomControlsEnabled = false
        aMap?.uiSettings?.isMyLocationButtonEnabled = true
    }


    /**
     * 加围栏
     */
    fun addGeoFence(points: GeofenceListInfoBean.GeofenceDataList) {
        points.circleObj?.forEach {
            // center is "lng,lat", so index 1 is latitude and index 0 is longitude: "120.1,30.2"
            // gives LatLng(30.2, 120.1).
            val split = it.center.split(",")
            val latLng = LatLng(split[1].toDouble(), split[0].toDouble())
            aMap?.addCircle(
                CircleOptions()
                    .center(latLng)
                    .radius(it.radius.toDouble()) // 设置圆形的半径  单位：米
                    .strokeWidth(0f) // 设置圆形的边框粗细
                    .fillColor(Color.parseColor("#667CBFFE"))// 设置圆形的填充颜色
            )
        }

        // 镜头移到最后一个多边形顶点
        var polygonLatlng: LatLng? = null
        points.polygonObj?.forEach {
            val list = arrayListOf<LatLng>()
            // A polygon's vertices are separated by ";", and each vertex uses the same "lng,lat"
            // form as circle centers.
            it.points.split(";").forEach {
                val split = it.split(",")
                list.add(LatLng(split[1].toDouble(), split[0].toDouble()))
                // This is overwritten for every vertex, so after the loop it holds the last vertex
                // of the last polygon.
                polygonLatlng = list.last()
            }

            val option = PolygonOptions()
            option.addAll(list)
            option.strokeWidth(0f) // 多边形的边框
                .fillColor(Color.parseColor("#667CBFFE")) // 多边形的填充色
            aMap?.addPolygon(option)
        }

        // With no polygons the camera stays where it is, even if circles were drawn.
        polygonLatlng?.let {
            aMap?.moveCamera(
                CameraUpdateFactory.newLatLngZoom(
                    it,
                    14f
                )
            )
        }
    }

    override fun onPause() {
        super.onPause()
        mapView.onPause()
    }

    override fun onResume() {
        super.onResume()
        mapView.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mapView.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The MapView saves its own state into the same bundle.
        mapView.onSaveInstanceState(outState)
    }

    companion object {
        fun start(context: Context, points: GeofenceListInfoBean.GeofenceDataList) {
            val intent = Intent(context, GeofenceInfoActivity::class.java)
            intent.putExtra("fence_data_test", points)
            context.startActivity(intent)
        }
    }
}
