/*
 * Runs as a started and bound Android service that follows a trip's location through an AMap
 * client, accumulates distance and timers on a LocalCreateOrderBean, and writes that bean to the
 * local database after each change. A caller loads an order by id (intent extra or initOrder), may
 * pass a FencePriceListBean through setPriceListBean, and calls startFenceLocation once a fix
 * exists, which seeds allowances and tolerances into FenceSettings. Every fix enters
 * onLocationChanged: plain distance billing when no geofence is set, otherwise a point-in-polygon
 * test, inside/outside counters and switching of the bean's billing side. Rx interval tasks drive
 * the wait and driving clocks, toggled through startWait, stopWait and stopWaitAndStartService,
 * while accepted fixes append a track record to a file named after the order. onDestroy saves the
 * bean, then resets the shared state.
 */
package com.vellalor.driver.mvvm.order.service

import android.app.Notification
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.Binder
import android.os.Build
import android.os.IBinder
import android.telephony.TelephonyManager
import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.amap.api.maps.AMapUtils
import com.amap.api.maps.model.LatLng
import com.vellalor.driver.BuildConfig
import com.vellalor.driver.R
import com.vellalor.driver.db.DataBase
import com.vellalor.driver.db.LocalCreateOrderDao
import com.vellalor.driver.extension.toJson
import com.vellalor.driver.global.App
import com.vellalor.driver.http.SocketUrls
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.order.activity.InServiceActivity
import com.vellalor.driver.mvvm.order.bean.FencePriceListBean
import com.vellalor.driver.mvvm.order.bean.FenceSettings
import com.vellalor.driver.mvvm.order.bean.LocalCreateOrderBean
import com.vellalor.driver.mvvm.order.bean.LocalPointBean
import com.vellalor.driver.mvvm.order.bean.Location
import com.vellalor.driver.utils.AMapCorrect
import com.vellalor.driver.utils.FileUtil
import com.vellalor.driver.utils.PhoneUtils
import com.vellalor.driver.utils.ThreadUtils
import com.vellalor.driver.utils.TimeUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.belvirel.qilinsync.global.VellaLorSync
import com.belvirel.qilinsync.utils.LogUtils
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.ceil

/**
 * Implements AMapLocationListener so the lazily built client delivers fixes to onLocationChanged;
 * bound callers reach this same instance through MyBinder.getService.
 */
class OrderService : Service(), AMapLocationListener {

