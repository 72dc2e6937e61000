/*
 * Runs in the background to track a driver's online time, location and incoming orders. While
 * online, a one-minute RxJava timer adds a minute to today's stored statistics record and posts it
 * on RxBus, and a socket listener opens an order screen for each pushed order. The AMap client,
 * once started through startLocation with a status, sends every fix to the socket server and
 * RxBus, and, when App.POLL_SING is not 1, to the HTTP report and ring-order endpoints. A status
 * of -1 means location is stopped, and it blocks both socket and HTTP reporting. Callers bind
 * through MyBinder, and onCreate must build the location client before startLocation is called.
 */
package com.vellalor.driver.mvvm.main.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.Build
import android.os.IBinder

import com.amap.api.location.AMapLocation
import com.amap.api.location.AMapLocationClient
import com.amap.api.location.AMapLocationClientOption
import com.amap.api.location.AMapLocationListener
import com.google.gson.JsonParser
import com.vellalor.driver.R
import com.vellalor.driver.db.StatisticsDao
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.wLogan
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.bean.MainBean
import com.vellalor.driver.mvvm.main.bean.RingOrderBean
import com.vellalor.driver.mvvm.main.bean.StatisticsBean
import com.vellalor.driver.mvvm.order.activity.RealTimeOrderActivity
import com.vellalor.driver.mvvm.order.activity.RealTimeShareOrderActivity
import com.vellalor.driver.mvvm.order.service.OrderService
import com.vellalor.driver.utils.AppUtils
import com.vellalor.driver.utils.LoganUtils
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.SocketUtils
import com.vellalor.driver.utils.ThreadUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.belvirel.qilinsync.utils.GsonUtils
import com.belvirel.qilinsync.utils.LogUtils

import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import javax.inject.Inject

/**
 * 描述：记录司机在线时长的后台服务
 */

class StatisticsWorkTimeService : Service() {

    companion object {
        const val CODE_INIT_STATUS = 0
        /**
         * Debounce window in milliseconds for pushed orders, compared against the gap between
         * System.currentTimeMillis() values in startOrderListener.
         */
        const val MIN_CLICK_DELAY_TIME = 1000
    }

    /**
     * 保存定时任务
     */
    private var mTimingTask: Disposable? = null

    /**
     * 保存上次操作开始的系统时间
     */
    private var lastExecTime: Long = 0

    /**
     * Used as the key for the order listener in SocketUtils; the pay listener uses this key plus
     * "_OrderPay", so each listener can be removed on its own.
     */
    val TAG = StatisticsWorkTimeService::class.java.simpleName

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * One list reused for every fix: it is cleared and refilled as [longitude, latitude] before it
     * goes into mLocationMap.
     */
    private val locationList: ArrayList<Any> = ArrayList()

    /**
     * Holds the in-flight HTTP calls; each call removes itself in doFinally, and onDestroy
     * disposes whatever is left.
     */
    private var mComposite = CompositeDisposable()
    /**
     * 上报定位的
     */

    private lateinit var mLocationMap: HashMap<String, Any>

    /**
     * Latest non-null fix from the location callback; also posted on RxBus.
     */
    var currentLocation: AMapLocation? = null
    /**
     * Guards startLocation so locationClient.startLocation runs once until stopLocation resets it.
     */
    private var isStartLocation: Boolean = false

    @Inject
    lateinit var mStatisticsDao: StatisticsDao

    /**
     * 封装的自定义类型的Binder
     */
    inner class MyBinder : Binder() {
        /**
         * Gives bound clients direct access to this instance so they can call startOnLineWork,
         * startLocation and the other public methods.
         */
        fun getService(): StatisticsWorkTimeService {
            return this@StatisticsWorkTimeService
        }
    }

    private var mLocationChangeListener: OrderService.LocationChangeListener? = null

    init {
        // Field injection runs in the constructor, so commonApiService and mStatisticsDao are
        // ready before onCreate and before any callback.
        App.get().apiComponent.inject(this)
    }

    override fun onBind(intent: Intent?): IBinder? {
        return MyBinder()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startOrderPayListener()
        // START_STICKY asks the system to recreate the service after it is killed; onStartCommand
        // then registers the pay listener again.
        return Service.START_STICKY
    }

