/*
 * Drives the crown screen. The server crown state is rendered into bound fields and view
 * visibility, and two expandable panels collect either a count or an hour amount for activating a
 * crown. getMyCrownInfo and putActivateCrown both end in setViewDate, which also records
 * crownType. startCrown reads crownType to refuse a second kind while one kind is active, so
 * initDate, or some other fetch, must run first.
 */
package com.vellalor.driver.mvvm.mine.viewmodel

import android.databinding.ObservableField
import android.view.View
import com.vellalor.driver.R
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.mvvm.mine.activity.CrownActivity
import com.vellalor.driver.mvvm.mine.bean.CrownInfoBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.TimeUtils
import com.trello.rxlifecycle2.android.ActivityEvent

/**
 * desc:皇冠
 */
class CrownViewModel(val activity: CrownActivity) : BaseViewModel() {

    /**
     * Empty means no crown is active; "crown_type_number" or "crown_type_time" names the active
     * kind. Only setViewDate writes it.
     */
    var crownType = ""

    val memberTime = ObservableField<String>()
    val hourCard = ObservableField<String>()
    val secondaryCard = ObservableField<String>()
    val userHeaderImg   = ObservableField<String>()
    val userName = ObservableField<String>()

    /**
     * Both panels start collapsed before the first fetch.
     */
    fun initDate() {
        userName?.set(com.vellalor.driver.mvvm.login.bean.LoginBean.getUserName())
        userHeaderImg?.set(activity.userHeader)

        activity.binding.umeViewHour.isExpand = false
        activity.binding.umeViewSecondary.isExpand = false
        getMyCrownInfo()
    }

    /**
     * 按小时开启控件点击
     */
    fun houeOnClick(view: View) {
        // The two panels exclude each other. Expanding this one collapses the count panel and
        // clears its count field, so at most one input can come from an open panel.
        if (activity.binding.umeViewHour.isExpand) {
            activity.binding.umeViewHour.isExpand = false
            activity.binding.ivHour.setImageResource(R.drawable.icon_crown_up)
        } else {
            activity.binding.ivHour.setImageResource(R.drawable.icon_crown_down)
            activity.binding.umeViewHour.isExpand = true
            activity.binding.umeViewSecondary.isExpand = false
            activity.binding.ivSecondary.setImageResource(R.drawable.icon_crown_up)
            activity.binding.etNumber.setText("")
        }
    }

    /**
     * 按次数开启控件点击
     */
    fun secondaryOnClick(view: View) {
        // The mirror of houeOnClick: expanding the count panel collapses the hour panel and clears
        // the hour field.
        if (activity.binding.umeViewSecondary.isExpand) {
            activity.binding.umeViewSecondary.isExpand = false
            activity.binding.ivSecondary.setImageResource(R.drawable.icon_crown_up)
        } else {
            activity.binding.ivSecondary.setImageResource(R.drawable.icon_crown_down)
            activity.binding.umeViewSecondary.isExpand = true
            activity.binding.umeViewHour.isExpand = false
            activity.binding.ivHour.setImageResource(R.drawable.icon_crown_up)
            activity.binding.etTime.setText("")
        }
    }

    /**
     * 皇冠断开
     */
    fun crownBreak(view: View) {
        // Only refreshes the crown state from the server; it sends no disconnect request.
        getMyCrownInfo()
    }

    /**
     * 开启皇冠
     */
    fun startCrown(view: View) {
        activity?.binding?.apply {
            val typeNumber = etNumber.text.toString().trim()
            val typeTime = etTime.text.toString().trim()
            // When both fields are empty, it shows a toast and sends nothing.
            if (typeNumber.isEmpty() && typeTime.isEmpty()){
                "请选择开启皇冠类型".toast()
                return
            }
            // With crownType "crown_type_number" and etTime "2", it shows a toast and returns
            // before any request.
            if (crownType == "crown_type_number" && typeTime.isNotEmpty()) {
                "您已启用次卡皇冠，无法使用小时卡".toast()
                return
            }
            if (crownType == "crown_type_time" && typeNumber.isNotEmpty()) {
                "您已启用小时皇冠，无法使用次卡".toast()
                return
            }
            // An empty field is sent as "0". For example, count "3" with no hours calls
            // putActivateCrown("3", "0").
            putActivateCrown(
                if (typeNumber.isEmpty()) "0" else typeNumber,
                if (typeTime.isEmpty()) "0" else typeTime
            )
        }
    }

    fun getMyCrownInfo() {
        sanitizeJson(commonApiService.getMyCrownInfo().compose(
                RxLifecycleUtils.bindUntilEvent(
                        activity,
                        ActivityEvent.DESTROY
                )
        )).compose(activity.applyLoading()).subscribe(object :
                ToastSubscriber<CrownInfoBean>() {
            override fun onNext(bean: CrownInfoBean) {
                setViewDate(bean)
            }
        })
    }

    fun setViewDate(bean: CrownInfoBean) {
        // An active count crown takes precedence; the time expiry is checked only when the count
        // is 0 or less.
        if (bean.activatedNumberCrown > 0) {
            crownType = "crown_type_number"
            activity.binding.ivCrown.visibility = View.VISIBLE
            activity.binding.ivBreak.visibility = View.VISIBLE
            memberTime?.set("皇冠已开启，剩余${bean.activatedNumberCrown}次")
        } else {
            if (bean.activatedTimeExpired > bean.currentTime) {
                crownType = "crown_type_time"
                activity.binding.ivCrown.visibility = View.VISIBLE
                activity.binding.ivBreak.visibility = View.VISIBLE
                // Both timestamps are multiplied by 1000, so the server values are treated as
                // seconds and the span is computed in milliseconds.
                val time = TimeUtils.getFitTimeSpan(
                    bean.activatedTimeExpired * 1000,
                    bean.currentTime * 1000,
                    3
                )
                memberTime?.set("皇冠已开启，剩余${time}")
            } else {
                crownType = ""
                activity.binding.ivCrown.visibility = View.GONE
                activity.binding.ivBreak.visibility = View.GONE
                memberTime?.set("")
            }
        }
        // Unused hours are the purchased hours minus activated and used hours. For example, 10 − 2
        // − 3 shows 5 hours left. The count card below uses the same formula.
        hourCard?.set("剩余${bean.timeCrown - bean.activatedTimeCrown - bean.usedTime}个小时")
        secondaryCard?.set("剩余${bean.numberCrown - bean.activatedNumberCrown - bean.usedNumber}次")
    }

    fun putActivateCrown(number: String, hour: String) {
        sanitizeJson(
            commonApiService.putActivatecrown(number, hour).compose(
                RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY)
            )
        )
            .compose(activity.applyLoading())
            .subscribe(object : ToastSubscriber<CrownInfoBean>() {
                // On success it clears both inputs and collapses both panels, then renders the
                // returned state, which also updates crownType.
                override fun onNext(bean: CrownInfoBean) {
                    activity.binding.etNumber.setText("")
                    activity.binding.etTime.setText("")
                    activity.binding.umeViewHour.isExpand = false
                    activity.binding.umeViewSecondary.isExpand = false
                    setViewDate(bean)
                }
            })
    }

}
