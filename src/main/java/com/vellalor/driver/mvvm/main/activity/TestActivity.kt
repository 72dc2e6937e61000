/*
 * Draws a fence's circles and polygons on an AMap map from a parcelled Points object, then moves
 * the camera to the last polygon vertex. initData starts the map view, keeps its AMap and draws
 * the shapes. The lifecycle overrides forward each activity callback to the map view.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.MapView
import com.amap.api.maps.model.CircleOptions
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.PolygonOptions
import com.vellalor.driver.R
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.bean.MixedPriceList

class TestActivity : BaseActivity() {

    private val mapView by lazy { findViewById<MapView>(R.id.mv_map) }

    private val points by lazy {
        intent.getParcelableExtra<MixedPriceList.Points>("fence_data_test")
    }

    private var aMap: AMap? = null

    companion object {
        fun start(context: Context, points: MixedPriceList.Points) {
            val intent = Intent(context, TestActivity::class.java)
            intent.putExtra("fence_data_test", points)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any = R.layout.activity_locaion_fence

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("查看围栏")
        // The map view must receive onCreate before its map is read on the next line.
        mapView.onCreate(savedInstanceState)
        aMap = mapView.map
        initMap()

    }

    fun initMap() {
        addGeoFence(points)
    }

    fun addGeoFence(points: MixedPriceList.Points) {
        var latLng: LatLng? = null

        points.circleObj?.forEach { it ->
            val centerDot: List<String> = it.center.split(",")
            val p = LatLng(centerDot[1].toDouble(), centerDot[0].toDouble())
            aMap?.addCircle(CircleOptions().center(p)
                    .radius(it.radius.toDouble())
                    .strokeWidth(0f)
                    .fillColor(Color.parseColor("#667CBFFE")))
        }

        points.polygonObj?.forEach {
            val latLngs = ArrayList<LatLng>()

            // Vertices are separated by ";" and each one is split the same way as a circle centre.
            val pointArray: List<String> = it.points.split(";")
            pointArray.forEach {
                val c = it.split(",")
                val tempLatLng = LatLng(c[1].toDouble(), c[0].toDouble())
                latLngs.add(tempLatLng)
                // After the loops, latLng holds the last vertex of the last polygon; circles never
                // set it.
                latLng = latLngs.last()

            }
            val polygonOption = PolygonOptions()
            polygonOption.addAll(latLngs)
            polygonOption.strokeWidth(0f)
                    .fillColor(Color.parseColor("#667CBFFE"))
            aMap?.addPolygon(polygonOption)
        }

        // With no polygon vertices, the camera stays where the map starts.
        if (latLng != null) {
            aMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 14f))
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

    /**
     * The map view's state goes into the same bundle that initData later passes to
     * mapView.onCreate.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        mapView.onSaveInstanceState(outState)
    }

}
