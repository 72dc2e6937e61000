/*
 * Shows a notice as a web page and keeps the user on it until it counts as read. initData loads
 * the URL, then initState decides whether a countdown must run before the button, the title-bar
 * back action and the system back key are released. All three read the shared isCanExit flag. The
 * button either reports the notice as read and closes on success, or just closes when it was
 * already read. initState must run before initClick, because initClick copies isCanExit into the
 * button's clickability.
 */
package com.vellalor.driver.mvvm.main.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import com.vellalor.driver.R
import com.vellalor.driver.extension.getColor
import com.vellalor.driver.extension.sanitizeStringJson
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.global.base.BaseBean
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.ToastSubscriber
import com.vellalor.driver.utils.RxLifecycleUtils
import com.vellalor.driver.widget.bridge.TbsBridgeWebView
import com.vellalor.driver.widget.bridge.WebViewDelegate
import com.vellalor.driver.widget.bridge.WebViewLifecycle
import com.trello.rxlifecycle2.android.ActivityEvent
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * 公告详情页面
 */
class NoticeDetailActivity : BaseActivity() {

    @Inject
    lateinit var commonApiService: CommonApiService

    /**
     * Gates leaving the page. initState sets it at once when no countdown is needed; otherwise
     * only the countdown's zero tick sets it.
     */
    private var isCanExit = false

    init {
        // Injects commonApiService while the activity is being constructed, so the field is set
        // before initData runs.
        App.get().userComponent.inject(this)
    }

    private val mWebViewLifecycle: WebViewLifecycle by lazy { WebViewDelegate() }

    private val mTbsBridgeWebView by lazy {
        mRootView.findViewById<TbsBridgeWebView>(R.id.tbs_webview)
    }

    private val mTvReading: TextView by lazy {
        mRootView.findViewById<TextView>(R.id.tv_reading)
    }

    /**
     * Extras are read lazily because the intent is only available once the activity is started.
     * Each one falls back to null or 0 when missing.
     */
    private val mWebUrl by lazy {
        intent.getStringExtra("web_url")
    }

    private val mNoticeId by lazy {
        intent.getStringExtra("notice_id")
    }

    private val mIsRead: Int by lazy {
        intent.getIntExtra("is_read", 0)
    }

    private val expireTime: Long by lazy {
        intent.getLongExtra("expire_time", 0)
    }

    private val currentTime: Long by lazy {
        intent.getLongExtra("current_time", 0)
    }

    companion object {

        /**
         * The extra keys written here must match the keys read by the lazy fields above.
         */
        fun start(context: Context, noticeId: String, url: String, isRead: Int, expireTime: Long, currentTime: Long) {
            val intent = Intent(context, NoticeDetailActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("notice_id", noticeId)
            intent.putExtra("is_read", isRead)
            intent.putExtra("expire_time", expireTime)
            intent.putExtra("current_time", currentTime)
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Any = R.layout.activity_notice_detail

    override fun initData(savedInstanceState: Bundle?) {
        setMiddleTitle("公告详情")
        setBackView {
            if (isCanExit) {
                finish()
            } else {
                "您还没有阅读完公告".toast()
            }
        }
        // The web view is set up by the delegate before the URL is loaded, and that delegate also
        // receives the pause, resume and destroy callbacks.
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)
        mTbsBridgeWebView.loadUrl(mWebUrl)
        initState()
        initClick()
    }

    /**
     * 初始化状态，未读且未过期时显示倒计时且按钮不可点击，否则按钮直接可以点击
     */
    private fun initState() {
        // For example, an unread notice with expire_time 1000 and current_time 900 counts down. A
        // read notice, or one where expireTime is not greater than currentTime, unlocks at once.
        // That includes both times missing, since 0 > 0 is false.
        if (mIsRead == 0 && expireTime > currentTime) {
            initCountDown()
        } else {
            isCanExit = true
            mTvReading.setBackgroundColor(R.color.COLOR_4BBEE6.getColor())
            mTvReading.setTextColor(R.color.white.getColor())
            mTvReading.isClickable = true
            mTvReading.text = "我已阅读"
        }
    }

    private fun initClick() {
        mTvReading.setOnClickListener {
            // An unread notice is reported even when it unlocked without a countdown. The page
            // closes only when the response reports success.
            if (mIsRead == 0) {
                commonApiService.readDriverNotice(mNoticeId)
                        .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                        .sanitizeStringJson()
                        .compose(applyLoading())
                        .subscribe(object : ToastSubscriber<BaseBean<String>>() {
                            override fun onNext(baseBean: BaseBean<String>) {
                                if (baseBean.isSuccess()) {
                                    finish()
                                }
                            }
                        })
            } else {
                this@NoticeDetailActivity.finish()
            }
        }
        // Must come after setOnClickListener, which makes the view clickable; this relocks the
        // button while a countdown runs.
        mTvReading.isClickable = isCanExit
    }

    /**
     * 初始化倒计时
     */
    private fun initCountDown() {
        // interval first emits 0 one second after subscribing. take(5) keeps ticks 0 to 4, and map
        // turns them into 4 down to 0, so the button unlocks after about five seconds. Binding to
        // DESTROY stops ticks once the activity is destroyed.
        Observable.interval(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindUntilEvent(this, ActivityEvent.DESTROY))
                .take(5)
                .map { it -> 4 - it }
                .subscribe(object : Consumer<Long> {
                    override fun accept(l: Long?) {
                        mTvReading.text = if (l == null || l != 0L) "我已阅读（" + l + "s）" else "我已阅读"
                        mTvReading.setBackgroundColor((if (l == null || l != 0L) R.color.color_f6f6f9 else R.color.COLOR_4BBEE6).getColor())
                        mTvReading.setTextColor((if (l == null || l != 0L) R.color.color_333333 else R.color.white).getColor())
                        // Only the zero tick releases the exit.
                        isCanExit = l != null && l == 0L
                        mTvReading.isClickable = l != null && l == 0L
                    }
                })
    }

    override fun onPause() {
        mWebViewLifecycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mWebViewLifecycle.onResume()
        super.onResume()
    }

    override fun onDestroy() {
        super.onDestroy()
        mWebViewLifecycle.onDestroy()
    }

    /**
     * System back follows the same gate as the title-bar back view.
     */
    override fun onBackPressedSupport() {
        if (isCanExit) {
            super.onBackPressedSupport()
        } else {
            "您还没有阅读完公告".toast()
        }
    }
}
