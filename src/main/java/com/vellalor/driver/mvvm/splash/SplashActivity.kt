/*
 * Shows a splash screen that loads home data and then routes the user onward. onCreate makes the
 * status bar translucent, creates a WebView up front, sets a fade transition and requests the home
 * index. Whether that request succeeds or fails, jump schedules a delayed start of MainActivity or
 * LoginActivity, then finishes. The request is composed with a DESTROY binding, and onDestroy
 * drops pending handler messages.
 */
package com.vellalor.driver.mvvm.splash

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.support.v7.app.AppCompatActivity
import com.vellalor.driver.extension.checkNotNull
import com.vellalor.driver.extension.sanitizeJson
import com.vellalor.driver.global.App
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.lifecycle.ActivityLifecycleable
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.mvvm.main.bean.MainBean
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.utils.statusbar.StatusBarUtil
import com.vellalor.driver.widget.bridge.TbsBridgeWebView
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.Subject
import javax.inject.Inject

class SplashActivity : AppCompatActivity(), ActivityLifecycleable {

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * Injection runs at construction, before onCreate, so commonApiService is already set when
     * requestMainData uses it.
     */
    init {
        App.get().apiComponent.inject(this)
    }

    private val mLifecycleSubject: BehaviorSubject<ActivityEvent> by lazy {
        BehaviorSubject.create<ActivityEvent>()
    }

    private var mHandler: Handler? = null

    override fun provideLifecycleSubject(): Subject<ActivityEvent> {
        return mLifecycleSubject
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setTranslucent(this)
        initData()
    }

    override fun onDestroy() {
        // Removes the pending delayed start, so a destroyed splash does not open the next screen
        // or call finish.
        mHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    private fun initData() {
        //预先创建 WebView
        TbsBridgeWebView(App.get())
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        requestMainData()
    }


    private fun jump() {
        //延时启动
        val handler = Handler()
        mHandler = handler
        // A token passing checkNotNull leads to MainActivity, otherwise to LoginActivity; the 2500
        // ms delay counts from the end of the request.
        handler.postDelayed({
            //是否已经登陆过
            val intent =
                Intent(this, if (LoginBean.loginToken.checkNotNull()) MainActivity::class.java else LoginActivity::class.java)
            startActivity(intent)
            finish()
        }, 2500)
    }

    private fun requestMainData() {
        commonApiService.homeIndex()
            .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
            .sanitizeJson()
            .doAfterTerminate {
                jump()
            }
            .subscribe(object : ToastSubscriber<MainBean>() {
                override fun onNext(mainBean: MainBean) {
                    // Only a successful response is saved; on error nothing is stored here.
                    MainBean.save(mainBean)
                }
            })
    }
}
