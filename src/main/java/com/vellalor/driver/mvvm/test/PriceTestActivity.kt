/*
 * A test screen that estimates how much of a driving route runs inside geofence polygons. The user
 * picks a start and an end point through SelectEndPointActivity, then presses calculate. That
 * fetches the fence list, parses each polygon into xss/yss and asks RouteSearch for a drive route.
 * The async callback takes the first path's polyline points, flags each point inside or outside a
 * fence, sums segment lengths on each side and splits the route duration in the same ratio. Every
 * result is appended to log_et. The route search is started only from the fence request's onNext,
 * so the polygons exist before the callback reads them.
 */
package com.vellalor.driver.mvvm.test

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.EditText
import android.widget.TextView
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.amap.api.services.core.AMapException
import com.amap.api.services.core.LatLonPoint
import com.amap.api.services.route.BusRouteResult
import com.amap.api.services.route.DriveRouteResult
import com.amap.api.services.route.RideRouteResult
import com.amap.api.services.route.RouteSearch
import com.amap.api.services.route.WalkRouteResult
import com.vellalor.driver.R
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.order.activity.SelectEndPointActivity
import com.vellalor.driver.mvvm.order.bean.GeofenceListInfoBean
import com.vellalor.driver.mvvm.test.bean.LocationFence
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent
import java.math.BigDecimal
import java.math.RoundingMode
import javax.inject.Inject

class PriceTestActivity : BaseActivity(), RouteSearch.OnRouteSearchListener {

    companion object {
        /**
         * Request codes that tell onActivityResult which point the picker returned.
         */
        const val SELECT_START_POINT = 9991
        const val SELECT_END_POINT = 9992
        @JvmStatic
        fun start(context: Context) {
            val starter = Intent(context, PriceTestActivity::class.java)
            context.startActivity(starter)
        }
    }

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * Built lazily with this activity as context; initData registers the listener before any
     * search can run.
     */
    private val mRouteSearch: RouteSearch by lazy {
        RouteSearch(this)
    }
    /**
     * 起点位置
     */
    var startLocation: String? = ""

    /**
     * 起点纬度
     */
    var startLat: Double? = 0.0

    /**
     * 起点经度
     */
    var startLng: Double? = 0.0

    /**
     * 终点位置
     */
    var endLocation: String? = ""

    /**
     * 终点位置纬度
     */
    var endLat: Double? = 0.0

    /**
     * 终点位置经度
     */
    var endLng: Double? = 0.0


    private val logEt: EditText by lazy { findViewById<EditText>(R.id.log_et) }

    /**
     * Runs at construction, so commonApiService is injected before initData wires the buttons.
     */
    init {
        App.get().apiComponent.inject(this)
    }


    /* 地理围栏 */
    private var geofenceListInfoBean: GeofenceListInfoBean? = null


    /* 行驶围栏 */
    var statusTemp: Boolean = false //当前点是否在围栏内

    /**
     * The same points as locationFenceList, each carrying its in-fence status.
     */
    var fenceLonPointList = ArrayList<LocationFence>() //行驶规划点的集合 (点对象重新整合)


    /**
     * Per-step copy of latLonPointListSection with statuses; expandFenceDis walks this one.
     */
    var fenceLonPointListSection = ArrayList<ArrayList<LocationFence>>() //行驶规划点的集合 (点对象重新整合)

    /**
     * Raw route points in order, with a null status, filled by onDriveRouteSearched.
     */
    var locationFenceList = ArrayList<LocationFence>() //行驶规划点的集合

    /**
     * Raw points grouped by route step, one inner list per step.
     */
    var latLonPointListSection = ArrayList<ArrayList<LocationFence>>() //行驶规划点的集合


    /* 地理围栏的点 */
    val xss = arrayListOf<ArrayList<Double>>()
    /**
     * xss and yss are parallel: index i holds polygon i's latitudes (xss) and longitudes (yss),
     * with one entry per vertex in each.
     */
    val yss = arrayListOf<ArrayList<Double>>()

    /**
     * Duration of the first drive path, used as the total that expandFenceTime splits.
     */
    var driverTime: Long? = 0

