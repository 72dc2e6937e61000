/*
 * Shows a web page with a back button and title, taking its title and URL from the intent extras
 * that start puts in, and no toolbar. initData hands the web view to WebViewDelegate and loads the
 * URL. It then pushes the login token and the device manufacturer to the page as JSON through
 * bridge handlers, and registers a handler the page can call when the token is invalid. Pause,
 * resume and destroy are passed on to the delegate, and back presses go through the page history
 * before closing.
 */
package com.vellalor.driver.mvvm.mine.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.vellalor.driver.R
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

class Web_NoTiele_Activity : BaseActivity() {
    private val mWebViewLifecycle: WebViewDelegate by lazy {
        WebViewDelegate()
    }
    private val mTbsBridgeWebView: TbsBridgeWebView by lazy {
        findViewById<TbsBridgeWebView>(R.id.wv_tbs)
    }
    private val imageLeft: ImageView by lazy {
        findViewById<ImageView>(R.id.image_left)
    }
    private val tvTitle: TextView by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    private val mWebUrl: String? by lazy {
        intent.getStringExtra("web_url")
    }
    private val mWebTitle: String? by lazy {
        intent.getStringExtra("web_title")
    }

    companion object {
        const val SET_TOKEN = "setToken"
        const val SET_PHONE_TYPE = "setPhoneType"
        const val TOKEN_INVALID = "tokenInvalid"//token失效

        /**
         * The extra keys written here must match the ones the lazy mWebUrl and mWebTitle read.
         */
        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, Web_NoTiele_Activity::class.java).apply {
                putExtra("web_title", title)
                putExtra("web_url", url)
            }
            context.startActivity(intent)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)

        tvTitle.text = mWebTitle
        mTbsBridgeWebView.defaultHandler = DefaultHandler()
        mTbsBridgeWebView.loadUrl(mWebUrl)

        // The token is read once here, so a later login change is not sent to an open page; the
        // replies are only logged.
        mTbsBridgeWebView.callHandler(SET_TOKEN, mutableMapOf("token" to LoginBean.getLoginToken()).toJson()) {
            it.logD()
        }
        mTbsBridgeWebView.callHandler(SET_PHONE_TYPE, mutableMapOf("phoneType" to DeviceUtils.getManufacturer()).toJson()) {
            it.logD()
        }

        // The handler ignores the page's data and reply callback: it clears login state, closes
        // every open activity, and only then opens LoginActivity.
        mTbsBridgeWebView.registerHandler(TOKEN_INVALID) { _, _ ->
            //token 失效
            LoginBean.invalidate()
            ActivityUtils.finishAllActivities()
            ActivityUtils.startActivity(LoginActivity::class.java)
        }

        imageLeft.setOnClickListener {
            finish()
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

    override fun onDestroy() {
        super.onDestroy()
        // The bridge web view is torn down after super.onDestroy and before the delegate.
        mTbsBridgeWebView.onDestory()
        mWebViewLifecycle.onDestroy()
    }

    override fun getLayoutId(): Any {
        return R.layout.activity_web_no_title
    }

    /**
     * Goes back one page in the web history first, and only closes the activity when none is left.
     */
    override fun onBackPressedSupport() {
        if (mTbsBridgeWebView.canGoBack()) {
            mTbsBridgeWebView.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    override fun isUseToolBar(): Boolean = false

}