    /**
     * 监听是否有订单支付到账
     */
    private fun startOrderPayListener() {
        SocketUtils.setOrderPayListener(this.TAG + "_OrderPay", object : ValueEventListener {

            override fun onDataChange(snapshot: DataSnapshot?) {
                // Snapshots whose data is not a JSON object are ignored, so the parse below only
                // sees objects.
                if (!GsonUtils.getInstance().isJsonObject(snapshot?.data))
                    return
                val jsonObject = JsonParser().parse(snapshot?.data).asJsonObject
                if (jsonObject.has("order_code")) {
                    val orderCode = jsonObject["order_code"]
                    // A non-zero order_code plays the gold sound once, and writing order_code 0
                    // back clears the flag so the same payment does not ring again.
                    if (orderCode.asInt != 0) {
                        MediaPlayUtils.getInstance().playRing(R.raw.gold, false, null)
                        val hashMap = HashMap<String, Any>()
                        hashMap["order_code"] = 0
                        SocketUtils.resetOrderPayStatus(hashMap)
                    }
                }

            }
        })

    }

    override fun onCreate() {
        super.onCreate()
        initLocation()
        // Filled only in sendMessageToSocket, which runs only after startLocation has started the
        // client.
        mLocationMap = HashMap(2)
    }

    /**
     * Timer and order listener are started and stopped together, so online time only grows while
     * pushed orders are also being handled.
     */
    fun startOnLineWork() {
        startTiming()
        startOrderListener()
    }

    fun stopOnlineWork() {
        stopTiming()
        stopOrderListener()
    }

    /**
     * 开启定时任务，每分钟累加一次在线时长
     */
    fun startTiming() {
        // Any earlier timer is disposed first, so calling startTiming twice never adds two minutes
        // per tick.
        mTimingTask?.dispose()
        mTimingTask = Flowable.interval(1, TimeUnit.MINUTES)
                .onBackpressureBuffer()
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .onTerminateDetach()
                .subscribe({
                    // Reads today's record; with none stored, counting starts from a new
                    // StatisticsBean(0L).
                    val statisticsBean = if (mStatisticsDao.getStatisticsBeanByDate() == null) {
                        StatisticsBean(0L)
                    } else {
                        mStatisticsDao.getStatisticsBeanByDate()!!
                    }
                    // onLineTime is counted in minutes: a record at 30 becomes 31, is written back
                    // with insert and posted so observers can refresh.
                    statisticsBean.onLineTime = statisticsBean.onLineTime + 1
                    mStatisticsDao.insert(statisticsBean)
                    RxBus.getDefault().post(statisticsBean)
                }, { t: Throwable ->
                    logD(t.localizedMessage)
                })
    }