    override fun getLayoutId(): Any {
        return R.layout.activity_price_test
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle("价格预估")
        mRouteSearch.setRouteSearchListener(this)
        findViewById<TextView>(R.id.tv_start).setOnClickListener {
            SelectEndPointActivity.start(this, SELECT_START_POINT)
        }
        findViewById<TextView>(R.id.tv_end).setOnClickListener {
            SelectEndPointActivity.start(this, SELECT_END_POINT)
        }
        findViewById<TextView>(R.id.tv_calculate).setOnClickListener {
            // Cleared because logD only appends.
            logEt.setText("")
            calculate()
        }
    }


    fun calculate() {
        geoFenceListInfo()
    }

    override fun onWalkRouteSearched(poth: WalkRouteResult?, erroCode: Int) {

    }

    override fun onRideRouteSearched(rideRouteResult: RideRouteResult?, errorCode: Int) {

    }

    override fun onBusRouteSearched(busRouteResult: BusRouteResult?, erroCode: Int) {

    }


    override fun onDriveRouteSearched(driveRouteResult: DriveRouteResult?, errorCode: Int) {
        // Cleared before the error check, so a failed search leaves no points from an earlier run.
        latLonPointListSection.clear()
        locationFenceList.clear()
        if (errorCode != AMapException.CODE_AMAP_SUCCESS || driveRouteResult?.paths.isNullOrEmpty()) return
        // Only the first returned path is used.
        driverTime = driveRouteResult?.paths?.first()?.duration
        logD("路线规划总时间:" + driveRouteResult?.paths?.first()?.duration.toString())
        logD("路线规划总距离:" + driveRouteResult?.paths?.first()?.distance.toString())
        driveRouteResult?.paths?.first()?.steps?.forEach {
            val secondList = ArrayList<LocationFence>()
            it.polyline?.forEach { point ->
                locationFenceList.add(LocationFence(point.latitude, point.longitude, null))
                secondList.add(LocationFence(point.latitude, point.longitude, null))
            }
            latLonPointListSection.add(secondList)
        }
        // Stops when the first step has no points, because expandFenceDis starts from
        // first().first().
        if (latLonPointListSection.firstOrNull().isNullOrEmpty()) return
        // Order matters: statuses must exist before distances are summed, and the time split reads
        // innerDis and outerDis.
        expandDriverRoute()
        expandFenceDis()
        expandFenceTime()
    }


