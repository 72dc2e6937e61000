/*
 * Shows the driven route of one order on an AMap map view. The caller passes the order id in the
 * intent, and getLayoutId inflates the binding and attaches an OrderPointViewModel built with this
 * activity. initData then creates the MapView, turns off most map gestures and controls, and asks
 * the view model to fetch the route points. addPolyline draws those points as a textured line with
 * start and end markers and moves the camera to fit them. Each lifecycle callback is passed on to
 * the MapView, which needs these calls to manage its own state.
 */
package com.vellalor.driver.mvvm.order.activity

import android.content.Context
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import com.amap.api.maps.AMap
import com.amap.api.maps.CameraUpdateFactory
import com.amap.api.maps.model.BitmapDescriptorFactory
import com.amap.api.maps.model.LatLng
import com.amap.api.maps.model.LatLngBounds
import com.amap.api.maps.model.MarkerOptions
import com.amap.api.maps.model.Polyline
import com.amap.api.maps.model.PolylineOptions
import com.vellalor.driver.R
import com.vellalor.driver.databinding.ActivityOrderPointBinding
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.OrderPointViewModel

class OrderPointActivity : BaseActivity() {

    /**
     * Set only in getLayoutId, so reading it earlier throws because it is lateinit.
     */
    lateinit var binding: ActivityOrderPointBinding

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, OrderPointActivity::class.java)
            intent.putExtra("current_order_id", orderId)
            context.startActivity(intent)
        }
    }

    /**
     * The map is taken from the MapView on first use, which is in setUpMap, after initData has
     * already called the MapView's onCreate.
     */
    private val aMap by lazy {
        binding.mvOrderPoint.map//实例化过程，延迟初始化消息
    }
    /**
     * Holds only the line drawn last, since each addPolyline call replaces it.
     */
    private var mPolyline: Polyline? = null//线的添加消息
    val mOrderId by lazy { intent.getStringExtra("current_order_id") }//获得id

    override fun getLayoutId(): Any {//绑定布局
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_order_point, null, false)
        with(binding) {
            viewModel = OrderPointViewModel(this@OrderPointActivity)
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The MapView must get onCreate before the map is read or configured, so this runs before
        // setUpMap.
        binding.mvOrderPoint.onCreate(savedInstanceState)//地图
        setTitle("轨迹路线")
        setUpMap()
        binding.viewModel?.getOrderPoint()//获取完成路径信息
    }

    override fun onResume() {
        super.onResume()
        binding.mvOrderPoint.onResume()
    }

    override fun onPause() {
        super.onPause()
        binding.mvOrderPoint.onPause()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mvOrderPoint.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.mvOrderPoint.onDestroy()
    }

    /**
     * Returns early on an empty list, which also keeps toList[0] from throwing. Each call adds a
     * new line and two new markers and does not remove earlier ones.
     */
    fun addPolyline(toList: List<LatLng>) {
        if (toList.isEmpty()) {
            return
        }
        mPolyline = aMap.addPolyline(
                PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.trace)).addAll(toList).useGradient(true).width(45f)
        )
        //起点
        aMap.addMarker(
                MarkerOptions().position(toList[0]).icon(BitmapDescriptorFactory.fromResource(R.drawable.start_point))
        )
        //终点
        aMap.addMarker(
                MarkerOptions().position(toList[toList.size - 1]).icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point))
        )
        // Frames every point with 100dp of padding. For example, points at the two ends of a route
        // give bounds that span both, so the whole line fits on screen.
        this.aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(
                LatLngBounds.Builder().apply {
                    toList.forEach { include(it) }
                }.build(),
                dpToPx(100f)
        ))//多个点控制缩放
    }

    private fun setUpMap() {//加载地图
        with(aMap) {
            uiSettings.run {
                isTiltGesturesEnabled = false
                isRotateGesturesEnabled = false
                isMyLocationEnabled = false
                // A negative bottom margin moves the AMap logo below the visible edge of the map.
                setLogoBottomMargin(-100)//去掉logo
                isZoomControlsEnabled = false
            }
        }
    }

}
