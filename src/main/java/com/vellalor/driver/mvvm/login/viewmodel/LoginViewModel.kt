/*
 * Drives a phone-number login screen: it validates the two bound text fields, asks the server for
 * an SMS code, runs a 59-second resend countdown on the code button, and submits the login. Both
 * network calls and the countdown are tied to the activity's DESTROY event and reach the views on
 * the main thread. The countdown can only start after a successful SMS response, because countDown
 * is reached only from requestSmsCode. A successful login saves the returned data, closes this
 * screen and opens the main screen.
 */
package com.vellalor.driver.mvvm.login.viewmodel

import android.databinding.ObservableField
import android.support.v4.content.ContextCompat
import android.view.View

import com.vellalor.driver.R
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.global.base.BaseViewModel
import com.vellalor.driver.http.ApiConfig
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.lifecycle.Lifecycleable
import com.vellalor.driver.mvvm.login.activity.DriverRegisterActivity
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.utils.RegexUtils
import com.vellalor.driver.utils.RxLifecycleUtils
import com.trello.rxlifecycle2.android.ActivityEvent

import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class LoginViewModel(private var activity: LoginActivity) : BaseViewModel() {
    /**
     * Phone number typed by the user; requestSmsCode and tryToLogin read it with !!, relying on
     * checkPhoneNum having already rejected null.
     */
    val username = ObservableField<String>()
    /**
     * Holds the code from the second field; checkVerifyCode requires it to be non-empty and at
     * least 4 characters long before tryToLogin sends it.
     */
    val password = ObservableField<String>()
    /**
     * Resolved on first use, which is the countdown's onSubscribe, so the activity binding must be
     * ready by then.
     */
    private val mTvVerifyCode by lazy { activity.binding.tvVerifyCode }

    /**
     * 登录
     */
    fun onClickSignIn(view: View) {
        // Short-circuits: the code is checked only when the phone number passes, so at most one
        // error toast appears per tap.
        if (!checkPhoneNum() || !checkVerifyCode()) return
        tryToLogin()
    }


    /**
     * 跳转到司机注册界面
     */
    fun registerUser(view: View) {
        // Opens the registration page only when checkNotNull() accepts the URL taken from
        // mainBean; otherwise the tap does nothing.
        if (mainBean.h5Url.driverRegister.checkNotNull())
            DriverRegisterActivity.start(activity, "司机注册", mainBean.h5Url.driverRegister)
    }

    fun acquireVerifyCode(view: View) {
        if (!checkPhoneNum()) return
        requestSmsCode()
    }


    private fun countDown() {
        // Emits 0 to 58, once per second; take(59) stops after the 59th tick, and map turns these
        // into 59 down to 1, so the label reads 59s first and 1s last before onComplete restores
        // it.
        Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureBuffer()
                .compose(RxLifecycleUtils.bindUntilEvent<Long>(activity as Lifecycleable<*>, ActivityEvent.DESTROY))
                .take(59)
                .onTerminateDetach()
                .map { aLong -> 59 - aLong }
                .observeOn(AndroidSchedulers.mainThread())
                .onTerminateDetach()
                .subscribe(object : Subscriber<Long> {
                    // Disables the button for the whole countdown and keeps the subscription so
                    // onComplete can cancel it; requesting Long.MAX_VALUE lets every tick through
                    // without further requests.
                    override fun onSubscribe(s: Subscription?) {
                        mTvVerifyCode.isEnabled = false;
                        mTvVerifyCode.setTextColor(ContextCompat.getColor(activity, R.color.color_55C5E9))
                        mSubscription = s
                        s?.request(Long.MAX_VALUE)
                    }

                    override fun onNext(aLong: Long?) {
                        mTvVerifyCode.text = "${aLong}s后重新发送"
                    }

                    // Reached after the last tick; restores the label, colour and enabled state so
                    // a new code can be requested.
                    override fun onComplete() {
                        mTvVerifyCode.text = "获取验证码"
                        mTvVerifyCode.isEnabled = true;
                        mTvVerifyCode.setTextColor(ContextCompat.getColor(activity, R.color.color_55C5E9))
                        mSubscription?.cancel()
                    }

                    override fun onError(t: Throwable?) {
                        t?.printStackTrace()
                    }

                })
    }
    /**
     * Shared by onSubscribe and onComplete of the latest countdown; each new countdown overwrites
     * it.
     */
    var mSubscription: Subscription? = null

    /**
     * 请求短信验证码
     */
    private fun requestSmsCode() {
        // username is non-null here because acquireVerifyCode runs checkPhoneNum first; the
        // request is cut off when the activity is destroyed.
        val observable = commonApiService.getSmsCode(username.get()!!, App.distributorId).compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable<*>, ActivityEvent.DESTROY))
        observable.sanitizeStringJson()
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                    override fun onNext(baseBean: BaseBean<String>) {
                        // The countdown starts only on a successful response, so a failed request
                        // leaves the button enabled for another try.
                        if (baseBean.isSuccess()) {
                            countDown()
                        }

                    }

                })
    }

    /**
     * 尝试登录
     */
    private fun tryToLogin() {
        // Runs the request on the io scheduler, retries through ApiConfig.RetryWithDelay, then
        // switches to the main thread before the loading transformer and subscriber touch the UI.
        commonApiService.userLogin(username.get()!!, activity.mDeviceId, password.get()!!, App.distributorId)
                .compose(RxLifecycleUtils.bindUntilEvent(activity as Lifecycleable<*>, ActivityEvent.DESTROY))
                .subscribeOn(Schedulers.io())
                .retryWhen(ApiConfig.RetryWithDelay())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(activity.applyLoading())
                .subscribe(object : ToastSubscriber<BaseBean<LoginBean>>() {
                    override fun onNext(loginBean: BaseBean<LoginBean>) {
                        // On success the payload is saved only if present, then this screen is
                        // finished and MainActivity started; any other result toasts the server's
                        // msg.
                        if (loginBean.isSuccess()) {
                            val data = loginBean.data
                            data?.let { LoginBean.save(it) }
                            activity.finish()
                            MainActivity.start(activity)
                        } else loginBean.msg.toast()
                    }
                })


    }


    /**
     * 检测手机格式
     */
    private fun checkPhoneNum(): Boolean {
        // A missing or empty number gets its own message before the format check runs.
        if (username.get() == null || username.get()!!.isEmpty()) {
            activity.getString(R.string.user_name_not_null).toast()
            return false
        }
        // The format is judged by RegexUtils.isMobileSimple alone; a non-matching number stops
        // here with its own message.
        if (!RegexUtils.isMobileSimple(username.get())) {
            activity.getString(R.string.phone_num_not_true).toast()
            return false
        }

        return true
    }


    /**
     * 检测验证码格式
     */
    private fun checkVerifyCode(): Boolean {
        if (password.get() == null || password.get()!!.isEmpty()) {
            activity.getString(R.string.pass_word_not_null).toast()
            return false
        }
        // For example, "123" fails here with the length message, while "1234" passes.
        if (password.get()!!.length < 4) {
            activity.getString(R.string.pass_length_less_4).toast()
            return false
        }

        return true
    }
}
