/*
 * Runs the driver's main screen: it takes the driver online or offline on the server, optionally
 * runs a face check before going online, styles the two tabs, and checks for notices and app
 * updates. Each network call goes through commonApiService, is bound to the fragment's DESTROY
 * event and passes through a sanitize step before a ToastSubscriber handles it; most calls also
 * add the fragment's loading transformer. The server's driver status is re-read by
 * pollDriverOnline, which is triggered by socket events, by a 5-second interval that getPollState
 * switches on or off, or directly. The ViewModel writes straight into the fragment's binding,
 * dialogs and mMainService, so these must be usable whenever a callback fires.
 */
package com.vellalor.driver.mvvm.main.viewmodel

import android.databinding.ObservableField
import android.graphics.Typeface
import android.support.v4.content.ContextCompat
import android.text.Html
import android.view.View
import com.alibaba.security.rp.RPSDK
import com.vellalor.driver.R
import com.vellalor.driver.extension.getVersionCode
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.openBrowser
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeNormalStringJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.extension.wLogan
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.activity.NoticeActivity
import com.vellalor.driver.mvvm.main.bean.OnlineStatusBean
import com.vellalor.driver.mvvm.main.bean.PollStatusBean
import com.vellalor.driver.mvvm.main.bean.VerifyTokenBean
import com.vellalor.driver.mvvm.main.fragment.HomeNearFragment
import com.vellalor.driver.mvvm.main.fragment.MainFragment
import com.vellalor.driver.mvvm.mine.activity.MineActivity
import com.vellalor.driver.mvvm.mine.bean.AppVersionBean
import com.vellalor.driver.mvvm.order.activity.CreateOrderActivity
import com.vellalor.driver.utils.ActivityUtils
import com.vellalor.driver.utils.CommonUtil
import com.vellalor.driver.utils.LoganUtils
import com.vellalor.driver.utils.MediaPlayUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.SocketUtils
import com.belvirel.qilinsync.bean.DataSnapshot
import com.belvirel.qilinsync.listener.ValueEventListener
import com.tencent.mmkv.MMKV
import com.trello.rxlifecycle2.android.FragmentEvent
import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * The fragment is held for the ViewModel's whole life, and every UI change and service call goes
 * through it.
 */
class MainViewModel(private var fragment: MainFragment) : BaseViewModel() {

    val appName = ObservableField<String>()
    /**
     * Both ids are read once, on first use, so a later login change is not seen by this instance.
     */
    private val mDriverId: String by lazy { LoginBean.getUserId() }
    private val mSubsidiaryId: String by lazy { LoginBean.getSubsidiaryId() }

    /**
     * The running 5-second poll; startPollDriverStatus replaces it and getPollState disposes it
     * when the server sign is 1.
     */
    var mPollTask: Disposable? = null
    /**
     * Set to true by setViewOnlineState and to false by setViewOfflineState.
     */
    var preOnlineStatus: Boolean = false
    val startListener = ObservableField<String>()
    var isOnline: Boolean = false
    var isBusy: Boolean = false
    /**
     * Refreshed from the MMKV key "is_exam" (default 0) each time startListener runs.
     */
    var examStatus: Int = 0
    /**
     * The last status code from pollDriverOnline; it starts at 3, which that method handles as
     * offline.
     */
    var preStatus: Int = 3
    /**
     * Copied from each pollDriverOnline result; a value of 1 makes startListener ask for face
     * verification before going online.
     */
    var faceStatus: Int = 0

    /**
     * Sets the app name and the start-listening label once, at construction.
     */
    init {
        appName.set(CommonUtil.getString(R.string.app_name))
        startListener.set("开始听单")
    }