    /**
     * Built on first access, which is the first startLocation call or the teardown in onDestroy;
     * the options from getDefaultOption are applied once at that moment.
     */
    private val locationClient by lazy {
        AMapLocationClient(App.get()).also {
            it.setLocationOption(getDefaultOption())
            it.setLocationListener(this)
        }
    }
    /**
     * Last fix that passed the error and zero-coordinate check; startFence, the per-second driving
     * tick and the public saveLocus read it, and it stays null until the first such fix.
     */
    private var currentLocation: AMapLocation? = null
    private var mLocationChangeListener: LocationChangeListener? = null
    /**
     * Per-second wait clock; disposed when waiting ends, when the service is destroyed, and before
     * driving resumes.
     */
    private var mWaitTimingTask: Disposable? = null
    /**
     * Driving clock, per second in fence mode and per minute otherwise; startWaitTime and
     * onDestroy dispose it.
     */
    private var mDrivingTask: Disposable? = null
    /**
     * Stays true until the first track record is written, so only that record carries the fence
     * polygon JSON; later records get an empty string.
     */
    private var isPoints = true//首个点携带points
    /**
     * JSON of the fence polygons taken from the price list; null when no price list was given,
     * which keeps onLocationChanged from writing the first record.
     */
    private var points: String? = null
    /**
     * While true, every fix re-runs initCreateOrderBean and saveLocus writes nothing; it turns
     * false on the first fix with a POI name and non-null points, or when plain driving starts.
     */
    private var isFirst: Boolean = true
    private var orderId = ""
    /**
     * Running total of travelled distance, seeded from the stored bean so a restarted service
     * continues the count instead of starting from zero.
     */
    private var mDistance: Double = 0.0
    /**
     * One reusable map whose single "distance" entry is overwritten before each push to the sync
     * node.
     */
    private val distanceMap by lazy { HashMap<String, Any>() }
    /**
     * Counts accepted fixes; the distance push fires on every fifth one, then the count starts
     * over.
     */
    private var sendSecond = 0
    private var address = ""
    /**
     * The device, version, carrier and network values below are read once on first use, so a later
     * network change does not show in the track records.
     */
    private val deviceInfo by lazy { "${Build.BRAND} ${Build.MODEL}" }
    private val appVersion by lazy { App.get().packageManager.getPackageInfo(App.get().packageName, 0).versionName ?: "" }
    private val carrierName by lazy { (App.get().getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager).networkOperatorName ?: "" }
    private val networkType by lazy { (App.get().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.typeName ?: "" }
    /**
     * Copied from the location interval inside getDefaultOption, so it stays 0 until the location
     * client has been built.
     */
    private var positionBlank = 0L
    private var locationTemp: Location? = null
    /**
     * Gates all billing in onLocationChanged; set by startFence and by startDrivingService,
     * cleared in onDestroy.
     */
    private var isInit = false//是否初始化fenceSetting
    /**
     * Length of the latest segment after the 1.05 factor, shared between the distance totals and
     * the fence counters in treatFence.
     */
    private var distanceTemp = 0f
    /**
     * One list per fence polygon, parallel by index with yss; it holds the second number of every
     * "a,b" vertex and is compared against latitude, while yss holds the first number and is
     * compared against longitude.
     */
    private val xss = arrayListOf<ArrayList<Double>>()
    private val yss = arrayListOf<ArrayList<Double>>()
    /**
     * Per-order counters and allowances, loaded from and saved through FenceSettings by order id,
     * so fence progress survives a service restart.
     */
    private var fenceSettings: FenceSettings? = null
    private var mLocalCreateOrderDao: LocalCreateOrderDao? = null
    /**
     * Recent accepted points for segment lengths; treatFence trims it to the newest point after
     * each segment, and startWaitTime clears it so no segment spans a wait.
     */
    private val orderPointList = mutableListOf<Location>()
    /**
     * Previous geometric fence result, starting as true, so getRemainderData recomputes the
     * remainders only when the point crosses a fence edge.
     */
    private var lastStatus = true
    /**
     * True when the price list reports a geofence; it picks the fence path in onLocationChanged
     * and the per-second driving clock.
     */
    private var isBlend = false
    private var fencePriceListBean: FencePriceListBean? = null
    /**
     * Assigned only by initOrderData; initOrder or initFenceSetting must run before any billing,
     * timer or save method, or Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var orderBean: LocalCreateOrderBean

    /**
     * The wake lock taken here is released at the end of onDestroy, keeping the CPU awake for
     * fixes and timers for the whole life of the service.
     */
    override fun onCreate() {
        super.onCreate()
        PhoneUtils.acquireWakeLock()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // From Android O on, the service is moved to the foreground with a notification before any
        // order work starts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) showNotify()
        // Without the extra the service runs but loads no order, and fixes are not processed until
        // initOrder is called.
        intent?.getStringExtra("current_order_id")?.let { initOrder(it) }
        // START_STICKY makes the system recreate the service with a null intent after a kill, so
        // the extra lookup above is skipped and the order must be loaded again.
        return START_STICKY
    }

    /**
     * Every bind gets a new binder, but each one returns this same service instance.
     */
    override fun onBind(intent: Intent?): IBinder = MyBinder()

    inner class MyBinder : Binder() {

        fun getService(): OrderService = this@OrderService
    }

    /**
     * The travelLocation callback is fed by the lambda that initOrder installs; fixes arriving
     * while it is null are simply not forwarded.
     */
    fun setLocationListener(locationListener: LocationChangeListener) {
        mLocationChangeListener = locationListener
    }

    fun removeLocationListener() {
        mLocationChangeListener = null
    }

    /**
     * A null id is ignored. The order is loaded before location starts, and the single
     * locationListener slot is replaced, so a listener set earlier through onlocationListener is
     * dropped.
     */
    fun initOrder(orderId: String?) {
        orderId?.run {
            initOrderData(orderId)
            startLocation()
            onlocationListener {
                mLocationChangeListener?.travelLocation(it.latitude, it.longitude, it.poiName ?: "")
            }
        }
    }

    /**
     * Does nothing for a null id; otherwise reloads the order bean and rebuilds the fence data
     * from the given price list.
     */
    fun setPriceListBean(orderId: String?, priceListBean: FencePriceListBean? = null) {
        orderId?.run { initFenceSetting(orderId, priceListBean) }
    }

    /**
     * Only seeds fence values when a fix and fence settings already exist, but it marks fence
     * processing as started in every case.
     */
    fun startFenceLocation() {
        startFence()
    }

    /**
     * Tapping the notification opens InServiceActivity; DEFAULT_SOUND is set on the built
     * notification's defaults field after build.
     */
    private fun  showNotify() {
        startForeground(NOTIFY_ID, Notification.Builder(applicationContext)
                .setContentIntent(PendingIntent.getActivity(this@OrderService, 0, Intent(this@OrderService, InServiceActivity::class.java), 0))
                .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.icon_launcher)) //设置下拉列表中的图标(大图标)
                .setSmallIcon(R.mipmap.icon_launcher) //设置状态栏内的小图标
                .setContentTitle("正在后台定位") //设置下拉列表里的标题
                .setContentText("定位进行中") //设置上下文内容
                .setWhen(System.currentTimeMillis()).build().apply { defaults = Notification.DEFAULT_SOUND })
    }

    /**
     * The bean is saved before anything is reset, so the database holds the last counters; timers
     * are disposed and fence state, distance and flags are cleared for a fresh start.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Guarded because the service can be destroyed before any order was loaded.
        if (::orderBean.isInitialized) updateCurrentBean()
        stopLocation()
        locationClient.unRegisterLocationListener(this)
        locationClient.onDestroy()
        mWaitTimingTask?.dispose()
        mDrivingTask?.dispose()
        xss.clear()
        yss.clear()
        distanceTemp = 0f
        fenceSettings = null
        mDistance = 0.0
        sendSecond = 0
        currentLocation = null
        mLocalCreateOrderDao = null
        isInit = false
        isFirst = true
        address = ""
        orderId = ""
        // Passing true also removes the foreground notification shown by showNotify.
        stopForeground(true)
        PhoneUtils.releaseWakeLock()
    }

    /**
     * Public entry points that hand off to the private ...F methods below.
     */
    fun startWait() {
        startWaitF()
    }

    fun stopWait() {
        stopWaitF()
    }

    /**
     * Saves the bean and ends the wait clock, then starts location plus the per-second fence clock
     * when isBlend is set, or the per-minute clock otherwise.
     */
    fun stopWaitAndStartService() {
        stopWaitAndStartServiceF()
    }

    /**
     * Reloads the bean from the database, then rebuilds the polygon lists from the price list.
     * Polygons are appended without clearing, so a repeated call adds copies; since
     * getFencesStatus returns on the first polygon that contains the point, the copies do not
     * change its result.
     */
    fun initFenceSetting(orderId: String, fencePriceListBean: FencePriceListBean? = null) {
        initOrderData(orderId)
        this.orderId = orderId
        this.fencePriceListBean = fencePriceListBean
        // A null price list leaves points null and isBlend false, so later fixes go through plain
        // billing.
        points = fencePriceListBean?.mixedPriceList?.points?.toJson()
        isBlend = fencePriceListBean?.hasGeofence() ?: false
        var xs = emptyList<String>()
        var ys = emptyList<String>()
        // Each polygon's points string has the form "a,b;a,b;...". For example
        // "120.1,30.2;120.3,30.2;120.2,30.4" gives yss [120.1,120.3,120.2] and xss
        // [30.2,30.2,30.4]. A null string throws through the !! and a non-numeric part throws
        // NumberFormatException.
        fencePriceListBean?.mixedPriceList?.points?.polygonObj?.forEach { fencePointBean ->
            val tempx = arrayListOf<Double>()
            val tempy = arrayListOf<Double>()
            fencePointBean?.points?.split(";")!!.forEach {
                it.split(",").let {
                    tempy.add(it[0].toDouble())
                    tempx.add(it[1].toDouble())
                }
            }
            xss.add(tempx)
            yss.add(tempy)
        }
        // Prefers settings already saved for this order, so counters from before a restart are
        // kept; otherwise starts new settings for the id.
        fenceSettings = FenceSettings.getSettings(orderId) ?: FenceSettings(orderId)
    }

    /**
     * Creates the DAO on first use, then takes the stored bean for the id or a new one. The query
     * runs twice, and the throw fires only if the second query returns null after the first did
     * not.
     */
    fun initOrderData(orderId: String) {
        this.orderId = orderId
        if (mLocalCreateOrderDao == null) mLocalCreateOrderDao = DataBase.getInstance().localCreateOrderDao()
        orderBean = if (mLocalCreateOrderDao?.getCreateOrderBeanById(orderId) != null) {
            mLocalCreateOrderDao?.getCreateOrderBeanById(orderId) ?: throw NullPointerException()
        } else LocalCreateOrderBean(orderId)
        // Continues the distance total from the stored bean.
        mDistance = orderBean.driverDistance
        // An empty file name falls back to the order id, so track records are appended to a file
        // named after the order.
        if (orderBean.fileName.isEmpty()) orderBean.fileName = orderId
    }

    /**
     * Fills the fence allowances from the current fix and the price rules. If the fix or the
     * settings are missing, none of this runs, yet isInit and isFenceInit are still set, so later
     * fixes are billed with whatever values the settings already hold.
     */
    fun startFence() {

        // Sets all three fence flags on the bean to one value: the start side (orderFenceType),
        // the billing side (fenceExtraStatus) and the geometric side (fenceStatus).
        fun LocalCreateOrderBean.onFenceStatus(status: Boolean) {
            orderFenceType = status
            fenceExtraStatus = status
            fenceStatus = status
        }

        currentLocation?.let { location ->
            fenceSettings?.run {
                // Qualified so the service's polygon test is called from inside the FenceSettings
                // receiver; a null fix cannot reach here.
                val status = this@OrderService.getFencesStatus(location)
                orderFenceType = status
                fenceExtraStatus = status
                fenceStatus = status
                orderBean.onFenceStatus(status)
                val addRules = fencePriceListBean?.mixedPriceList?.priceAddRules
                // The tolerance pair comes from the inside or the outside rule set depending on
                // where the trip starts; km values are scaled by 1000 and a missing value gives
                // 0.0.
                if (status) {
                    val geofenceInStep = addRules?.geofenceInStep
                    this.innerSafeTolerance = geofenceInStep?.inOutboundToleranceKm?.toDouble()?.times(1000) ?: 0.0//可跑的里程数
                    this.outerSafeTolerance = geofenceInStep?.inEntryToleranceKm?.toDouble()?.times(1000) ?: 0.0//可跑的里程数
                } else {
                    val geofenceOutStep = addRules?.geofenceOutStep

                    this.innerSafeTolerance = geofenceOutStep?.outOutboundToleranceKm?.toDouble()?.times(1000) ?: 0.0//可跑的里程数
                    this.outerSafeTolerance = geofenceOutStep?.outEntryToleranceKm?.toDouble()?.times(1000) ?: 0.0//可跑的里程数
                }
                val geofenceInStep = addRules?.geofenceInStep
                val geofenceOutStep = addRules?.geofenceOutStep
                // Each distance allowance is scaled by 1000 and then raised by 99; for example
                // inSafeKm "3" gives 3099 and a missing value gives 99.
                this.innerSafeDistance = geofenceInStep?.inSafeKm?.toDouble()?.times(1000) ?: 0.0//可跑的里程数
                this.innerSafeDistance += 99
                // infoOld keeps these starting values, while the live fields are counted down by
                // treatFence and the per-second tick; the remainder calculations read only
                // infoOld.
                this.infoOld.innerSafeDistance = this.innerSafeDistance
                this.outerSafeDistance = geofenceOutStep?.outSafeKm?.toDouble()?.times(1000) ?: 0.0//可跑的里程数
                this.outerSafeDistance += 99
                this.infoOld.outerSafeDistance = this.outerSafeDistance

                // Time values are scaled by 60 to match the one-second driving tick; for example
                // inSafeTime "10" gives 600.
                this.innerSafeTime = geofenceInStep?.inSafeTime?.toLong()?.times(60) ?: 0L//可跑的时间
                this.infoOld.innerSafeTime = this.innerSafeTime
                this.outerSafeTime = geofenceOutStep?.outSafeTime?.toLong()?.times(60) ?: 0L//可跑的时间
                this.infoOld.outerSafeTime = this.outerSafeTime

                this.startInnerDistance = geofenceInStep?.inStartKm?.toDouble()?.times(1000) ?: 0.0//起步里程
                this.startInnerDistance += 99
                this.infoOld.startInnerDistance = this.startInnerDistance
                this.startOuterDistance = geofenceOutStep?.outStartKm?.toDouble()?.times(1000) ?: 0.0//起步里程
                this.startOuterDistance += 99
                this.infoOld.startOuterDistance = this.startOuterDistance

                this.startInnerTime = geofenceInStep?.inStartTime?.toLong()?.times(60) ?: 0L//起步时间
                this.infoOld.startInnerTime = this.startInnerTime
                this.startOuterTime = geofenceOutStep?.outStartTime?.toLong()?.times(60) ?: 0L//起步时间
                this.infoOld.startOuterTime = this.startOuterTime
            }
        }
        isInit = true
        orderBean.isFenceInit = true
    }

    /**
     * A null fix counts as inside; the driving tick relies on this while no fix has arrived yet.
     */
    fun getFencesStatus(location: AMapLocation?): Boolean {
        var result = true
        if (location != null) {
            result = getFencesStatus(location.latitude, location.longitude)
        }
        return result
    }

    /**
     * Tests the point against each polygon and returns on the first hit; with no polygons loaded
     * the result is false. Callers pass latitude first and longitude second.
     */
    fun getFencesStatus(x: Double, y: Double): Boolean {
        xss.forEachIndexed { index, arrayList ->
            if (polygon(arrayList, yss[index], x, y)) {
                return true
            }
        }
        return false
    }


    /**
     * Even-odd ray test: for each edge (j,i) that the horizontal line through y crosses, it finds
     * the crossing's x and flips q when the point lies to its left. An odd count of flips means
     * inside. The crossing test guarantees ys[j] differs from ys[i], so the division is never by
     * zero.
     */
    private fun polygon(xs: ArrayList<Double>, ys: ArrayList<Double>, x: Double, y: Double): Boolean {
        val xMin: Double = xs.min()!!
        var xMax: Double = xs.max()!!
        val yMin: Double = ys.min()!!
        val yMax: Double = ys.max()!!
        if (x > xMax || x < xMin || y > yMax || y < yMin) {
        }
        val n: Int = xs.size// vertices count
        var j: Int = n - 1

        var q = false
        // Example with the square xs [0,2,2,0], ys [0,0,2,2] and the point (1,1): edge 3→0 crosses
        // at x=0 and 1<0 is false; edge 1→2 crosses at x=2 and 1<2 flips q to true; the other two
        // edges are flat, so the result is inside.
        for (i in 0 until n) {
            // 顶点坐标
            if (ys[j] > y != ys[i] > y) { // y坐标在这2点中间
                if (x < ((xs[j] - xs[i]) * (y - ys[i])) / (ys[j] - ys[i]) + xs[i]) {
                    q = !q
                }
            }
            j = i
        }
        return q
    }

    /**
     * Needs orderBean to be initialized; the overload below does the work.
     */
    fun updateCurrentBean() {
        updateCurrentBean(orderBean)
    }

    /**
     * Writes the bean only when a DAO exists, posts the bean and the synced settings on the UI
     * thread, then saves the settings under the bean's order id and prints any exception without
     * rethrowing.
     */
    private fun updateCurrentBean(currentBean: LocalCreateOrderBean) {
        mLocalCreateOrderDao?.insert(currentBean)

        ThreadUtils.runOnUiThread {
            RxBus.getDefault().post(currentBean)
            // Copies the bean's billing side into the settings so both agree before the settings
            // are posted or saved.
            orderBean.fenceExtraStatus?.let { fenceSettings?.fenceExtraStatus = it }
            // The settings object is posted on RxBus for one build flavor only.
            if (BuildConfig.FLAVOR == "qilindaijiakf1") fenceSettings?.run { RxBus.getDefault().post(this) }
        }
        try {
            FenceSettings.saveSettings(fenceSettings, currentBean.orderId)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * Receives a FenceStatus for every fix handled on the fence path.
     */
    private var locationfenceStatusLisener: ((FenceStatus) -> Unit)? = null
    fun onLocationFenceChangeListener(lisener: (FenceStatus) -> Unit) {
        this.locationfenceStatusLisener = lisener
    }
    /**
     * Single slot; each call replaces the previous listener, and initOrder installs its own.
     */
    private var locationListener: ((AMapLocation) -> Unit)? = null
    fun onlocationListener(listener: (AMapLocation) -> Unit) {
        locationListener = listener
    }
    class FenceStatus(var status: Boolean = true, var aLocation: AMapLocation? = null)

    /**
     * Synchronized on the service, the same lock the per-second driving tick takes, so fixes and
     * ticks never change the fence counters at the same time.
     */
    @Synchronized
    override fun onLocationChanged(aLocation: AMapLocation?) {

        if (aLocation != null) {
            // Fixes with an error code or a zero coordinate are dropped completely: no listener
            // call, no distance push, no billing.
            if (aLocation.errorCode == 0 && aLocation.latitude != 0.0 && aLocation.longitude != 0.0) {
                currentLocation = aLocation
                locationListener?.invoke(aLocation)
                sendDistanceToSocket(String.format(Locale.US, "%.1f", orderBean.driverDistance / 1000.0).toDouble())
                // Until the first record is written, every fix resets the start and end of the
                // trip to the current position. The first fix that has a POI name while fence
                // points exist writes one record carrying the polygons, and after that records
                // carry none.
                if (isFirst) {
                    initCreateOrderBean(aLocation)
                    if(!aLocation.poiName.isNullOrEmpty() && points != null) {
                        isFirst = false
                        saveLocus(aLocation)
                        isPoints = false
                    }
                }

                // Only fixes for which AMapCorrect's filter returns true count toward distance or
                // fence state.
                if (true == AMapCorrect.getInstance().filter(aLocation)) {//矫偏成功
                    println("定位信息:${aLocation.toJson()}")
                    // Before startFence or startDrivingService sets isInit, fixes update position
                    // only and add no distance.
                    if (isInit) {
                        if (!isBlend) {
                            billing(aLocation)
                        } else {
                            // Steps run in this order: geometric status is stored, the opposite
                            // side's continuous counter is cleared, remainders are recomputed on a
                            // crossing using the billing side from before this fix, then
                            // treatFence may switch that side.
                            val fencesStatus = getFencesStatus(aLocation)
                            orderBean.fenceStatus = fencesStatus
                            fenceSettings?.fenceStatus = fencesStatus
                            fenceSettings?.location = "latitude:${aLocation.latitude},longitude:${aLocation.longitude}"
                            clearSingleDriverInfo(fencesStatus)
                            getRemainderData(fencesStatus)
                            treatFence(aLocation, fencesStatus)
                            locationfenceStatusLisener?.invoke(FenceStatus(fencesStatus, aLocation))
                        }
                    }
                }
            }
        }
    }

    /**
     * Recomputes the remaining time and distance allowances only when the geometric status differs
     * from the last fix. It uses the elapsed time of the current billing side, rounded down to
     * whole minutes, and that side's distance. lastStatus is updated even when no settings exist.
     */
    private fun getRemainderData(status: Boolean) {
        if (status != lastStatus && fenceSettings != null) {
            fenceSettings?.run {
                if (orderBean.fenceExtraStatus) {
                    remainderTime = getRemainderTime(orderBean.fenceExtraStatus, calculate59(orderBean.innerTime))
                    remainderDistance = getRemainderDistance(orderBean.fenceExtraStatus, orderBean.innerDistance)
                } else {
                    remainderTime = getRemainderTime(orderBean.fenceExtraStatus, calculate59(orderBean.outerTime))
                    remainderDistance = getRemainderDistance(orderBean.fenceExtraStatus, orderBean.outerDistance)
                }
            }
        }
        lastStatus = status
    }

    /**
     * A null fix is ignored. Start and end are both set to this fix, POI names are copied only
     * when non-empty, and the bean is saved right away.
     */
    private fun initCreateOrderBean(aMapLocation: AMapLocation?) {
        aMapLocation?.let {
            orderBean.apply {
                startLat = it.latitude
                startLng = it.longitude
                if (!it.poiName.isNullOrEmpty()) {
                    startLocation = it.poiName
                    endLocation = it.poiName
                }
                endLat = it.latitude
                endLng = it.longitude
            }
            updateCurrentBean(orderBean)
        }
    }

    /**
     * Example: calls one to four only count up; the fifth writes the distance to the order's sync
     * node, built from LoginBean.node, the status path and orderId, and resets the counter. With a
     * 2-second location interval this is about every 10 seconds while fixes keep arriving.
     */
    private fun sendDistanceToSocket(driverDistance: Double) {
        sendSecond++
        if (sendSecond >= 5) {
            sendSecond = 0
            distanceMap["distance"] = driverDistance
            VellaLorSync.getInstance().updateChildren("${LoginBean.node}${SocketUrls.NODE_ORDER_STATUS_LISTENER}$orderId", distanceMap)
        }
    }

    /**
     * Location interval in milliseconds; getDefaultOption applies it and also copies it into
     * positionBlank.
     */
    private val mInterval = 2000L

    /**
     * Plain billing without fences: appends the point, moves the trip end to it, adds the segment
     * from the previous point times 1.05 to the total, saves the bean and writes a track record.
     */
    private fun billing(aLocation: AMapLocation) {
        locationTemp = Location(aLocation.latitude, aLocation.longitude, orderBean.fenceStatus, orderBean.fenceExtraStatus)
        orderPointList.add(locationTemp!!)
        orderBean.endLat = aLocation.latitude
        orderBean.endLng = aLocation.longitude
        if (!aLocation.poiName.isNullOrEmpty()) {
            orderBean.endLocation = aLocation.poiName
        }

        // The first point has no predecessor and adds nothing. Example: a 100 m segment adds 105
        // to mDistance.
        if (orderPointList.size > 1) {
            distanceTemp = AMapUtils.calculateLineDistance(LatLng(orderPointList[orderPointList.size - 1].latitude, orderPointList[orderPointList.size - 1].longitude), LatLng(orderPointList[orderPointList.size - 2].latitude, orderPointList[orderPointList.size - 2].longitude))
            distanceTemp = (distanceTemp * 1.05).toFloat()
            mDistance += distanceTemp
        }
        orderBean.driverDistance = mDistance
        updateCurrentBean(orderBean)
        saveLocus(aLocation)

    }

    /**
     * 围栏计费：累计围栏内外里程，并按库存与公差切换计费状态
     */
    private fun treatFence(aLocation: AMapLocation, status: Boolean) {
        // Same segment measure as billing. The segment is added to the inside or outside total by
        // billing side, and taken from the start side's safe and start allowances. By geometric
        // side it then raises the display and continuous counters and may move the billing side to
        // the point's side.
        locationTemp = Location(aLocation.latitude, aLocation.longitude, orderBean.fenceStatus, orderBean.fenceExtraStatus)
        orderPointList.add(locationTemp!!)
        orderBean.endLat = aLocation.latitude
        orderBean.endLng = aLocation.longitude
        if (!aLocation.poiName.isNullOrEmpty()) {
            orderBean.endLocation = aLocation.poiName
        }

        if (orderPointList.size > 1) {
            distanceTemp = AMapUtils.calculateLineDistance(LatLng(orderPointList[orderPointList.size - 1].latitude, orderPointList[orderPointList.size - 1].longitude), LatLng(orderPointList[orderPointList.size - 2].latitude, orderPointList[orderPointList.size - 2].longitude))
            distanceTemp = (distanceTemp * 1.05).toFloat()
            mDistance += distanceTemp
            fenceSettings?.run {
                // Billing totals follow fenceExtraStatus, not the point's geometric position, so
                // travel is counted on the old side until a switch happens.
                if (orderBean.fenceExtraStatus) {//在围栏内计在围栏内
                    innerDistance += distanceTemp
                } else {//在围栏外计在围栏外
                    outerDistance += distanceTemp
                }
                if (orderBean.orderFenceType) {//围栏内起步
                    innerSafeDistance -= distanceTemp
                    startInnerDistance -= distanceTemp
                } else {//围栏外起步
                    outerSafeDistance -= distanceTemp
                    startOuterDistance -= distanceTemp
                }
                // A switch happens when the opposite total has gone past remainderDistance, which
                // moves the excess over to the current side, or when the continuous run on the
                // current side reaches its tolerance. Entering compares singleInnerDistance with
                // outerSafeTolerance, and leaving compares singleOuterDistance with
                // innerSafeTolerance.
                if (status) {//在围栏内
                    innerShowDistance += distanceTemp
                    singleInnerDistance += distanceTemp
                    if (orderBean.orderFenceType) {//在围栏内起步
                        // Example: billing outside, point inside, outerDistance 3500,
                        // remainderDistance 3000: the 500 excess moves into innerDistance,
                        // outerDistance becomes 3000, billing turns inside and both continuous
                        // counters go back to zero.
                        if (status != orderBean.fenceExtraStatus && outerDistance > remainderDistance) {//在围栏内的点,当前在围栏外的订单
                            orderBean.fenceExtraStatus = true
                            val intArry1 = outerDistance - remainderDistance//将往上算的围栏外多算的数据加入围栏内
                            innerDistance += intArry1//围栏内的值加上多算的数据
                            outerDistance = remainderDistance  //将往上算的围栏外多算的总公里数去除,等于剩余公里数
                            clearSingleDriverDistance()
                            switchSource = "点在围栏内，围栏内起步，里程外库存消耗完，切换至围栏内"
                        }
                        if (status != orderBean.fenceExtraStatus && singleInnerDistance >= outerSafeTolerance) {
                            orderBean.fenceExtraStatus = true
                            clearSingleDriverDistance()
                            switchSource = "点在围栏内，围栏内起步，公差消耗完，切换至围栏内"
                        }
                    } else {//围栏外起步
                        if (outerDistance > remainderDistance) {//在围栏内的点,当前在围栏外的订单
                            if (status != orderBean.fenceExtraStatus) {
                                orderBean.fenceExtraStatus = true
                                val intArry1 = outerDistance - remainderDistance//将往上算的围栏外多算的数据加入围栏内
                                innerDistance += intArry1//围栏内的值加上多算的数据
                                outerDistance = remainderDistance  //将往上算的围栏外多算的总公里数去除,等于剩余公里数
                                clearSingleDriverDistance()
                                switchSource = "点在围栏内，围栏外起步，里程外库存消耗完，切换至围栏内"
                            }
                        }

                        // For an outside start, the tolerance switch into the fence also needs
                        // isSafeDistanceOrTimeOff to be true.
                        if (status != orderBean.fenceExtraStatus && isSafeDistanceOrTimeOff()) {
                            if (singleInnerDistance >= outerSafeTolerance) {//在围栏内的点,当前在围栏外的订单
                                orderBean.fenceExtraStatus = true
                                clearSingleDriverDistance()
                                switchSource = "点在围栏内，围栏外起步，公差消耗完，切换至围栏内"
                            }
                        }
                    }
                } else {//在围栏外
                    outerShowDistance += distanceTemp
                    singleOuterDistance += distanceTemp
                    if (orderBean.orderFenceType) {//围栏内起步
                        if (innerDistance > remainderDistance) {//在围栏外的点,当前在围栏内的订单
                            if (status != orderBean.fenceExtraStatus) {
                                orderBean.fenceExtraStatus =false
                                val intArry1 = innerDistance - remainderDistance//将围栏内多算的数据加入围栏外
                                outerDistance += intArry1//围栏外的值加上多算的数据
                                innerDistance = remainderDistance  //将围栏内多算的总公里数去除,等于剩余公里数
                                clearSingleDriverDistance()
                                switchSource = "点在围栏外，围栏内起步，里程内库存消耗完，切换至围栏外"
                            }
                        }

                        // For an inside start, the tolerance switch out of the fence needs
                        // isSafeDistanceOrTimeOff as well.
                        if (status != orderBean.fenceExtraStatus && isSafeDistanceOrTimeOff()) {
                            if (singleOuterDistance >= innerSafeTolerance) {//在围栏外的点,当前在围栏内的订单
                                orderBean.fenceExtraStatus = false
                                clearSingleDriverDistance()
                                switchSource = "点在围栏外，围栏内起步，公差消耗完，切换至围栏外"
                            }
                        }
                    } else {//围栏外起步
                        if (status != orderBean.fenceExtraStatus) {
                            if (innerDistance > remainderDistance) {//在围栏外的点,当前在围栏内的订单
                                orderBean.fenceExtraStatus = false
                                val intArry1 = innerDistance - remainderDistance//将围栏内多算的数据加入围栏外
                                outerDistance += intArry1//围栏外的值加上多算的数据
                                innerDistance = remainderDistance  //将围栏内多算的总公里数去除,等于剩余公里数
                                clearSingleDriverDistance()
                                switchSource = "点在围栏外，围栏外起步，里程内库存消耗完，切换至围栏外"
                            }
                        }

                        // The excess check above may already have switched the side, in which case
                        // the status comparison here is false and this rule is skipped.
                        if (status != orderBean.fenceExtraStatus && singleOuterDistance >= innerSafeTolerance) {//在围栏外的点,当前在围栏内的订单
                            orderBean.fenceExtraStatus = false
                            clearSingleDriverDistance()
                            switchSource = "点在围栏外，围栏外起步，公差消耗完,切换至围栏外"
                        }
                    }
                }
                // Drops the older of the last two points so the list holds only the newest one for
                // the next segment; this happens only while fence settings exist.
                orderPointList.removeAt(orderPointList.size - 2)//只保存当前的数据,保存一条
            }
        }
        // Copies the fence totals back onto the bean; showDistance is the sum of the inside and
        // outside display distances.
        fenceSettings?.let {
            orderBean.apply {
                innerShowDistance = it.innerShowDistance
                outerShowDistance = it.outerShowDistance
                showDistance = innerShowDistance + outerShowDistance
                innerDistance = it.innerDistance
                outerDistance = it.outerDistance
            }
        }
        orderBean.driverDistance = mDistance
        updateCurrentBean(orderBean)
        saveLocus(aLocation)

    }

    /**
     * Writes a record for the last accepted fix; nothing happens when no fix has been accepted
     * yet.
     */
    fun saveLocus() {
        currentLocation?.run { saveLocus(this) }
    }

    /**
     * Builds one track record from the fix and the current bean and settings. The fence flags are
     * encoded as "1" for true and "2" for false. With no settings, the remainder fields become the
     * text "null". Nothing is appended while isFirst is true.
     */
    private fun saveLocus(location: AMapLocation) {
        address = location.poiName ?: ""
        val localPointBean = LocalPointBean(
                deviceInfo,
                appVersion,
                positionBlank,
                address = address,
                nowTime = TimeUtils.getNowTimeString(),
                networkType = networkType,
                carrierName = carrierName,
                waitTime = orderBean.waitTime,
                drivingTime = orderBean.drivingTime,
                distance = orderBean.driverDistance,
                latitude = location.latitude,
                longitude = location.longitude,
                points = if (isPoints) points else "",
                fenceStatus = if (orderBean.fenceStatus) "1" else "2",
                innerDriverTime = orderBean.innerTime.toString(),
                outerDriverTime = orderBean.outerTime.toString(),
                innerDriverDistance = orderBean.innerDistance.toString(),
                outerDriverDistance = orderBean.outerDistance.toString(),
                innerShowDriverDistance = orderBean.innerShowDistance.toString(),
                outerShowDriverDistance = orderBean.outerShowDistance.toString(),
                fenceExtraStatus = if (orderBean.fenceExtraStatus) "1" else "2",
                remainderTime = fenceSettings?.remainderTime.toString(),
                remainderDistance = fenceSettings?.remainderDistance.toString()
        )
        if (!isFirst) FileUtil.getInstance(App.get()).writefile(orderBean.fileName, localPointBean.toJson(), true)
    }

    /**
     * Remaining distance for a billing side. Safe and start allowances apply only when that side
     * equals the start side: a distance d with 0 < d ≤ allowance returns the allowance, or the
     * start allowance once the free time is used up. Past them, the same side returns the free
     * start distance plus the tiered rounding of d minus it, and the other side the tiered
     * rounding of d. With no settings the result is 0.0.
     */
    fun getRemainderDistance(fenceExtraStatus: Boolean, driverDistance: Double): Double {
        var remainderDistance = 0.0
        fenceSettings?.run {
            if (orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {
                remainderDistance = infoOld.innerSafeDistance
            } else if (!orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//在围栏外订单时，切换至围栏内
                remainderDistance = infoOld.outerSafeDistance
            }

            // Example: inside start, billing inside, infoOld.innerSafeDistance 3099 and d 2000:
            // the result is 3099, or infoOld.startInnerDistance when isSafeTimeOff is true.
            if (remainderDistance >= driverDistance && driverDistance > 0) {//剩余公里数
                if (isSafeTimeOff()) {//时间免费已用完,按起步里程
                    if (orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏内起步 当前点在围栏内
                        return infoOld.startInnerDistance
                    } else if (!orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏外起步 当前点在围栏外
                        remainderDistance = infoOld.startOuterDistance
                    }
                }
                return remainderDistance
            }

            if (orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏内起步 当前点在围栏内
                remainderDistance = infoOld.startInnerDistance
            } else if (!orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏外起步 当前点在围栏外
                remainderDistance = infoOld.startOuterDistance
            }
            if (remainderDistance >= driverDistance && driverDistance > 0) {//起步里程内
                return remainderDistance
            }

            // Example: same side, startInnerDistance 2099, d 5000: the tiers round the remaining
            // 2901 and 2099 is added to that result.
            if (orderBean.orderFenceType == fenceExtraStatus) {
                val free = if (orderBean.orderFenceType) infoOld.startInnerDistance else infoOld.startOuterDistance
                val last = driverDistance - free
                val doubleValue = if (fenceExtraStatus) getRemainderInnerDistance(last) else getRemainderOuterDistance(last)
                remainderDistance = doubleValue + free
            } else {
                remainderDistance = if (fenceExtraStatus) getRemainderInnerDistance(driverDistance) else getRemainderOuterDistance(driverDistance)
            }
        }
        return remainderDistance
    }

    /*当前在围栏内订单*/
    private fun getRemainderInnerDistance(driverDistance: Double): Double {
        // Rounds a distance up through tiers. For each rule that has a next rule, the band is the
        // gap between the two AboveKm thresholds times 1000, rounded up to whole EachKm×1000
        // steps, and scr is reduced by it; the last rule rounds what is left. The rule list is
        // picked by the start side; a missing next threshold throws through the !!; zero or
        // negative input adds nothing.
        var resultDistance: Double = 0.0
        var scr = driverDistance
        if (orderBean.orderFenceType) {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInKmAddRules?.forEachIndexed { index, addRule ->
                val i1 = index + 1
                val geofenceinstepInKmAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInKmAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInKmAddRules1 = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInKmAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInKmAddRules1?.geofenceinstepInAboveKm?.toDouble()!! * 1000) {
                            x = geofenceinstepInKmAddRules1.geofenceinstepInAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceinstepInAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceinstepInEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceinstepInEachKm.toDouble() * 1000))
                        } else {
                            x = if (scr < geofenceinstepInKmAddRules1.geofenceinstepInAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceinstepInAboveKm.toDouble() * 1000) scr else geofenceinstepInKmAddRules1.geofenceinstepInAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceinstepInAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceinstepInEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceinstepInEachKm.toDouble() * 1000))
                        }
                        // Example with rules [above 0, each 1] and [above 5, each 2] and scr 6500:
                        // the first band gives 5000, leaving 1500, and the last rule gives
                        // 2000×ceil(1500/2000)=2000, so the result is 7000.
                        resultDistance += price * y
                        scr -= x
                    } else {
                        resultDistance += geofenceinstepInKmAddRules.geofenceinstepInEachKm.toDouble() * 1000 * ceil(scr / (geofenceinstepInKmAddRules.geofenceinstepInEachKm.toDouble() * 1000))
                        scr -= scr
                    }
                }
            }
        } else {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInKmAddRules?.forEachIndexed { index, addRule ->
                val i1 = index + 1
                val geofenceinstepInKmAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInKmAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInKmAddRules1 = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInKmAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInKmAddRules1?.geofenceoutstepInAboveKm?.toDouble()!! * 1000) {
                            x = geofenceinstepInKmAddRules1.geofenceoutstepInAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceoutstepInAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceoutstepInEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceoutstepInEachKm.toDouble() * 1000))
                        } else {
                            x = if (scr < geofenceinstepInKmAddRules1.geofenceoutstepInAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceoutstepInAboveKm.toDouble() * 1000) scr else geofenceinstepInKmAddRules1.geofenceoutstepInAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceoutstepInAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceoutstepInEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceoutstepInEachKm.toDouble() * 1000))
                        }
                        resultDistance += price * y
                        scr -= x
                    } else {
                        resultDistance += geofenceinstepInKmAddRules.geofenceoutstepInEachKm.toDouble() * 1000 * ceil(scr / (geofenceinstepInKmAddRules.geofenceoutstepInEachKm.toDouble() * 1000))
                        scr -= scr
                    }
                }
            }
        }
        // The 99 bump is added here only when the trip started outside, that is, when this inside
        // calculation is for the side other than the start side.
        if (!orderBean.orderFenceType) {
            resultDistance += 99
        }
        return resultDistance
    }

    /*当前在围栏外订单*/
    private fun getRemainderOuterDistance(driverDistance: Double): Double {
        // Same tier rounding as getRemainderInnerDistance, using the outside rule lists of the
        // start side; here the 99 bump applies when the trip started inside.
        var resultDistance: Double = 0.0
        var scr = driverDistance
        if(orderBean.orderFenceType) {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutKmAddRules?.forEachIndexed { index, addRule ->
                val i1 = index + 1
                val geofenceinstepInKmAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutKmAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInKmAddRules1 = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutKmAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInKmAddRules1?.geofenceinstepOutAboveKm?.toDouble()!! * 1000) {
                            x = geofenceinstepInKmAddRules1.geofenceinstepOutAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceinstepOutAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceinstepOutEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceinstepOutEachKm.toDouble() * 1000))
                        } else {
                            x = if (scr < geofenceinstepInKmAddRules1.geofenceinstepOutAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceinstepOutAboveKm.toDouble() * 1000) scr else geofenceinstepInKmAddRules1.geofenceinstepOutAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceinstepOutAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceinstepOutEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceinstepOutEachKm.toDouble() * 1000))
                        }
                        resultDistance += price * y
                        scr -= x
                    } else {
                        resultDistance += geofenceinstepInKmAddRules.geofenceinstepOutEachKm.toDouble() * 1000 * ceil(scr / (geofenceinstepInKmAddRules.geofenceinstepOutEachKm.toDouble() * 1000))
                        scr -= scr
                    }
                }
            }
         }else{
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutKmAddRules?.forEachIndexed { index, addRule ->
                val i1 = index + 1
                val geofenceinstepInKmAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutKmAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInKmAddRules1 = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutKmAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInKmAddRules1?.geofenceoutstepOutAboveKm?.toDouble()!! * 1000) {
                            x = geofenceinstepInKmAddRules1.geofenceoutstepOutAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceoutstepOutAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceoutstepOutEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceoutstepOutEachKm.toDouble() * 1000))
                        } else {
                            x = if (scr < geofenceinstepInKmAddRules1.geofenceoutstepOutAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceoutstepOutAboveKm.toDouble() * 1000) scr else geofenceinstepInKmAddRules1.geofenceoutstepOutAboveKm.toDouble() * 1000 - geofenceinstepInKmAddRules.geofenceoutstepOutAboveKm.toDouble() * 1000
                            price = geofenceinstepInKmAddRules.geofenceoutstepOutEachKm.toDouble() * 1000
                            y = ceil(x / (geofenceinstepInKmAddRules.geofenceoutstepOutEachKm.toDouble() * 1000))
                        }
                        resultDistance += price * y
                        scr -= x
                    } else {
                        resultDistance += geofenceinstepInKmAddRules.geofenceoutstepOutEachKm.toDouble() * 1000 * ceil(scr / (geofenceinstepInKmAddRules.geofenceoutstepOutEachKm.toDouble() * 1000))
                        scr -= scr
                    }
                }
            }
        }

        if (orderBean.orderFenceType) {
            resultDistance += 99
        }
        return resultDistance
    }

    /**
     * Remaining time for a billing side. On the start side, a time t with 0 < t ≤ safe time
     * returns the safe time, or the start time once the free distance is used up, plus 60.
     * Otherwise it takes the start time; up to it that value plus 60 is returned. Past it, tiered
     * values are returned without the 60: free start plus tiers of t minus it for the same side,
     * tiers of t for the other side.
     */
    private fun getRemainderTime(fenceExtraStatus: Boolean, driverTime: Long): Double {
        var remainderTime = 0.0
        fenceSettings?.run {
            if (orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {
                remainderTime = infoOld.innerSafeTime.toDouble()
            } else if ((!orderBean.orderFenceType) && fenceExtraStatus == orderBean.orderFenceType) {
                remainderTime = infoOld.outerSafeTime.toDouble()
            }
            // Example: inside start, billing inside, innerSafeTime 600 and t 420: the result is
            // 660, or startInnerTime plus 60 when isSafeDistanceOff is true.
            if (remainderTime >= driverTime && driverTime > 0) {//免费时间内
                if (isSafeDistanceOff()) {//距离免费已用完,按起步时间
                    if (orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏内起步
                        remainderTime = infoOld.startInnerTime.toDouble()
                    } else if (!orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏外起步
                        remainderTime = infoOld.startOuterTime.toDouble()
                    }
                }
            } else {
                if (orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏内起步
                    remainderTime = infoOld.startInnerTime.toDouble()
                } else if (!orderBean.orderFenceType && fenceExtraStatus == orderBean.orderFenceType) {//围栏外起步
                    remainderTime = infoOld.startOuterTime.toDouble()
                }
                // For the side other than the start side the time stays 0, so any positive t
                // reaches the tiers directly.
                if (remainderTime < driverTime || driverTime <= 0) {//超起步时间
                    if (orderBean.orderFenceType == fenceExtraStatus) {
                        val free = if (orderBean.orderFenceType) infoOld.startInnerTime else infoOld.startOuterTime
                        val last = driverTime - free
                        val doubleValue = if (fenceExtraStatus) getRemainderInnerTime(last) else getRemainderOuterTime(last)
                        return doubleValue + free.toDouble()
                    }
                    return if (fenceExtraStatus) getRemainderInnerTime(driverTime) else getRemainderOuterTime(driverTime)
                }
            }
            remainderTime += 60
        }

        return remainderTime
    }

    /*当前在围栏内订单*/
    private fun getRemainderInnerTime(driverTime: Long): Double {
        // Time version of the tier rounding, in seconds: minute thresholds and steps are scaled by
        // 60. The result is raised to at least the first rule's step and then 60 is added. A
        // non-null but empty rule list makes first() throw NoSuchElementException.
        var resultTime: Double = 0.0
        var scr = driverTime.toDouble()
        if (orderBean.orderFenceType) {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInTimeAddRules?.forEachIndexed { i, addRule ->
                val i1 = i + 1
                val GeofenceinstepInTimeAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInTimeAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInTimeAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInTimeAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInTimeAddRules?.geofenceinstepInAboveTime?.toDouble()!! * 60) {
                            x = geofenceinstepInTimeAddRules.geofenceinstepInAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceinstepInAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceinstepInEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceinstepInEachTime.toDouble() * 60))
                        } else {
                            x = if (scr < geofenceinstepInTimeAddRules.geofenceinstepInAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceinstepInAboveTime.toDouble() * 60) scr else geofenceinstepInTimeAddRules.geofenceinstepInAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceinstepInAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceinstepInEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceinstepInEachTime.toDouble() * 60))
                        }
                        resultTime += price * y
                        scr -= x
                    } else {
                        resultTime += GeofenceinstepInTimeAddRules.geofenceinstepInEachTime.toDouble() * 60 * ceil(scr / (GeofenceinstepInTimeAddRules.geofenceinstepInEachTime.toDouble() * 60))
                        scr -= scr
                    }
                }
            }
            // Example with one rule of step 5 (300 s): t 420 gives 300×ceil(1.4)=600, which passes
            // the 300 floor, so the result is 660; t 100 gives 300, so the result is 360.
            resultTime = (if (resultTime < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInTimeAddRules?.first()?.geofenceinstepInEachTime?.toDouble()?.times(60)
                            ?: 0.0)) fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepInTimeAddRules?.first()?.geofenceinstepInEachTime?.toDouble()?.times(60) ?: 0.0 else resultTime) + 60
        } else {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInTimeAddRules?.forEachIndexed { i, addRule ->
                val i1 = i + 1
                val GeofenceinstepInTimeAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInTimeAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInTimeAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInTimeAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInTimeAddRules?.geofenceoutstepInAboveTime?.toDouble()!! * 60) {
                            x = geofenceinstepInTimeAddRules.geofenceoutstepInAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceoutstepInAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceoutstepInEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceoutstepInEachTime.toDouble() * 60))
                        } else {
                            x = if (scr < geofenceinstepInTimeAddRules.geofenceoutstepInAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceoutstepInAboveTime.toDouble() * 60) scr else geofenceinstepInTimeAddRules.geofenceoutstepInAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceoutstepInAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceoutstepInEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceoutstepInEachTime.toDouble() * 60))
                        }
                        resultTime += price * y
                        scr -= x
                    } else {
                        resultTime += GeofenceinstepInTimeAddRules.geofenceoutstepInEachTime.toDouble() * 60 * ceil(scr / (GeofenceinstepInTimeAddRules.geofenceoutstepInEachTime.toDouble() * 60))
                        scr -= scr
                    }
                }
            }
            resultTime = (if (resultTime < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInTimeAddRules?.first()?.geofenceoutstepInEachTime?.toDouble()?.times(60)
                            ?: 0.0)) fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepInTimeAddRules?.first()?.geofenceoutstepInEachTime?.toDouble()?.times(60) ?: 0.0 else resultTime) + 60
        }
        return resultTime
    }

    /*当前在围栏外订单*/
    private fun getRemainderOuterTime(driverTime: Long): Double {
        // Same as getRemainderInnerTime, but over the outside time rules of the start side.
        var resultTime: Double = 0.0
        var scr = driverTime.toDouble()
        if(orderBean.orderFenceType) {
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutTimeAddRules?.forEachIndexed { i, addRule ->
                val i1 = i + 1
                val GeofenceinstepInTimeAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutTimeAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInTimeAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutTimeAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInTimeAddRules?.geofenceinstepOutAboveTime?.toDouble()!! * 60) {
                            x = geofenceinstepInTimeAddRules.geofenceinstepOutAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceinstepOutAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceinstepOutEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceinstepOutEachTime.toDouble() * 60))
                        } else {
                            x = if (scr < geofenceinstepInTimeAddRules.geofenceinstepOutAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceinstepOutAboveTime.toDouble() * 60) scr else geofenceinstepInTimeAddRules.geofenceinstepOutAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceinstepOutAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceinstepOutEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceinstepOutEachTime.toDouble() * 60))
                        }
                        resultTime += price * y
                        scr -= x
                    } else {
                        resultTime += GeofenceinstepInTimeAddRules.geofenceinstepOutEachTime.toDouble() * 60 * ceil(scr / (GeofenceinstepInTimeAddRules.geofenceinstepOutEachTime.toDouble() * 60))
                        scr -= scr
                    }
                }
            }
            resultTime = (if (resultTime < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutTimeAddRules?.first()?.geofenceinstepOutEachTime?.toDouble()?.times(60)
                            ?: 0.0)) fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceInStep?.geofenceinstepOutTimeAddRules?.first()?.geofenceinstepOutEachTime?.toDouble()?.times(60) ?: 0.0 else resultTime) + 60
        }else{
            fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutTimeAddRules?.forEachIndexed { i, addRule ->
                val i1 = i + 1
                val GeofenceinstepInTimeAddRules = addRule
                if (scr > 0) {
                    if (i1 < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutTimeAddRules?.size
                                    ?: 0)) {
                        val geofenceinstepInTimeAddRules = fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutTimeAddRules?.get(i1)
                        var x: Double
                        var price: Double
                        var y: Double
                        if (scr >= geofenceinstepInTimeAddRules?.geofenceoutstepOutAboveTime?.toDouble()!! * 60) {
                            x = geofenceinstepInTimeAddRules.geofenceoutstepOutAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceoutstepOutAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceoutstepOutEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceoutstepOutEachTime.toDouble() * 60))
                        } else {
                            x = if (scr < geofenceinstepInTimeAddRules.geofenceoutstepOutAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceoutstepOutAboveTime.toDouble() * 60) scr else geofenceinstepInTimeAddRules.geofenceoutstepOutAboveTime.toDouble() * 60 - GeofenceinstepInTimeAddRules.geofenceoutstepOutAboveTime.toDouble() * 60
                            price = GeofenceinstepInTimeAddRules.geofenceoutstepOutEachTime.toDouble() * 60
                            y = ceil(x / (GeofenceinstepInTimeAddRules.geofenceoutstepOutEachTime.toDouble() * 60))
                        }
                        resultTime += price * y
                        scr -= x
                    } else {
                        resultTime += GeofenceinstepInTimeAddRules.geofenceoutstepOutEachTime.toDouble() * 60 * ceil(scr / (GeofenceinstepInTimeAddRules.geofenceoutstepOutEachTime.toDouble() * 60))
                        scr -= scr
                    }
                }
            }
            resultTime = (if (resultTime < (fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutTimeAddRules?.first()?.geofenceoutstepOutEachTime?.toDouble()?.times(60)
                            ?: 0.0)) fencePriceListBean?.mixedPriceList?.priceAddRules?.geofenceOutStep?.geofenceoutstepOutTimeAddRules?.first()?.geofenceoutstepOutEachTime?.toDouble()?.times(60) ?: 0.0 else resultTime) + 60
        }

        return resultTime
    }

    /**
     * Rounds a second count down to whole minutes; for example 125 becomes 120.
     */
    private fun calculate59(time: Long): Long {
        val delta = 60L
        return time / delta * delta
    }

    /**
     * Resets the continuous counter of the side the point is not on, so a tolerance run counts
     * only unbroken travel on one side.
     */
    private fun clearSingleDriverInfo(status: Boolean) {
        fenceSettings?.run {
            if (status) {
                singleOuterDistance = 0.0
            } else {
                singleInnerDistance = 0.0
            }
        }
    }

    /**
     * Called after every side switch so both tolerance runs start again from zero.
     */
    fun clearSingleDriverDistance() {
        fenceSettings?.run {
            singleInnerDistance = 0.0
            singleOuterDistance = 0.0
        }
    }


    /**
     * Fence-mode clock: once a second, under the service lock, it counts driving and billing-side
     * time, counts down the start side's safe and start times, tests the last fix and saves the
     * bean. Nothing is counted in a tick while settings are null.
     */
    private fun statisticsDrivingSecond() {
        orderBean.isWait = false
        mDrivingTask = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureBuffer()
                .subscribeOn(Schedulers.newThread()).subscribe({
                    synchronized(this@OrderService) { fenceSettings?.run {
                        orderBean.isWait = false
                        orderBean.drivingTime++
                        if (orderBean.fenceExtraStatus) {
                            orderBean.innerTime++
                        } else {
                            orderBean.outerTime++
                        }
                        if (orderBean.orderFenceType) {//围栏内计时
                            innerSafeTime--
                            startInnerTime--
                        } else {//围栏外计时
                            outerSafeTime--
                            startOuterTime--
                        }
                        // A null currentLocation counts as inside here.
                        val fencesStatus = this@OrderService.getFencesStatus(currentLocation)
                        if (fencesStatus) {
                            orderBean.innerShowTime++
                            if (fencesStatus != orderBean.fenceExtraStatus) {

                                // Example: billing outside, point inside, outerTime 299 and
                                // remainderTime 300: 299+1 ≥ 300, so billing turns inside on this
                                // tick.
                                if (orderBean.outerTime + 1 >= remainderTime) {
                                    orderBean.fenceExtraStatus = true
                                    clearSingleDriverDistance()
                                    switchSource = "点在围栏内，时间外库存消耗完，切换至围栏内"
                                }
                            }
                        } else {
                            orderBean.outerShowTime++
                            if (fencesStatus != orderBean.fenceExtraStatus) {

                                if (orderBean.innerTime + 1 >= remainderTime) {
                                    orderBean.fenceExtraStatus = false
                                    clearSingleDriverDistance()
                                    switchSource = "点在围栏外，时间内库存消耗完，切换至围栏外"
                                }
                            }
                        }
                        updateCurrentBean(orderBean)
                    } }
                }, { it.printStackTrace() })
    }

    /**
     * Plain-mode clock ticks once a minute, so in this mode drivingTime counts minutes, while the
     * fence clock counts it in seconds.
     */
    private fun statisticsDrivingTime() {
        orderBean.isWait = false
        mDrivingTask = Flowable.interval(1, TimeUnit.MINUTES).onBackpressureBuffer().subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .subscribe({
                    orderBean.isWait = false
                    orderBean.drivingTime++
                    updateCurrentBean(orderBean)
                }, { it.printStackTrace() })
    }

    /**
     * Stops location and driving, and clears the point list so the first fix after the wait does
     * not form a segment back to the last point before it. The wait clock then saves the bean
     * every second.
     */
    private fun startWaitTime() {
        stopLocation()
        mDrivingTask?.dispose()
        orderPointList.clear()
        mWaitTimingTask = Flowable.interval(1, TimeUnit.SECONDS).onBackpressureBuffer().subscribe({
            orderBean.isWait = true
            orderBean.waitTime++
            updateCurrentBean(orderBean)
        }, { it.printStackTrace() })

    }

    /**
     * Stops the wait clock and restarts the location that startWaitTime stopped; driving is not
     * restarted here.
     */
    private fun stopWaitF() {
        orderBean.isWait = false
        updateCurrentBean(orderBean)
        mWaitTimingTask?.dispose()
        startLocation()
    }

    /**
     * The bean is saved before the wait clock is disposed and driving starts.
     */
    private fun stopWaitAndStartServiceF() {
        updateCurrentBean()
        mWaitTimingTask?.dispose()
        if (isBlend) startDrivingServiceBlend() else startDrivingService()
    }

    private fun startWaitF() {
        startWaitTime()
    }

    private fun startDrivingServiceBlend() {
        startLocation()
        statisticsDrivingSecond()
    }

    /**
     * Plain driving starts billing at once: isInit lets fixes add distance, and clearing isFirst
     * and isPoints makes track records carry no polygon JSON.
     */
    private fun startDrivingService() {
        startLocation()
        statisticsDrivingTime()
        isBlend = false
        isInit = true
        isFirst = false
        isPoints = false
    }

    /**
     * The first call also builds the lazy client with its options.
     */
    private fun startLocation() {
        locationClient.startLocation()
        LogUtils.d("startLocation")
    }

    private fun stopLocation() {
        locationClient.stopLocation()
    }

    /**
     * Runs once, inside the lazy client setup; it also sets positionBlank. setLocationProtocol is
     * static and therefore applies to every client in the process.
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        val mOption = AMapLocationClientOption()
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy//可选，设置定位模式，可选的模式有高精度、仅设备、仅网络。默认为高精度模式
        mOption.isGpsFirst = true//可选，设置是否gps优先，只在高精度模式下有效。默认关闭
        mOption.httpTimeOut = 30000//可选，设置网络请求超时时间。默认为30秒。在仅设备模式下无效
        mOption.interval = mInterval//可选，设置定位间隔。默认为2秒
        positionBlank = mOption.interval
        mOption.isNeedAddress = true//可选，设置是否返回逆地理地址信息。默认是true
        mOption.isOnceLocation = false//可选，设置是否单次定位。默认是false
        mOption.isOnceLocationLatest = false//可选，设置是否等待wifi刷新，默认为false.如果设置为true,会自动变为单次定位，持续定位时不要使用
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)//可选， 设置网络请求的协议。可选HTTP或者HTTPS。默认为HTTP
        mOption.isSensorEnable = false//可选，设置是否使用传感器。默认是false
        mOption.isMockEnable = false//可选，设置是否允许模拟位置,默认为false，不允许模拟位置
        mOption.isWifiScan = true //可选，设置是否开启wifi扫描。默认为true，如果设置为false会同时停止主动刷新，停止以后完全依赖于系统刷新，定位位置可能存在误差
        mOption.isLocationCacheEnable = true //可选，设置是否使用缓存定位,默认为true
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT//可选，设置逆地理信息的语言，默认值为默认语言（根据所在地区选择语言）
        return mOption
    }


    companion object {
        /**
         * Fixed id, so later startForeground calls update the same notification instead of adding
         * another.
         */
        const val NOTIFY_ID = 1110
    }

    /**
     * Callback for the host screen; travelLocation gets every accepted fix, with an empty string
     * when there is no POI name.
     */
    interface LocationChangeListener {
        fun travelLocation(lat: Double, lng: Double, poiName: String)
    }

}
