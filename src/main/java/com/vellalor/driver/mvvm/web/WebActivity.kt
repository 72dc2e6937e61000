/*
 * Hosts a bridge web view that loads the page named by the web_url and web_title intent extras and
 * wires messages between the page and the app. getLayoutId binds the view to the lifecycle
 * delegate and hands it over as the content. initData then loads the URL, sends the login token
 * and the device manufacturer to the page as JSON, and listens for token expiry. Pause, resume and
 * destroy are passed on to the delegate, and back presses walk the web history before leaving.
 */
package com.vellalor.driver.mvvm.web

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.toJson
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.mvvm.login.activity.LoginActivity
import com.vellalor.driver.mvvm.login.bean.LoginBean
import com.vellalor.driver.utils.ActivityUtils
import com.vellalor.driver.utils.DeviceUtils
import com.vellalor.driver.widget.bridge.DefaultHandler
import com.vellalor.driver.widget.bridge.TbsBridgeWebView
import com.vellalor.driver.widget.bridge.WebViewDelegate

open class WebActivity : BaseActivity() {

    //加载web lifeCycle
    private val mWebViewLifecycle: WebViewDelegate by lazy { WebViewDelegate() }

    val mTbsBridgeWebView: TbsBridgeWebView by lazy {
        TbsBridgeWebView(this)
    }

    /**
     * Read lazily from the intent, so it is null when the extra was never set.
     */
    private val mWebUrl by lazy { intent.getStringExtra("web_url") }

    private val mWebTitle by lazy { intent.getStringExtra("web_title") }

    /**
     * Returns the web view object itself instead of a layout id, and binds it to the delegate
     * first.
     */
    override fun getLayoutId(): Any {
        //初始化WebLifeCycle
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)
        return mTbsBridgeWebView
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(mWebTitle)
        //注册默认的处理者
        mTbsBridgeWebView.setDefaultHandler(DefaultHandler())
        mTbsBridgeWebView.loadUrl(mWebUrl)

        val map = mutableMapOf<String, Any?>()
        map["token"] = LoginBean.getLoginToken()
        mWebUrl.logD("WebActivity")
        // Sent right after loadUrl starts; any reply from the page is only logged.
        mTbsBridgeWebView.callHandler(SET_TOKEN, map.toJson()) { data -> data.logD() }
        val map1 = mutableMapOf<String, Any>()
        map1["phoneType"] = DeviceUtils.getManufacturer()
        mTbsBridgeWebView.callHandler(SET_PHONE_TYPE, map1.toJson()) { data -> data.logD() }
        // The page reports an expired token: the stored login is cleared and the login screen
        // replaces every open activity.
        mTbsBridgeWebView.registerHandler(TOKEN_INVALID) { _, _ ->
            LoginBean.invalidate()
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
        }
    }

    override fun onPause() {
        mWebViewLifecycle.onPause()
        super.onPause()
    }

    override fun onResume() {
        mWebViewLifecycle.onResume()
        super.onResume()
    }

    /**
     * The base cleanup runs first, then the view's own teardown, then the delegate's.
     */
    override fun onDestroy() {
        super.onDestroy()
        mTbsBridgeWebView.onDestory()
        mWebViewLifecycle.onDestroy()
    }

    /**
     * Back steps through the page's own history, and the base class handles it only when there is
     * nothing left to go back to.
     */
    override fun onBackPressedSupport() {
        if (mTbsBridgeWebView.canGoBack()) {
            mTbsBridgeWebView.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }


    companion object {

        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }

        //token失效
        const val TOKEN_INVALID = "tokenInvalid"

        //传递token给js
        const val SET_TOKEN = "setToken"

        /**
         * Handler name used to pass the device manufacturer to the page.
         */
        const val SET_PHONE_TYPE = "setPhoneType"


    }
}
