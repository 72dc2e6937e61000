/*
 * Runs the screen's four checks one after another while a rotating image spins. startCheck
 * schedules UI-thread callbacks at one, two, three and four seconds. The first three callbacks set
 * entries 0, 1 and 2 from network and GPS state, and the last calls the driver status API, whose
 * reply or error sets entry 3. Each step writes checkState (1 normal, 2 abnormal) into the
 * activity's shared list and then has the adapter redraw. Only the last step stops the spin and
 * shows the finished text.
 */
package com.vellalor.driver.mvvm.check

import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.vellalor.driver.R
import com.vellalor.driver.extension.sanitizeNormalStringJson
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.exception.ErrorResponseException
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.utils.LocationUtils
import com.vellalor.driver.utils.NetworkUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.ThreadUtils
import com.trello.rxlifecycle2.android.ActivityEvent

class SystemCheckViewModel(private var activity: SystemCheckActivity) : BaseViewModel(){


    private var status : String = ""
    /**
     * Loaded lazily with the activity as context on the first startCheck.
     */
    private val  operatingAnim : Animation by lazy { AnimationUtils.loadAnimation(activity, R.anim.rotate_anim) }

    fun startCheck(){

        activity.binding.ivCircle.startAnimation(operatingAnim)
        // Each delay counts from this call, not from the previous step, so the entries change
        // about one second apart.
        ThreadUtils.runOnUiThreadDelay({
            activity.checkBeanList[0].checkState = if(NetworkUtils.isConnected()) 1 else 2
            activity.systemCheckAdapter.notifyDataSetChanged()
        },1000)
        ThreadUtils.runOnUiThreadDelay({
            activity.checkBeanList[1].checkState = if(!(LocationUtils.isGpsEnabled())) 2 else 1
            activity.systemCheckAdapter.notifyDataSetChanged()
        },2000)
        ThreadUtils.runOnUiThreadDelay({
            // Entry 2 is set from the same network check as entry 0.
            activity.checkBeanList[2].checkState = if(NetworkUtils.isConnected()) 1 else 2
            activity.systemCheckAdapter.notifyDataSetChanged()
        },3000)
        ThreadUtils.runOnUiThreadDelay({
            checkDriverStatus()
        },4000)
    }

    private fun checkDriverStatus(){
        // The subscription is bound to the activity's DESTROY event, so the response does not
        // reach these callbacks once the activity is destroyed.
        commonApiService.checkDriverStatus().compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))
                .sanitizeNormalStringJson()
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(bean: BaseBean<String>) {
                        // The spinner stops and the finished text shows once a response arrives, or
                        // on an error, which counts as abnormal.
                        activity.checkBeanList[3].checkState = if(bean.isSuccess()) 1 else 2
                        activity.systemCheckAdapter.notifyDataSetChanged()
                        activity.binding.ivCircle.clearAnimation()
                        activity.binding.tvCheckState.text = "检测完成"
                    }

                    override fun onError(e: ErrorResponseException) {
                        // After the base handling, the error path does the same wrap-up as onNext
                        // but always marks entry 3 abnormal.
                        super.onError(e)
                        activity.checkBeanList[3].checkState = 2
                        activity.systemCheckAdapter.notifyDataSetChanged()
                        activity.binding.ivCircle.clearAnimation()
                        activity.binding.tvCheckState.text = "检测完成"
                    }
                })
    }

}