    fun searchDriverResult(mStartPoint: LatLng, mEndPoint: LatLng) {
        val fromAndTo = RouteSearch.FromAndTo(LatLonPoint(mStartPoint.latitude, mStartPoint.longitude), LatLonPoint(mEndPoint.latitude, mEndPoint.longitude))

        val driveRouteQuery = RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "")
        // The result arrives asynchronously in onDriveRouteSearched.
        mRouteSearch.calculateDriveRouteAsyn(driveRouteQuery)
    }

    /**
     * 行驶路线分段
     */
    fun expandDriverRoute() {
        // Both outputs are cleared so repeated calculations don't pile up.
        fenceLonPointList.clear()

        fenceLonPointListSection.clear()
        locationFenceList.forEach {
            statusTemp = isInFence(it.latitude!!, it.longitude!!)
            fenceLonPointList.add(LocationFence(it.latitude!!, it.longitude!!, statusTemp))
        }
        latLonPointListSection.forEach {
            val secondList = ArrayList<LocationFence>()
            it.forEach { point ->
                statusTemp = isInFence(point.latitude!!, point.longitude!!)
                secondList.add(LocationFence(point.latitude!!, point.longitude!!, statusTemp))
            }
            fenceLonPointListSection.add(secondList)
        }
    }

    /**
     * Even-odd ray casting, with latitude as x and longitude as y. It returns true at the first
     * polygon containing the point, and false when there are no polygons. Example: square
     * (0,0),(2,0),(2,2),(0,2) and point (1,1): only the edges at lat 2 and lat 0 straddle lng 1,
     * and 1 < 2 toggles once, so the point is inside.
     */
    private fun isInFence(lat: Double, lng: Double): Boolean {
        xss.forEachIndexed { index, xs ->
            val ys = yss[index]
            var inside = false
            var j = xs.size - 1
            for (k in xs.indices) {
                // j trails k, so each (j,k) is an edge; the first pass closes the polygon from its
                // last vertex to its first.
                if ((ys[k] > lng) != (ys[j] > lng) && lat < (xs[j] - xs[k]) * (lng - ys[k]) / (ys[j] - ys[k]) + xs[k]) inside = !inside
                j = k
            }
            if (inside) return true
        }
        return false
    }

    /**
     * 围栏内外的行驶距离与时间
     */
    var driverDis: Double = 0.0
    var innerDis: Double = 0.0
    var outerDis: Double = 0.0
    var innerTime: Double = 0.0
    var outerTime: Double = 0.0

    fun expandFenceTime() {
        driverDis = innerDis + outerDis
        // Duration is split in proportion to distance. Example: driverTime 600, innerDis 300,
        // outerDis 900 gives innerTime 150 and outerTime 450.
        innerTime = driverTime?.toDouble()?.times((innerDis / driverDis))!!
        outerTime = driverTime?.toDouble()?.times((outerDis / driverDis))!!
        logD("围栏内行驶时间:" + innerTime + "    围栏外行驶时间" + outerTime + "    总时间:" + (innerTime + outerTime))
    }


    /**
     * 围栏内外行驶距离
     */
    fun expandFenceDis() {
        innerDis = 0.0
        outerDis = 0.0
        // Starting from the first point makes the first segment zero length. lastInfo carries
        // across sections, so the gap between the end of one step and the start of the next is
        // also counted.
        var lastInfo = fenceLonPointListSection.first().first()
        fenceLonPointListSection.forEach {
            it?.forEach { point ->
                val distance = AMapUtils.calculateLineDistance(LatLng(lastInfo.latitude!!, lastInfo.longitude!!), LatLng(point.latitude!!, point.longitude!!)).toInt()
                // Each segment is assigned by the status of its end point, and its length is
                // truncated to an integer by toInt.
                if (point.status!!) innerDis += distance else outerDis += distance
                lastInfo = point
            }
        }
        logD("围栏内距离:" + innerDis + "    围栏外距离:" + outerDis + "    总距离:" + (innerDis + outerDis))
    }

    /**
     * 向下取整，保留两位小数
     */
    fun floorNum(ft: Float): Float {
        // FLOOR rounds toward negative infinity: 3.456 gives 3.45 and -1.231 gives -1.24.
        return BigDecimal(ft.toDouble()).setScale(2, RoundingMode.FLOOR).toFloat()
    }

    fun initPNPoly() {
        geofenceListInfoBean?.geofenceDataList?.polygonObj?.forEachIndexed { index, polygonObj ->
            val fourthList = arrayListOf<Double>()
            val fourthListtwo = arrayListOf<Double>()
            // The points string is "a,b;a,b…". The first value of each pair goes to yss and is
            // compared with longitude; the second goes to xss and is compared with latitude.
            // Example: "116.40,39.90" adds 116.40 to yss and 39.90 to xss.
            polygonObj.points.split(";").forEach {
                val split = it.split(",")
                fourthListtwo.add(split[0].toDouble())
                fourthList.add(split[1].toDouble())
            }
            xss.add(fourthList)
            yss.add(fourthListtwo)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only accepted picks are read. A missing lat or lng extra falls back to 0.0.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                SELECT_START_POINT -> if (data != null) {
                    startLocation = data.getStringExtra("target_location")
                    startLat = data.getDoubleExtra("target_lat", 0.0)
                    startLng = data.getDoubleExtra("target_lng", 0.0)
                    val tvStart = findViewById<TextView>(R.id.tv_start)
                    tvStart.text = startLocation
                }
                SELECT_END_POINT -> if (data != null) {
                    endLocation = data.getStringExtra("target_location")
                    endLat = data.getDoubleExtra("target_lat", 0.0)
                    endLng = data.getDoubleExtra("target_lng", 0.0)
                    val tvEnd = findViewById<TextView>(R.id.tv_end)
                    tvEnd.text = endLocation
                }

            }
        }
    }

    fun logD(message: String) {
        // Messages are appended with no separator between them.
        logEt.append(message)
    }

    /**
     * 地理围栏信息
     */
    fun geoFenceListInfo() {
        commonApiService.getFenceListInfo("3")
            .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
            .sanitizeStringJson()
            .compose(applyLoading<BaseBean<GeofenceListInfoBean>>())
            .subscribe(object : ToastSubscriber<BaseBean<GeofenceListInfoBean>>() {
                override fun onNext(baseBean: BaseBean<GeofenceListInfoBean>) {
                    // Polygons are parsed before the route search starts. If a point was never
                    // picked, its 0.0 defaults are used.
                    geofenceListInfoBean = baseBean.data
                    initPNPoly()
                    searchDriverResult(LatLng(startLat!!, startLng!!), LatLng(endLat!!, endLng!!))
                }
            })
    }
}