    fun personInfo(view: View) {
        val context = fragment.context
        if (context != null) {
            MineActivity.start(context)
            fragment.activity?.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    fun messageInfo(view: View) {
        val context = fragment.context
        if (context != null) {
            NoticeActivity.start(context)
        }
    }

    /**
     * Until a poll result has arrived, faceStatus is still 0, so the driver goes online without a
     * face check.
     */
    fun startListener() {
        examStatus = MMKV.defaultMMKV().getInt("is_exam", 0)
        if (faceStatus == 1) {
            faceAuthVerifyToken()
        } else {
            startOnline()
        }
    }

    /**
     * 人脸识别
     */
    private fun faceAuthVerifyToken() {
        // Fetches a verify token and passes it to the face SDK, whose result callback decides
        // whether to go online and reports the outcome.
        commonApiService
                .getFaceAuthVerifyToken()
                .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
                .sanitizeJson()
                .compose<VerifyTokenBean>(fragment.applyLoading<VerifyTokenBean>())
                .subscribe(object : ToastSubscriber<VerifyTokenBean>() {
                    override fun onNext(bean: VerifyTokenBean) {
                        //启动人脸识别
                        RPSDK.start(bean.verifyToken, fragment.activity, RPSDK.RPCompletedListener { audit, s ->
                            when (audit) {
                                // A pass goes online and reports 1; a fail shows a toast and
                                // reports 0; an unverified result only shows a toast; any other
                                // result is ignored.
                                RPSDK.AUDIT.AUDIT_PASS -> {
                                    startOnline()
                                    faceTimeResult(1)
                                }
                                RPSDK.AUDIT.AUDIT_FAIL -> {
                                    "验证不通过".toast()
                                    faceTimeResult(0)
                                }
                                RPSDK.AUDIT.AUDIT_NOT -> "未认证".toast()
                                else -> {
                                }
                            }
                        })
                    }
                })
    }

    /**
     * If the service or its location is missing, an empty adCode is sent.
     */
    fun startOnline() {
        val currentLocation = fragment.mMainService?.currentLocation
        val adCode = currentLocation?.adCode ?: ""
        commonApiService
            .startOnLine(adCode)
            .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
            .sanitizeNormalStringJson()
            .compose<BaseBean<String>>(fragment.applyLoading<BaseBean<String>>())
            .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                override fun onNext(bean: BaseBean<String>) {
                    // Codes 208 and 200 go down the same online path (view state, location mode 0,
                    // start sound, animation); only 208 writes a debug log.
                    if (bean.code == "208") {
                        "上线了 1".logD("=====>")
                        setViewOnlineState()
                        fragment.mMainService?.startLocation(0)
                        MediaPlayUtils.getInstance().playRing(R.raw.start_order, false, null)
                        fragment.binding.onlineView.start()
                    } else if (bean.code == "200") {
                        setViewOnlineState()
                        fragment.mMainService?.startLocation(0)
                        MediaPlayUtils.getInstance().playRing(R.raw.start_order, false, null)
                        fragment.binding.onlineView.start()
                    } else if (bean.code == "402") {
                        // On 402 the animation and location stop first, then every activity is
                        // closed, login opens, and the stored login is cleared last.
                        fragment.binding.onlineView.stop()
                        fragment.mMainService?.stopLocation()
                        ActivityUtils.finishAllActivities()
                        ActivityUtils.startActivity(LoginActivity::class.java)
                        bean.msg.toast()
                        LoginBean.invalidate()
                    } else {
                        // Any other code shows the server message only when isSuccess() is false.
                        if (!bean.isSuccess()) {
                            bean.msg.toast()
                        }
                    }
                }
            })
    }