    private fun startOrderListener() {
        SocketUtils.setOrderListener(this.TAG, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot?) {
                if (!GsonUtils.getInstance().isJsonObject(snapshot?.data))
                    return
                val jsonObject = JsonParser().parse(snapshot?.data).asJsonObject
                if (jsonObject.has("current_order_id") &&
                        jsonObject.has("dispatch_order_mode") &&
                        jsonObject.has("type")) {
                    val nowTime = System.currentTimeMillis()
                    // Example: a push at 10,000 ms after one handled at 9,400 ms gives 600 < 1000
                    // and is dropped; lastExecTime only moves forward for pushes that are handled.
                    if (nowTime - lastExecTime < MIN_CLICK_DELAY_TIME) {
                        return
                    }
                    lastExecTime = nowTime
                    val currentOrder = jsonObject["current_order_id"].asString
                    val dispatchOrderMode = jsonObject["dispatch_order_mode"].asInt
                    val time = jsonObject["type"].asInt
                    // Mode 1 opens the normal order screen and mode 2 the shared-ride screen; any
                    // other mode is only logged.
                    if (dispatchOrderMode == 1) {
                        RealTimeOrderActivity.start(this@StatisticsWorkTimeService, currentOrder, time)
                    } else if (dispatchOrderMode == 2) {
                        RealTimeShareOrderActivity.start(this@StatisticsWorkTimeService, currentOrder, time)
                    }
                    wLogan(LoganUtils.getInfo(this@StatisticsWorkTimeService,"接收到推送的订单，订单类型为：$dispatchOrderMode \n\n订单id为：$currentOrder"), 1)
                }
            }
        })

    }

    private fun stopOrderListener() {
        SocketUtils.removeListener(this.TAG)
    }

    /**
     * 停止定时任务
     */
    private fun stopTiming() {
        // Disposing the interval stops the minute count; today's stored value stays as it was.
        mTimingTask?.dispose()
    }

    /**
     * 定位服务管理类
     */
    private lateinit var locationClient: AMapLocationClient
    /**
     * 定位服务参数配置类
     */
    private lateinit var locationOption: AMapLocationClientOption

    private var notificationManager: NotificationManager? = null

    /**
     * Driver status sent with every report; -1 means location is stopped and blocks both socket
     * and HTTP reporting.
     */
    var mStatus: Int = -1

    private val NOTIFICATION_CHANNEL_NAME = "BackgroundLocation"
    var isCreateChannel: Boolean = false
    /**
     * Read once when the service object is created, so a later login change is not seen until the
     * service is recreated.
     */
    private var mSubsidiaryId = LoginBean.getSubsidiaryId()
    private var mDriverId = LoginBean.getUserId()

    /**
     * 初始化定位服务
     */
    private fun initLocation() {
        //初始化定位，传入context
        locationClient = AMapLocationClient(applicationContext)
        //初始化定位参数
        locationOption = getDefaultOption()
        //将参数设置给客户端对象
        locationClient.setLocationOption(locationOption)
        //设置定位回调监听
        locationClient.setLocationListener(locationListener)
        //开启后台定位
        locationClient.enableBackgroundLocation(2021, buildNotification())
    }

    /***
     * @return AMapLocationClientOption 默认参数设置类
     * 默认定位模式为 {@link com.amap.api.location.AMapLocationClientOption.AMapLocationMode.Hight_Accuracy}
     * 采用GPS优先
     */
    private fun getDefaultOption(): AMapLocationClientOption {
        var mOption = AMapLocationClientOption()
        //设置定位模式为高精度模式，Battery_Saving为低功耗模式，Device_Sensors是仅设备模式
        mOption.locationMode = AMapLocationClientOption.AMapLocationMode.Hight_Accuracy
        //设置是否优先返回GPS定位结果
        mOption.isGpsFirst = true
        //设置网络请求超时时间
        mOption.httpTimeOut = 30000
        // 设置定位间隔,单位毫秒
        mOption.interval = (MainBean.load().appConfig.refreshDelay * 1000).toLong()
        mOption.isNeedAddress = true
        mOption.isOnceLocation = false
        mOption.isOnceLocationLatest = false
        AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTP)
        mOption.isSensorEnable = false
        mOption.isWifiScan = true
        mOption.isLocationCacheEnable = true
        mOption.geoLanguage = AMapLocationClientOption.GeoLanguage.DEFAULT
        return mOption
    }

    /**
     * 定位结果
     */

    private val locationListener = AMapLocationListener {
        // Every non-null fix is stored and broadcast, whatever the status; sendMessageToSocket
        // applies its own checks.
        if (null != it) {
            currentLocation = it
            sendMessageToSocket(it.longitude, it.latitude, it.time)
            RxBus.getDefault().post(currentLocation)
        }
        // HTTP polling of the location report and ring-order endpoints runs only when
        // App.POLL_SING is not 1 and a status has been set through startLocation.
        if (null != it && App.POLL_SING != 1) {
            if (mStatus != -1) {
                this@StatisticsWorkTimeService.pollSendLocation(it.longitude, it.latitude, mStatus, LoginBean.getUserName())
                driverRingOrder()
            }
        }
    }

    private fun pollSendLocation(lon: Double, lat: Double, status: Int, name: String) {
        var disposable: Disposable? = null
        // The ToastSubscriber stores its Disposable in mComposite in onSubscribe, and doFinally
        // removes it on completion or error, so the composite only holds calls still in flight.
        sanitizeStringJson(commonApiService.pollReportPoint(mSubsidiaryId, mDriverId, lat, lon, status, name))
                .doFinally { disposable?.let { mComposite.delete(it) } }
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                        mComposite.add(d)
                    }

                    override fun onNext(t: BaseBean<String>) {
                    }

                })
    }

    /**
     * 司机收到一条订单该接口
     */
    private fun driverRingOrder() {
        var disposable: Disposable? = null
        sanitizeJson(commonApiService.driverRingOrder(mSubsidiaryId, mDriverId))
                .doFinally { disposable?.let { mComposite.delete(it) } }
                .subscribe(object : ToastSubscriber<RingOrderBean>() {
                    override fun onNext(t: RingOrderBean) {
                        // Same mode mapping as the socket path: 1 opens the normal order screen, 2
                        // the shared-ride screen, anything else does nothing.
                        when (t.dispatchOrderMode) {
                            1 -> // 普通订单
                                RealTimeOrderActivity.start(this@StatisticsWorkTimeService, t.currentOrderId, t.type)
                            2 -> // 拼车订单
                                RealTimeShareOrderActivity.start(this@StatisticsWorkTimeService, t.currentOrderId, t.type)
                        }
                    }

                    override fun onSubscribe(d: Disposable) {
                        super.onSubscribe(d)
                        disposable = d
                        mComposite.add(d)
                    }
                })
    }

    /**
     * 发送当前司机位置坐标给socket服务器
     * */

    private fun sendMessageToSocket(lon: Double, lat: Double, time: Long) {
        // Fixes with a zero coordinate, or sent while status is -1, are not reported; the map
        // keeps its keys and only their values are replaced each time.
        if (lon != 0.0 && lat != 0.0 && mStatus != -1) {
            locationList.clear()
            locationList.add(lon)
            locationList.add(lat)
            mLocationMap["time"] = time
            mLocationMap["location"] = locationList
            mLocationMap["driverName"] = LoginBean.getUserName()
            mLocationMap["status"] = mStatus
            mLocationMap["subsidiary_id"] = LoginBean.getSubsidiaryId()
            SocketUtils.updateDriverLocation(mLocationMap)
        }
    }
    /**
     * 开始定位
     * */
    fun startLocation(status: Int) {
        // Status is always updated, even when location is already running, so a repeat call only
        // changes the status sent with later reports.
        mStatus = status
        if (!isStartLocation) {
            isStartLocation = true
            locationClient.startLocation()
            LogUtils.d("---------------------->startLocation")
        }
        LogUtils.d("start_location")
    }

    /**
     * 停止定位
     */
    fun stopLocation() {
        // Setting status to -1 first stops socket and HTTP reporting for any fix that still
        // arrives.
        mStatus = -1
        locationClient.stopLocation()
        isStartLocation = false
    }

    fun locationStatus(): Boolean {
        return isStartLocation
    }

    /**
     * 服务销毁的时候会需要销毁所有的内容，包括定时器
     */
    override fun onDestroy() {
        super.onDestroy()
        // Teardown order: stop the timer, drop the foreground notification, stop and destroy the
        // client, cancel HTTP calls in flight, then remove both socket listeners by their keys.
        mTimingTask?.dispose()
        locationClient.disableBackgroundLocation(true)
        destroyLocation()
        mComposite.dispose()
        SocketUtils.removeListener(this.TAG + "_OrderPay")
        SocketUtils.removeListener(this.TAG)
    }

    /**
     * 后台停止定位
     */
    private fun destroyLocation() {
        logD("停止定位 5", "=======>")
        //停止定位
        stopLocation()
        if (isStartLocation) {
            ThreadUtils.runOnUiThread(Runnable {
                isStartLocation = false
                locationClient.stopLocation()
                LogUtils.d("---------------------->stopLocation")
            })
        }
        //销毁当前定位服务
        locationClient.onDestroy()
        LogUtils.d("destroyLocation")
    }

    fun setLocationListener(locationChangeListener: OrderService.LocationChangeListener) {
        mLocationChangeListener = locationChangeListener
    }

    fun removeLocationListener() {
        mLocationChangeListener = null
    }

    interface LocationChangeListener {
        /**
         * @Method：travelLocation 移动位置回调
         */
        fun travelLocation(lat: Double, lng: Double, poiName: String)
    }

    /**
     * 配置常驻通知栏
     *
     * @return Notification
     */
    private fun buildNotification(): Notification {
        // On API 26 and above a notification must name a channel; the low-importance channel is
        // created once and guarded by isCreateChannel.
        val builder: Notification.Builder =
                //Android 8.0 及以上系统需设置 NotificationChannel 用于适配
                if (Build.VERSION.SDK_INT >= 26) {
                    //创建 NotificationManager
                    if (notificationManager == null) {
                        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
                    }
                    //创建 NotificationChannel 配置通道名称
                    val channelId = packageName
                    if (!isCreateChannel) {
                        val notificationChannel =
                                NotificationChannel(channelId, NOTIFICATION_CHANNEL_NAME, NotificationManager.IMPORTANCE_LOW)
                        notificationManager?.createNotificationChannel(notificationChannel)
                        isCreateChannel = true
                    }
                    //获取 NotificationBuilder，设置 channelId
                    Notification.Builder(applicationContext, channelId)
                } else {
                    Notification.Builder(applicationContext)
                }
        //设置小图标
        builder.setSmallIcon(R.mipmap.icon_launcher)
        //设置标题
        builder.setContentTitle(AppUtils.getAppName(this))
        //设置内容
        builder.setContentText("${AppUtils.getAppName(this)}定位服务正在运行")
        //设置内容显示的时间
        builder.setWhen(System.currentTimeMillis())
        //将 Builder 生产 Notification
        return if (Build.VERSION.SDK_INT >= 16) {
            builder.build()
        } else {
            builder.notification
        }
    }
}
