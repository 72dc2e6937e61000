/*
 * Backs the driver home page. It fills the bound income, online-time and today's-order texts from
 * three sources: a driver-statistics request, RxBus StatisticsBean events and a local statistics
 * read. It also uploads online-time rows that have not been sent. The statistics request stores
 * the order counts in fields, and those counts later decide whether the current, appointment and
 * unpaid buttons open their screens or show a toast. The store is reached through the fragment's
 * viewModel, so sendStatisticsTime and refreshStatisticsTime do nothing while that is null.
 * Requests are bound to the fragment and dropped at its DESTROY event.
 */
package com.vellalor.driver.mvvm.main.viewmodel

import android.databinding.ObservableField
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import com.google.gson.Gson
import com.vellalor.driver.R
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.lifecycle.Lifecycleable
import com.vellalor.driver.mvvm.check.SystemCheckActivity
import com.vellalor.driver.mvvm.main.activity.AppointmentActivity
import com.vellalor.driver.mvvm.main.activity.CurrentActivity
import com.vellalor.driver.mvvm.main.activity.FaceEntryLeadActivity
import com.vellalor.driver.mvvm.main.activity.UnpaidActivity
import com.vellalor.driver.mvvm.main.bean.DriverStatisticsBean
import com.vellalor.driver.mvvm.main.bean.StatisticsBean
import com.vellalor.driver.mvvm.main.fragment.HomePageFragment
import com.vellalor.driver.mvvm.mine.activity.DriverRenewActivity
import com.vellalor.driver.mvvm.order.activity.InServiceActivity
import com.vellalor.driver.mvvm.order.activity.InServiceBlendActivity
import com.vellalor.driver.utils.CommonUtil
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.SpannableStringUtils
import com.vellalor.driver.utils.rxbus.RxBus
import com.vellalor.driver.utils.sp.SPHelper
import com.tencent.mmkv.MMKV
import com.trello.rxlifecycle2.android.FragmentEvent

/**
 * Takes the fragment for its lifecycle, binding, activity and statistics view model; each
 * navigation call needs fragment.activity or fragment.context to be non-null.
 */
class HomePageViewModel(private var fragment: HomePageFragment) : BaseViewModel() {
    //收益
    val incomeMoney = ObservableField<SpannableStringBuilder>()
    //在线时长
    val onlineTime = ObservableField<SpannableStringBuilder>()
    //今日成功接单
    val todayOrder = ObservableField<SpannableStringBuilder>()

    /**
     * Order counts from the last getDriverBasicStatistics response; they stay 0 until a response
     * arrives, so the button handlers show a toast until then.
     */
    private var mCurrentOrder = 0
    private var mReserveOrder = 0
    private var mUnpaidOrder = 0

