/*
 * Runs a registration web page in a bridge web view and answers the page's photo requests.
 * initData loads the URL that start passed in, sends the page the distributor id and registers the
 * choosePhoto handler. That handler stores the photo Type and the upload folder, asks for storage
 * permission and opens the picker. onActivityResult uploads the picked or captured image through
 * OSSClientUtil, and a successful upload sends Type and imageUrl back to the page. jsPhotoType and
 * TARGET_DIR are set by each request and read later during the upload, so a newer request replaces
 * them.
 */
package com.vellalor.driver.mvvm.login.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.vellalor.driver.extension.logD
import com.vellalor.driver.extension.toJson
import com.vellalor.driver.extension.toJsonObject
import com.vellalor.driver.extension.toast
import com.vellalor.driver.global.App
import com.vellalor.driver.global.base.BaseActivity
import com.vellalor.driver.utils.OSSClientUtil
import com.vellalor.driver.utils.PermissionUtil
import com.vellalor.driver.widget.bridge.BridgeHandler
import com.vellalor.driver.widget.bridge.CallBackFunction
import com.vellalor.driver.widget.bridge.DefaultHandler
import com.vellalor.driver.widget.bridge.TbsBridgeWebView
import com.vellalor.driver.widget.bridge.WebViewDelegate
import com.vellalor.driver.widget.bridge.WebViewLifecycle
import com.vellalor.driver.widget.engine.Glide4Engine
import com.tbruyelle.rxpermissions2.RxPermissions
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import com.zhihu.matisse.internal.utils.MediaStoreCompat

/**
 * 注册页面
 */
class DriverRegisterActivity : BaseActivity() {

    /**
     * Gets the web view in getLayoutId and is then told of each pause, resume and destroy of the
     * activity.
     */
    private val mWebViewLifecycle: WebViewLifecycle by lazy {
        WebViewDelegate()
    }

    private val mTbsBridgeWebView: TbsBridgeWebView by lazy {
        TbsBridgeWebView(this)
    }

    private val mWebUrl by lazy {
        intent.getStringExtra("web_url")
    }

    private val mWebTitle by lazy {
        intent.getStringExtra("web_title")
    }

    //上传照片的类型
    var jsPhotoType = -1

    // Photo path of a camera launched from onActivityResult, uploaded when that camera returns.
    private var mCapturePath: String? = null

    /**
     * Sets up the web view through the delegate and returns the view object itself instead of a
     * layout resource.
     */
    override fun getLayoutId(): Any {
        mWebViewLifecycle.initWebView(mTbsBridgeWebView)
        return mTbsBridgeWebView
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(mWebTitle)
        mTbsBridgeWebView.loadUrl(mWebUrl)
        mTbsBridgeWebView.setDefaultHandler(DefaultHandler())
        //注册推荐码
        setDistributorId()
        //js选择照片
        mTbsBridgeWebView.registerHandler(
            JS_SELECT_PHOTO,
            BridgeHandler { data, function ->
                jsPhotoType = data.toJsonObject()["Type"] as Int
                // Types 1 and 2 upload to IDCard and 3 and 4 to DriversLicense. Any other Type
                // leaves TARGET_DIR as it was, which is an empty string until the first match.
                when (jsPhotoType) {
                    1, 2 -> TARGET_DIR = "IDCard"
                    3, 4 -> TARGET_DIR = "DriversLicense"
                }
                PermissionUtil.externalStorage(object : PermissionUtil.RequestPermission {
                    override fun onRequestPermissionSuccess() {
                        // Allows one image and offers a camera whose file provider authority is
                        // the application id plus .PhotoPicker; the result comes back under
                        // REQUEST_CODE_CHOOSE.
                        Matisse.from(this@DriverRegisterActivity)
                            .choose(MimeType.ofImage())
                            .showSingleMediaType(true)//false多个图片格和视频 true单个格式
                            .countable(false)
                            .capture(true)
                            .captureStrategy(CaptureStrategy(true, App.applicationId + ".PhotoPicker"))
                            .maxSelectable(1)
                            .originalEnable(true)
                            .imageEngine(Glide4Engine())
                            .forResult(REQUEST_CODE_CHOOSE)
                    }

                    // Only a toast is shown; the page gets no callback for this request.
                    override fun onRequestPermissionFailure() {
                        "获取权限失败".toast()
                    }
                }, RxPermissions(this@DriverRegisterActivity), this@DriverRegisterActivity)
            })
    }

