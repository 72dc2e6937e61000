/*
 * Shows a finished order's route on a map and links to its fee details screen. start packs the
 * order id and type into the intent, and the lazy properties read them back under the same keys.
 * getLayoutId assigns binding and attaches a FinishOrderViewModel; everything that touches
 * binding, including aMap, must run after it. initData creates and configures the map, then asks
 * the view model for the order points. addPolyline draws a route from a coordinate list, and the
 * lifecycle overrides forward each activity event to the map view.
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
import com.vellalor.driver.databinding.ActivityFinishOrderBinding
import com.vellalor.driver.extension.dpToPx
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.order.viewmodel.FinishOrderViewModel

class FinishOrderActivity : BaseActivity() {
    /**
     * The property is non-null, so reading it fails on first access if the intent has no order id
     * extra.
     */
    val mOrderId: String by lazy { intent.getStringExtra("current_order_id") }
    lateinit var binding: ActivityFinishOrderBinding
    /**
     * Falls back to 2 when the launching intent carries no type.
     */
    val mOrderType: Int by lazy { intent.getIntExtra("current_order_type", 2) }
    private var mPolyline: Polyline? = null
    /**
     * Taken from the map view on first use, so it must not be read before getLayoutId has assigned
     * binding.
     */
    val aMap: AMap by lazy {
        binding.mvOrderPoint.map
    }

    companion object {
        fun start(context: Context, s: String, orderType: Int) {
            val intent = Intent(context, FinishOrderActivity::class.java)
            intent.putExtra("current_order_id", s)
            intent.putExtra("current_order_type", orderType)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any {
        binding = DataBindingUtil.inflate(layoutInflater, R.layout.activity_finish_order, null, false)
        binding.viewModel = FinishOrderViewModel(this)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The map view must get onCreate with the saved state before setUpMap or any later map
        // call.
        binding.mvOrderPoint.onCreate(savedInstanceState)
        setTitle("已完成")
        setRightText("查看价格表") {
            binding.viewModel?.priceList()
        }
        setUpMap()
        binding.viewModel?.getOrderPoint()
        binding.tvArrow.setOnClickListener {
            FinishOrderDetailsActivity.start(this@FinishOrderActivity, mOrderId, mOrderType)
        }
    }

    /**
     * An empty list changes nothing. A single point puts the start and end markers in the same
     * place. The camera fits the bounds of every point, with 100 dp of padding converted to
     * pixels.
     */
    fun addPolyline(list: List<LatLng>) {
        if (list.isNotEmpty()) {
            mPolyline = aMap.addPolyline(PolylineOptions().setCustomTexture(BitmapDescriptorFactory.fromResource(R.drawable.trace)).addAll(list).useGradient(true).width(45f))
            aMap.addMarker(MarkerOptions().position(list[0]).icon(BitmapDescriptorFactory.fromResource(R.drawable.start_point)))
            aMap.addMarker(MarkerOptions().position(list[list.size - 1]).icon(BitmapDescriptorFactory.fromResource(R.drawable.end_point)))
            val builder = LatLngBounds.Builder()
            list.forEach {
                builder.include(it)
            }
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(builder.build(), dpToPx(100f)))
        }
    }

    private fun setUpMap() {
        val mUiSettings = aMap.uiSettings
        mUiSettings.isTiltGesturesEnabled = false
        mUiSettings.isRotateGesturesEnabled = false
        aMap.isMyLocationEnabled = false
        mUiSettings.setLogoBottomMargin(-100)
        mUiSettings.isZoomControlsEnabled = false
    }

    /**
     * The order detail is fetched again on each resume, so the screen refreshes when the user
     * comes back to it.
     */
    override fun onResume() {
        super.onResume()
        binding.mvOrderPoint.onResume()
        binding.viewModel?.getOrderDetail()
    }

    override fun onPause() {
        super.onPause()
        binding.mvOrderPoint.onPause()
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mvOrderPoint.onSaveInstanceState(outState)
    }

    /**
     * Releases the map view and the view model's phone dialog if one was created.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.mvOrderPoint.onDestroy()
        binding.viewModel?.apply {
            callPhoneDialog?.releaseRes()
        }
    }
}