    /**
     * Minutes part of the online-time text, shown at 1.43 times size; it is replaced on each time
     * update and appended after the hours and their unit.
     */
    private var centNum: SpannableStringBuilder = SpannableStringUtils.getBuilder("00")
            .setProportion(1.43f)
            .setFlag(Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            .create()

    /**
     * Minutes unit, built once at 0.7 times size and appended after centNum on every update.
     */
    private val cent = SpannableStringUtils.getBuilder("分")
            .setProportion(0.7f)
            .setFlag(Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
            .create()

    /**
     * Placeholders until data arrives: "-" for income and orders, and "00" hours "00" minutes for
     * online time.
     */
    init {
        incomeMoney?.set(CommonUtil.setBehindTextViewSpannable("-", "元", 0.7F, R.color.white))
        onlineTime?.set(CommonUtil.setBehindTextViewSpannable("00", "小时", 0.7F, R.color.white)?.append(centNum)?.append(cent))

        todayOrder?.set(CommonUtil.setBehindTextViewSpannable("-", "单", 0.7F, R.color.white))
    }

    /**
     * 初始化数据
     */
    fun initData() {
        // Subscribed against the fragment, so every StatisticsBean posted on RxBus redraws the
        // online time; a null event is ignored.
        RxBus.getDefault().subscribe(fragment, object : RxBus.Callback<StatisticsBean>() {
            override fun onEvent(time: StatisticsBean?) {
                if (time != null) {
                    // onLineTime is split as minutes: 125 gives 125 / 60 = 2 hours and 125 % 60 =
                    // 5, shown zero-padded as "02" and "05".
                    centNum = SpannableStringUtils.getBuilder(String.format("%02d", time.onLineTime % 60)).setProportion(1.43f)
                            .setFlag(Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                            .create()
                    onlineTime?.set(CommonUtil.setBehindTextViewSpannable(String.format("%02d", time.onLineTime / 60), "小时", 0.7F, R.color.white)?.append(centNum)?.append(cent))
                }
            }
        })
    }

    fun refreshStatisticsTime() {
        // StatisticsViewModel returns a zero bean when today has no row, so the early return
        // happens only when the fragment's viewModel is null.
        var onLineTime = fragment.viewModel?.getStatisticsBeanByDate()?.onLineTime ?: return
        // Unlike the RxBus path, neither part is zero-padded here: 125 shows as 2 hours and 5.
        centNum = SpannableStringUtils.getBuilder((onLineTime % 60).toString()).setProportion(1.43f)
                .setFlag(Spannable.SPAN_EXCLUSIVE_INCLUSIVE)
                .create()
        onlineTime?.set(CommonUtil.setBehindTextViewSpannable(((onLineTime / 60)).toString(), "小时", 0.7F, R.color.white)?.append(centNum)?.append(cent))
    }

    /**
     * 发送在线时长
     */
    fun sendStatisticsTime() {
        val unpushBean = fragment.viewModel?.getUnpushBean()
        // Nothing is uploaded when there are no unsent rows.
        if (unpushBean == null || unpushBean.isEmpty()) return
        unpushBean.forEach {
            // Scales each row's time by 60 in place before serialising, so the upload carries
            // minutes times 60; the same objects are scaled back after a successful response.
            it.onLineTime *= 60
        }
        commonApiService.sendStatisticsTime(Gson().toJson(unpushBean))
                .compose(RxLifecycleUtils.bindUntilEvent(fragment as Lifecycleable<FragmentEvent>, FragmentEvent.DESTROY))
                .sanitizeStringJson()
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(t: BaseBean<String>) {
                        if (t.isSuccess) {
                            //上传 成功 之后 修改 未上传集合 的 时长 并 标记 上传标记
                            unpushBean.forEach {
                                // Undoes the times-60 scaling and sets sendTag to 1 on the same
                                // objects, then writes them back together so the stored rows keep
                                // their original unit.
                                it.onLineTime = it.onLineTime / 60
                                it.sendTag = 1
                            }
                            fragment.viewModel?.updateStatisticsListBean(*unpushBean)
                        }

                    }
                })
    }

    /**
     * 是否有正在进行中的订单
     */
    fun getDriverBasicStatistics() {
        // Runs with the fragment's loading indicator. Each response caches flags in MMKV and the
        // order-cancel value in SPHelper, may open screens, and refreshes the texts and order
        // badges.
        commonApiService
                .getDriverBasicStatistics()
                .compose(RxLifecycleUtils.bindUntilEvent(fragment as Lifecycleable<FragmentEvent>, FragmentEvent.DESTROY))
                .sanitizeJson()
                .compose(fragment.applyLoading())
                .subscribe(object : ToastSubscriber<DriverStatisticsBean>() {
                    override fun onNext(t: DriverStatisticsBean) {
                        // These flags are overwritten on every successful load.
                        MMKV.defaultMMKV().putInt("quick_reading", t.quickReading)
                        MMKV.defaultMMKV().putInt("viewranking_flag", t.viewRanking)
                        MMKV.defaultMMKV().putInt("is_exam", t.isExam)


                        //跳转服务中
                        fragment.activity?.let {
                            t.inServiceOrder.OrderCode
                            // Only status 8 opens an in-service screen; any other status leaves
                            // the home page as it is.
                            when (t.inServiceOrder.Status) {
                                8 -> {
                                    // Charge mode 3 with a geofence uses the blend screen;
                                    // otherwise the standard screen opens and also receives the
                                    // charge mode as a string.
                                    if (t.inServiceOrder.chargeMode == 3 && t.inServiceOrder.hasGeofence()) {
                                        InServiceBlendActivity.start(it, t.inServiceOrder.OrderCode, t.inServiceOrder.Source
                                                , t.inServiceOrder.EndLat, t.inServiceOrder.EndLng, t.inServiceOrder.EndLocation)
                                    } else {
                                        InServiceActivity.start(it, t.inServiceOrder.OrderCode, t.inServiceOrder.Source
                                                , t.inServiceOrder.EndLat, t.inServiceOrder.EndLng, t.inServiceOrder.EndLocation, t.inServiceOrder.chargeMode.toString())
                                    }
                                }
                            }
                        }

                        incomeMoney?.set(CommonUtil.setBehindTextViewSpannable(t.dayAmount.toString(), "元", 0.7F, R.color.white))
                        todayOrder?.set(CommonUtil.setBehindTextViewSpannable(t.dayOrder.toString(), "单", 0.7F, R.color.white))
                        //取消订单情况的接口
                        SPHelper.save("orderCancel", t.orderCancel)

                        mReserveOrder = t.reserveOrder
                        mCurrentOrder = t.currentOrder
                        mUnpaidOrder = t.unpaidOrder

                        // A zero count shows a single space instead of 0, which blanks the badge.
                        fragment.binding.hpCurrentOrder.modifyRightText(if (mCurrentOrder == 0) " " else mCurrentOrder.toString())
                        fragment.binding.hpAppointmentOrder.modifyRightText(if (mReserveOrder == 0) " " else mReserveOrder.toString())
                        fragment.binding.hpOrderUnpay.modifyRightText(if (mUnpaidOrder == 0) " " else mUnpaidOrder.toString())

                        // levelEnd 1 opens the renewal screen and faceImg 0 opens the face-entry
                        // guide; both can open in the same response after an in-service screen.
                        if (t.levelEnd == 1) {
                            fragment.activity?.let {
                                DriverRenewActivity.start(it, true)
                            }
                        }
                        if (t.faceImg == 0) {
                            fragment.activity?.let {
                                FaceEntryLeadActivity.start(it)
                            }
                        }

                    }

                })
    }

    /**
     * The view argument is not read, so the method can serve as a click handler.
     */
    fun systemTest(view: View) {
        fragment.context?.let { SystemCheckActivity.start(it) }
    }

    /**
     * 当前订单
     */
    fun currentOrder(view: View) {
        fragment.activity?.apply {
            // Uses the count from the last statistics response; zero, or no response yet, gives a
            // toast instead of the screen.
            if (mCurrentOrder > 0) {
                CurrentActivity.start(this)
            } else {
                "暂无当前订单".toast()
            }
        }
    }

    /**
     * 预约订单
     */
    fun appointmentOrder(view: View) {
        fragment.activity?.apply {
            // Same rule as currentOrder, using the reserved-order count.
            if (mReserveOrder > 0) {
                AppointmentActivity.start(this)
            } else {
                "暂无预约订单".toast()
            }
        }
    }

    /**
     * 未支付
     */
    fun unpayOrder(view: View) {
        fragment.activity?.apply {
            // Same rule as currentOrder, using the unpaid-order count.
            if (mUnpaidOrder > 0) {
                UnpaidActivity.start(this)
            } else {
                "暂无未支付订单".toast()
            }
        }
    }

}