    /**
     * Sends {"distributor_id": App.distributorId} as JSON to the page's setDistributorId handler
     * and ignores the reply.
     */
    private fun setDistributorId(){
        mutableMapOf<String, Any>().apply {
            put("distributor_id", App.distributorId)
        }.toJson().let {
            mTbsBridgeWebView.callHandler(
                SET_DISTRIBUTOR_ID,
                it,
                object : CallBackFunction {
                    override fun onCallBack(data: String) {}

                })
        }

    }

    //接收返回结果
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A stored camera path is cleared on every result with this request code, OK or not, so it
        // is used at most once. Example: an OK result with no data opens the camera and stores its
        // path; the next OK result uploads that path, while a cancelled one simply drops it.
        val capturedPath = if (requestCode == REQUEST_CODE_CHOOSE) mCapturePath else null
        if (requestCode == REQUEST_CODE_CHOOSE) mCapturePath = null
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == Activity.RESULT_OK) {
            showLoading()
            if (capturedPath != null) {
                capturedPath.logD("======拍照=======>")
                uploadPicFile(capturedPath)
            } else if (data != null) {
                // Every returned path is uploaded, and each upload hides the loading view when it
                // succeeds or fails.
                val list = Matisse.obtainPathResult(data)
                list.forEach {
                    uploadPicFile(it)
                }
            } else {
                // With no data and no pending capture, opens the camera under the same request
                // code and keeps its photo path for the next result; nothing is uploaded yet, so
                // loading is hidden.
                val matisse = MediaStoreCompat(this).run {
                    setCaptureStrategy(CaptureStrategy(true, App.applicationId + ".PhotoPicker"))
                    dispatchCaptureIntent(
                        this@DriverRegisterActivity,
                        REQUEST_CODE_CHOOSE
                    )
                    currentPhotoPath
                }
                matisse.logD("======拍照=======>")
                mCapturePath = matisse
                hideLoading()
            }
        }
    }

    /**
     * Uploads into TARGET_DIR as it stands when the upload starts.
     */
    private fun uploadPicFile(path: String){
        OSSClientUtil.instance.upImageload(
            path,
            object : OSSClientUtil.OnUploadListener {
                // Replies to choosePhotoCallBack with the current jsPhotoType and the uploaded
                // image URL, then hides loading.
                override fun onSuccess(position: Int, uploadPath: String, imageUrl: String) {
                    mutableMapOf<String, Any>().apply {
                        put("Type", jsPhotoType)
                        put("imageUrl", imageUrl)
                    }.toJson().let {
                        mTbsBridgeWebView.callHandler(
                            CHOOSE_PHOTO_CALLBACK,
                            it,
                            object : CallBackFunction {
                                override fun onCallBack(data: String) {}

                            })
                    }
                    hideLoading()
                }

                override fun onProgress(
                    position: Int,
                    currentSize: Long,
                    totalSize: Long
                ) {

                }

                // Failure only hides loading; the page is not told.
                override fun onFailure(position: Int) {
                    hideLoading()
                }
            },
            TARGET_DIR
        )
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
     * Back steps through the web history first and leaves the activity only when no history is
     * left.
     */
    override fun onBackPressedSupport() {
        if (mTbsBridgeWebView.canGoBack()) {
            mTbsBridgeWebView.goBack()
        } else {
            super.onBackPressedSupport()
        }
    }

    companion object {

        const val REQUEST_CODE_CHOOSE = 225

        const val JS_SELECT_PHOTO = "choosePhoto"//js选择照片 type: 1、2身份证，3、4驾驶证
        //回调给js，参数Type：照片类型，imageUrl：照片的地址
        const val CHOOSE_PHOTO_CALLBACK =
            "choosePhotoCallBack"

        const val SET_DISTRIBUTOR_ID =
            "setDistributorId"

        /**
         * Kept in the companion object, so every instance of this activity shares one value.
         */
        var TARGET_DIR = ""

        fun start(
            context: Context,
            title: String,
            url: String,
        ) {
            val intent = Intent(context, DriverRegisterActivity::class.java)
            intent.putExtra("web_title", title)
            intent.putExtra("web_url", url)
            context.startActivity(intent)
        }

    }

}
