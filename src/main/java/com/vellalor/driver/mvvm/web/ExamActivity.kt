/*
 * Shows an exam page in the bridge web view with no toolbar and no way back, and lets the page end
 * the session. When the page calls the examOnline handler, the activity finishes and the
 * exam_online event goes to FreeSync. Its start fills the same web_title and web_url extras that
 * WebActivity reads.
 */
package com.vellalor.driver.mvvm.web

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.vellalor.driver.utils.FreeSync
import com.vellalor.driver.widget.bridge.BridgeHandler
import com.vellalor.driver.widget.bridge.CallBackFunction

/**
 * Describe:考试加载web
 *
 */
class ExamActivity : WebActivity() {

    override fun isUseToolBar() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mTbsBridgeWebView.registerHandler(EXAMONLINE, object : BridgeHandler {
            override fun handler(data: String?, function: CallBackFunction?) {
               //关闭当前webView
                finish()
                // finish() only schedules the close, so this call still runs.
                FreeSync.defaultFreeSync().call("exam_online")
            }
        })
    }


    override fun onBackPressed() {
        /**
         * 重写返回功能，禁止返回
         */
    }

    companion object {
        const val EXAMONLINE = "examOnline"

        fun start(context: Context, title: String, url: String) {
            val intent = Intent(context, ExamActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }
    }
}