    /**
     * Only a successful response changes state: the animation stops, the service status becomes -1
     * (the same value as OFFLINE_STATUS), and location may stop through detailHomeNearFragment.
     */
    fun stopListener() {
        commonApiService
            .startOffLine()
            .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
            .sanitizeStringJson()
            .compose<BaseBean<String>>(fragment.applyLoading<BaseBean<String>>())
            .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                override fun onNext(bean: BaseBean<String>) {
                    if (bean.isSuccess()) {
                        fragment.binding.onlineView.stop()
                        fragment.mMainService?.mStatus = -1
                        detailHomeNearFragment(false)
                    }
                }

                // After the base toast handling, the online animation restarts, so a failed
                // offline request leaves the view looking online.
                override fun onError(e: ErrorResponseException) {
                    super.onError(e)
                    fragment.binding.onlineView.start()
                }
            })
    }


    /**
     * Nothing happens if the fragment is no longer attached to a context.
     */
    fun createOrder(view: View) {
        fragment.context?.let {
            CreateOrderActivity.start(it)
        }
    }


    /**
     * Selects page 0 and applies the home styling: blue bold home tab, the home title background
     * and icons, white title text, and a grey normal near tab.
     */
    fun homePage(view: View) {
        fragment.binding.vpOrder.currentItem = 0
        fragment.context?.let {
            fragment.binding.homeTv.setTextColor(ContextCompat.getColor(it, R.color.color_2BB7E3))
            fragment.binding.homeTv.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            fragment.binding.homeIndicator.setBackgroundColor(ContextCompat.getColor(it, R.color.color_2BB7E3))
            fragment.binding.nearIndicator.setBackgroundColor(ContextCompat.getColor(it, R.color.transparent))

            fragment.binding.lyTitleMain.setBackgroundResource(R.drawable.main_title_bg)
            fragment.binding.imageLeft.setImageResource(R.drawable.home_personal_center)
            fragment.binding.imageRight.setImageResource(R.drawable.home_information)
            fragment.binding.tvTitleMain.setTextColor(ContextCompat.getColor(it, R.color.white))

            fragment.binding.nearTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            fragment.binding.nearTv.setTextColor(ContextCompat.getColor(it, R.color.color_B5B5B5))
        }
    }

    //设置首页附近 的 导航样式
    fun nearPage(view: View) {
        // Selects page 1 and applies the mirror styling: a white title bar, grey title text, the
        // near icons, and the near tab in blue bold.
        fragment.binding.vpOrder.currentItem = 1
        var context = fragment.context
        if (context != null) {
            fragment.binding.nearIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.color_2BB7E3))
            fragment.binding.lyTitleMain.setBackgroundColor(ContextCompat.getColor(context, R.color.white))

            var typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            fragment.binding.nearTv.typeface = typeface
            fragment.binding.homeTv.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            fragment.binding.tvTitleMain.setTextColor(ContextCompat.getColor(context, R.color.color_969696))
            fragment.binding.imageLeft.setImageResource(R.drawable.near_personal_center)
            fragment.binding.imageRight.setImageResource(R.drawable.near_information)
            fragment.binding.nearTv.setTextColor(ContextCompat.getColor(context, R.color.color_2BB7E3))
            fragment.binding.homeTv.setTextColor(ContextCompat.getColor(context, R.color.color_B5B5B5))
            fragment.binding.homeIndicator.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        }
    }

    /**
     * Any successful response opens the notice dialog; the response body itself is not read.
     */
    fun getNoticeDriverUnread() {
        commonApiService
            .getNoticeDriverUnread()
            .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
            .sanitizeStringJson()
            .compose<BaseBean<String>>(fragment.applyLoading<BaseBean<String>>())
            .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                override fun onNext(baseBean: BaseBean<String>) {
                    if (baseBean.isSuccess()) {
                        showDialog()
                    }
                }
            })
    }

    /**
     * Does nothing when the fragment has no notice dialog.
     */
    fun showDialog() {
        fragment.noticeDialog?.show()
    }

    fun checkUpdate() {
        val distributorId = App.distributorId
        // versionCode is null when the fragment has no context, and toString() then sends the text
        // "null".
        val versionCode = fragment.context?.getVersionCode()
        commonApiService
                .requestNewApp(distributorId, versionCode.toString())
                .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
                .sanitizeJson()
                .compose<AppVersionBean>(fragment.applyLoading<AppVersionBean>())
                .subscribe(object : ToastSubscriber<AppVersionBean>() {
                    override fun onNext(appVersionBean: AppVersionBean) {
                        // The dialog can be cancelled only when isForce is not 1; with isForce ==
                        // 1, tapping update opens the browser and keeps the dialog showing.
                        fragment.mTvBody.text = Html.fromHtml(appVersionBean.content)
                        fragment.mCommonDialog.show()
                        fragment.mCommonDialog.setCancelable(appVersionBean.isForce != 1)
                        fragment.mTvUpdate.setOnClickListener {
                            fragment.context?.openBrowser(appVersionBean.softwareUrl)
                            if (appVersionBean.isForce != 1) {
                                fragment.mCommonDialog.dismiss()
                            }
                        }
                    }
                })
    }

    /**
     * The snapshot is ignored; each online event simply re-reads the status from the server.
     */
    fun startOnlineListener() {
        SocketUtils.setOnlineEventListener(fragment.TAG, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot?) {
                pollDriverOnline()
            }
        })
    }

    /**
     * The busy listener, like the online one, is registered under the fragment's TAG and only
     * re-polls on each event.
     */
    fun startBusyListener() {
        SocketUtils.setBusyEventListener(fragment.TAG, object : ValueEventListener {
            override fun onDataChange(snapshot: DataSnapshot?) {
                pollDriverOnline()
            }
        })
    }

    /**
     * The sign is kept globally in App.POLL_SING; 1 stops the interval poll, and any other value
     * (re)starts it.
     */
    fun getPollState() {
        commonApiService
                .getPollStatus()
                .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
                .sanitizeJson()
                .subscribe(object : ToastSubscriber<PollStatusBean>() {
                    override fun onNext(bean: PollStatusBean) {
                        App.POLL_SING = bean.sign
                        if (bean.sign == 1) {
                            mPollTask?.dispose()
                        } else {
                            startPollDriverStatus()
                        }
                    }
                })
    }

    /**
     * faceStatus is saved even when the service is missing, but with no service the method returns
     * before preStatus or the view change.
     */
    fun pollDriverOnline() {
        commonApiService
                .pollDriverOnlineStatus(mSubsidiaryId, mDriverId)
                .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
                .sanitizeJson()
                .subscribe(object : ToastSubscriber<OnlineStatusBean>() {
                    override fun onNext(bean: OnlineStatusBean) {
                        faceStatus = bean.faceStatus
                        fragment.mMainService ?: return
                        preStatus = bean.status
                        // Server codes: 1 is online, 2 is busy, 3 is offline; any other code
                        // updates preStatus and changes nothing else.
                        when (bean.status) {
                            1 -> {
                                "上线了 2".logD("=====>")
                                setViewOnlineState()
                                fragment.mMainService?.startLocation(0)
                                LoganUtils.getInfo(fragment.context, "同步服务器状态，服务器状态为：在线状态").wLogan(1)
                            }
                            // Busy uses the offline view state, then starts the service timer and
                            // location mode 1, and marks the near tab's location flag.
                            2 -> {
                                setViewOfflineState()
                                fragment.findChildFragment(HomeNearFragment::class.java)?.preLocationStatus = true
                                fragment.mMainService?.startTiming()
                                fragment.mMainService?.startLocation(1)
                                LoganUtils.getInfo(fragment.context, "同步服务器状态，服务器状态为：忙碌状态").wLogan(1)
                            }
                            // Offline stops location unless the near tab is visible (see
                            // detailHomeNearFragment).
                            3 -> {
                                setViewOfflineState()
                                "停止定位 1".logD("=======>")
                                detailHomeNearFragment(false)
                                LoganUtils.getInfo(fragment.context, "同步服务器状态，服务器状态为：离线状态").wLogan(1)
                            }
                        }
                    }
                })
    }

    /**
     * The old interval is disposed first, so only one poll runs; the first tick comes after 5
     * seconds, and errors are only logged, which ends that interval.
     */
    private fun startPollDriverStatus() {
        mPollTask?.dispose()
        mPollTask = Flowable
                .interval(5L, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .subscribe({
                    pollDriverOnline()
                }, {
                    it.localizedMessage.logD()
                })
    }

    /**
     * Clears the online flag, stops the service's online work and the animation; pollDriverOnline
     * uses it for both busy and offline.
     */
    fun setViewOfflineState() {
        preOnlineStatus = false
        fragment.mMainService?.stopOnlineWork()
        fragment.binding.onlineView.stop()
    }

    /**
     * Besides the flag, service work and animation, it sets the near tab's preLocationStatus to
     * true.
     */
    private fun setViewOnlineState() {
        preOnlineStatus = true
        fragment.mMainService?.startOnLineWork()
        fragment.binding.onlineView.start()
        fragment.findChildFragment(HomeNearFragment::class.java)?.preLocationStatus = true
    }

    /**
     * Location stops when the near tab is missing or not visible; when it is visible, location
     * keeps running and only its preLocationStatus is set, for example to false from stopListener.
     */
    fun detailHomeNearFragment(status: Boolean) {
        val findChildFragment = fragment.findChildFragment(HomeNearFragment::class.java)
        if (findChildFragment != null) {
            if (!findChildFragment.isSupportVisible) {
                fragment.mMainService?.stopLocation()
            } else {
                findChildFragment.preLocationStatus = status
            }
        } else {
            fragment.mMainService?.stopLocation()
        }
    }

    /**
     * 上报人脸识别结果：1 通过，0 不通过
     */
    private fun faceTimeResult(status: Int) {
        // Reports the face result to the server; the response is ignored and errors go to the base
        // toast handling.
        commonApiService
            .getFaceTimeCount(status)
                .compose(RxLifecycleUtils.bindUntilEvent(fragment, FragmentEvent.DESTROY))
                .sanitizeStringJson()
                .compose<BaseBean<Any>>(fragment.applyLoading<BaseBean<Any>>())
                .doOnComplete {

                }
                .subscribe(object : ToastSubscriber<BaseBean<Any>>() {
                    override fun onNext(bean: BaseBean<Any>) {
                    }
                })
    }

    /**
     * These client codes (-1, 0, 1) are not the same as the server status codes 1, 2 and 3 handled
     * in pollDriverOnline.
     */
    companion object {
        const val OFFLINE_STATUS = -1
        const val ONLINE_STATUS = 0
        const val BUSY_STATUS = 1
    }
}
