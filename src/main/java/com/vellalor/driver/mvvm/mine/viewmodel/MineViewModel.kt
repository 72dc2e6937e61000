/*
 * Backs the driver's personal-centre screen. getMineInfo and getMyCrownInfo each fetch data
 * through commonApiService, tie the request to the activity's lifetime, show loading, and then
 * fill the observable fields or switch views on the activity's binding. The click handlers open
 * other screens, and some of them pass along values that getMineInfo stored (spreadCount,
 * customerPhone, the header image), so they depend on that call having finished first. The
 * activity is held for the view model's whole life and is used both as the lifecycle owner and as
 * the holder of the views.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View

import com.vellalor.driver.extension.GONE
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.millis2String
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.mine.activity.AccountActivity
import com.vellalor.driver.mvvm.mine.activity.CrownActivity
import com.vellalor.driver.mvvm.mine.activity.DriverRenewActivity
import com.vellalor.driver.mvvm.mine.activity.MineActivity
import com.vellalor.driver.mvvm.mine.activity.MineOrderActivity
import com.vellalor.driver.mvvm.mine.activity.PrivilegeActivity
import com.vellalor.driver.mvvm.mine.activity.PromotionActivity
import com.vellalor.driver.mvvm.mine.activity.SettingActivity
import com.vellalor.driver.mvvm.mine.activity.Web_NoTiele_Activity
import com.vellalor.driver.mvvm.mine.bean.CrownInfoBean
import com.vellalor.driver.mvvm.mine.bean.MineBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.TimeUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class MineViewModel constructor(private var activity: MineActivity) : BaseViewModel() {
    val userName: ObservableField<String> = ObservableField()
    val userLevel: ObservableField<String> = ObservableField()
    val maturityTime: ObservableField<String> = ObservableField()
    val userNum: ObservableField<String> = ObservableField()
    val userHeaderImg: ObservableField<String> = ObservableField()
    /**
     * spreadUrl, spreadCount and customerPhone stay empty strings until getMineInfo's onNext runs,
     * so handlers that read them before then pass empty values.
     */
    var spreadUrl: String = ""
    var spreadCount: String = ""
    var customerPhone: String = ""

    init {
        // Hides the test view as soon as the view model is built.
        activity.binding.tvTest.GONE()
    }



    fun getMineInfo() {
        // bindUntilEvent comes before the rest of the chain, so the request is disposed when the
        // activity reaches DESTROY and onNext never touches the views after that.
        commonApiService.getMineInfo()
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<MineBean>() {
                override fun onNext(it: MineBean) {
                    userName.set(it.name)
                    userLevel.set(it.levelName)
                    customerPhone = it.subsidiaryPhone
                    spreadUrl = it.spreadUrl
                    spreadCount = it.spreadCount
                    userHeaderImg.set(it.header)
                    //如果持有会员就显示信息
                    if (it.monthlyFee != 0.0) {
                        // monthlyExpire is in seconds and is turned into milliseconds before
                        // formatting, so 1,700,000,000 becomes 1,700,000,000,000.
                        maturityTime.set((it.monthlyExpire * 1000L).millis2String())
                        activity.binding.tvMaturity.visibility = View.VISIBLE
                        activity.binding.tvRenew.visibility = View.VISIBLE
                    }
                }
            })
    }

    /**
     * 我的皇冠Info
     */
    fun getMyCrownInfo() {
        commonApiService.getMyCrownInfo()
            .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
            .sanitizeJson()
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<CrownInfoBean>() {
                override fun onNext(it: CrownInfoBean) {
                    // A remaining activation count takes priority over the expiry time. If the
                    // count is 0 and the expiry is not after currentTime, neither branch runs and
                    // the crown views keep their current state.
                    if (it.activatedNumberCrown > 0) {//显示可激活次数
                        activity.binding.ivCrown.visibility = View.VISIBLE
                        activity.binding.cvCrown.modifyRightText("剩余${it.activatedNumberCrown}次")
                    } else if (it.activatedTimeExpired > it.currentTime) {//显示到期时间
                        activity.binding.ivCrown.visibility = View.VISIBLE
                        // Both timestamps are in seconds and are scaled to milliseconds for the
                        // span calculation, which uses 3 as its last argument.
                        val unitTime=TimeUtils.getFitTimeSpan(
                            it.activatedTimeExpired * 1000,
                            it.currentTime * 1000,
                            3
                        )
                        activity.binding.cvCrown.modifyRightText("剩余${unitTime}")
                    }
                }
            })
    }

    fun finish(view: View) {
        activity.finish()
    }

    /**
     * 我的钱包
     */
    fun myAccount(view: View) {
        AccountActivity.start(activity)
    }

    /**
     * 我的订单
     */
    fun myOrder(view: View) {
        MineOrderActivity.start(activity)
    }

    /**
     * 我的成绩
     * h5
     */
    fun myScore(view: View) {
        // When a link is configured, the user id is appended as a query parameter, so userId 42
        // opens the base link followed by "?id=42". With no link, a toast is shown instead.
        if (mainBean.h5Url.driverGrade.checkNotNull()) {
            Web_NoTiele_Activity.start(
                activity,
                "我的成绩",
                mainBean.h5Url.driverGrade + "?id=" + LoginBean.userId
            )
        } else {
            "敬请期待".toast()
        }
    }

    /**
     * 排名
     * H5
     */
    fun mineRank(view: View) {
        // Follows the same rule as myScore, but uses the ranking link.
        if (mainBean.h5Url.driverRanking.checkNotNull()) {
            Web_NoTiele_Activity.start(
                activity,
                "排名",
                mainBean.h5Url.driverRanking + "?id=" + LoginBean.userId
            )
        } else {
            "敬请期待".toast()
        }
    }


    /**
     * 推广得好礼
     */
    fun mineGift(view: View) {
        // Sends the spreadCount cached by getMineInfo, which is empty if that call has not
        // succeeded yet.
        PromotionActivity.start(activity, spreadCount)
    }

    /**
     * 我的皇冠
     */
    fun mineCrown(view: View) {
        // Sends the header image field's current value, which is null until getMineInfo has set
        // it.
        CrownActivity.start(activity, userHeaderImg.get())
    }

    /**
     * 设置
     */
    fun mineSetup(view: View) {
        // Sends the phone number that getMineInfo copied from subsidiaryPhone.
        SettingActivity.start(activity, customerPhone)
    }

    /**
     * 个人会员续费，司机会员
     */
    fun driverRenew(view: View) {
        DriverRenewActivity.start(activity)
    }

    /**
     * 权限设置
     */
    fun settingPermission(view: View) {
        PrivilegeActivity.start(activity)
    }

    fun startTest(view: View) {

    }

}
