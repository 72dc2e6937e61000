/*
 * Turns a map position into a list of nearby points of interest for picking an order's end point,
 * using AMap reverse geocoding. initSearch must run before getAddressByLatlng, since until then
 * geocodeSearch is null and the query is skipped. Results arrive later in onRegeocodeSearched,
 * which replaces the adapter's data.
 */
package com.vellalor.driver.mvvm.order.viewmodel

import android.view.View

import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.geocoder.GeocodeResult
import com.amap.api.services.geocoder.GeocodeSearch
import com.amap.api.services.geocoder.RegeocodeQuery
import com.amap.api.services.geocoder.RegeocodeResult
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.mvvm.order.activity.SelectEndPointActivity
import com.vellalor.driver.mvvm.order.bean.EndPointBean

class SelectEndPointViewModel(private var activity: SelectEndPointActivity) : BaseViewModel(), GeocodeSearch.OnGeocodeSearchListener {

    override fun onRegeocodeSearched(result: RegeocodeResult?, rCode: Int) {
        val list: MutableList<EndPointBean> = arrayListOf()
        // A null result or missing POI list still replaces the adapter with an empty list; rCode
        // is not checked.
        if (result != null) {
         result.regeocodeAddress?.pois?.forEach{
            list.add(EndPointBean(it.latLonPoint.latitude,it.latLonPoint.longitude,it.title,it.snippet))
         }
        }
        activity.adapter.setNewData(list)
    }

    override fun onGeocodeSearched(result: GeocodeResult?, rCode: Int) {

    }

    fun getAddressByLatlng(latLng: LatLng) {
        val latLonPoint = LatLonPoint(latLng.latitude, latLng.longitude)
        // The radius 200 * 10f is 2000 metres around the point, and the point is read in the AMAP
        // coordinate system.
        val query = RegeocodeQuery(latLonPoint, 200 * 10f, GeocodeSearch.AMAP)
        geocodeSearch?.getFromLocationAsyn(query)

    }


    private var geocodeSearch: GeocodeSearch? = null
    fun initSearch() {
        geocodeSearch = GeocodeSearch(activity)
        geocodeSearch?.setOnGeocodeSearchListener(this)
    }

    fun close(view: View) {
        activity.finish()
    }
}
