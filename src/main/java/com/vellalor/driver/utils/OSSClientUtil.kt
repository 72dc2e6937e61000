/*
 * Uploads local files to, and downloads text files from, an Alibaba Cloud OSS bucket using
 * short-lived credentials fetched from the backend. Every public method follows the same path: it
 * requests an access token through CommonApiService, builds a fresh OSSClient from that token,
 * then starts an asynchronous put or get and reports progress, success or failure through a
 * listener. The image upload overloads store objects under DRIVER_ROOT_DIR, while the device-file
 * upload and download use ORDER_TRA_ROOT_DIR with keys derived from an order id. The shared
 * instance must only be reached after App's user component exists, because construction injects
 * the API service from it.
 */
package com.vellalor.driver.utils

import com.alibaba.sdk.android.oss.ClientConfiguration
import com.alibaba.sdk.android.oss.ClientException
import com.alibaba.sdk.android.oss.OSSClient
import com.alibaba.sdk.android.oss.ServiceException
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback
import com.alibaba.sdk.android.oss.common.auth.OSSFederationCredentialProvider
import com.alibaba.sdk.android.oss.common.auth.OSSFederationToken
import com.alibaba.sdk.android.oss.internal.OSSAsyncTask
import com.alibaba.sdk.android.oss.model.GetObjectRequest
import com.alibaba.sdk.android.oss.model.GetObjectResult
import com.alibaba.sdk.android.oss.model.PutObjectRequest
import com.alibaba.sdk.android.oss.model.PutObjectResult
import com.vellalor.driver.global.App
import com.vellalor.driver.http.ApiConfig
import com.vellalor.driver.http.CommonApiService
import com.vellalor.driver.http.exception.CheckErrorTransformer
import com.vellalor.driver.mvvm.login.bean.LoginBean
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.InputStream
import javax.inject.Inject
import top.zibin.luban.Luban

/**
 * Single shared helper reached through instance. The private constructor keeps callers from
 * building their own copy, which would also skip the companion's shared reference.
 */
class OSSClientUtil private constructor() {

    /**
     * Callback contract for uploads. Every method takes the caller's position and passes it back
     * unchanged, so one listener can track several uploads at once.
     */
    interface OnUploadListener {
        /**
         * uploadPath is the local path that was sent: the original path, or for the compressing
         * overload the absolute path of the file actually uploaded. returnUrl is the public URL
         * built for the stored object key.
         */
        fun onSuccess(pos: Int, uploadPath: String, returnUrl: String)
        fun onFailure(pos: Int)
        /**
         * currentSize and totalSize are forwarded from the OSS progress callback after being
         * posted to the UI thread.
         */
        fun onProgress(pos: Int, currentSize: Long, totalSize: Long)

    }

    /**
     * Download callback. onSuccess receives the object's content stream, or null when the SDK
     * gives no result.
     */
    interface OnDownloadListener {
        fun onSuccess(stream: InputStream?)
        fun onFailure()
    }

    /**
     * Filled by the injection in init and used by every method to request the temporary OSS
     * credentials.
     */
    @Inject
    lateinit var commonApiService: CommonApiService

    private object SingletonHolder {
        val holder = OSSClientUtil()
    }

    companion object {
        // 上传文件存储目录
        const val TARGET_DIR = "receipt"

        // 司机根目录
        const val DRIVER_ROOT_DIR = "driver/"

        // 行程根目录
        const val ORDER_TRA_ROOT_DIR = "order_tra/"

        // 空间名称
        const val BUCKET = "qilindaijia"

        // 访问域名
        val ENDPOINT: String = System.getProperty("oss.endpoint", "https://oss-cn-shanghai.aliyuncs.com")

        /**
         * Size threshold handed to Luban's ignoreBy when compressing images in the second
         * upImageload overload.
         */
        const val IGNOREBY = 200

        val instance = SingletonHolder.holder
    }

    /**
     * Builds a new configuration for each client. Each call creates its own OSSClient, so these
     * limits apply per client, not across all uploads.
     */
    private fun getClientConfig(): ClientConfiguration {
        val conf = ClientConfiguration()// 创建ClientConfiguration实例
        conf.connectionTimeout = 15 * 1000// 设置连接超时时间
        conf.socketTimeout = 15 * 1000// 设置 socket 超时时间
        conf.maxConcurrentRequest = 20// 设置最大并发请求数
        conf.maxErrorRetry = 10// 设置失败请求重试次数
        return conf
    }

    /**
     * Injection runs during construction, so the first access to instance needs
     * App.get().userComponent to be ready already; otherwise commonApiService stays uninitialized.
     */
    init {
        App.get().userComponent.inject(this)
    }

    /**
     * @param uploadFilePath 本地文件地址
     * @param onUploadListener 上传结果监听器
     * @param targetDir 存储目录
     */
    fun upImageload(
        uploadFilePath: String,
        onUploadListener: OnUploadListener,
        targetDir: String,
        position: Int = 0
    ) {

        // The token request is retried under ApiConfig.RetryWithDelay and passed through
        // CheckErrorTransformer before it is turned into a client. The work runs on the io
        // scheduler, and the callbacks below arrive on the main thread.
        commonApiService
            .getAccessKeyToken()
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .map { bean ->
                OSSClient(
                    App.get(),
                    ENDPOINT, object : OSSFederationCredentialProvider() {
                        // Hands back the four token fields captured from the backend response. The
                        // same token is returned on every call, so this client has no way to
                        // refresh it.
                        override fun getFederationToken(): OSSFederationToken {
                            return OSSFederationToken(
                                bean.accessKeyId,
                                bean.accessKeySecret,
                                bean.securityToken,
                                bean.expiration
                            )
                        }
                    },
                    getClientConfig()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ossClint ->
                    val remoteFileName =
                        LoginBean.userId + "_" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(uploadFilePath)
                    // The key is driver root + targetDir + "/" + userId_timestampMillis.extension.
                    // For example, userId 42, time 1234, and "a.jpg" uploaded to "receipt" give
                    // "driver/receipt/42_1234.jpg". The millisecond timestamp keeps repeated
                    // uploads by one user apart.
                    val putObjectRequest =
                        PutObjectRequest(BUCKET, DRIVER_ROOT_DIR + targetDir + "/" + remoteFileName, uploadFilePath)
                    // The SDK reports progress off the main thread, so every update is posted with
                    // ThreadUtils before reaching the listener.
                    putObjectRequest.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
                        ThreadUtils.runOnUiThread(object : Runnable {
                            override fun run() {
                                onUploadListener.onProgress(position, currentSize, totalSize)
                            }
                        })
                    }
                    // Starts the upload without blocking. The outcome arrives only through the
                    // completion callback below, and the returned task is not kept.
                    ossClint.asyncPutObject(
                        putObjectRequest,
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                ThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        // The URL is rebuilt from the same bucket and key as the
                                        // request, so it points at the object that was just
                                        // written.
                                        onUploadListener.onSuccess(
                                            position,
                                            uploadFilePath,
                                            ossClint.presignPublicObjectURL(BUCKET, DRIVER_ROOT_DIR + targetDir + "/" + remoteFileName)
                                        )
                                    }
                                })
                            }

                            // Either exception may be null. A service error comes back from OSS,
                            // while a client error is local, such as a network failure. Both are
                            // only logged, and the listener gets just the position.
                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                // 请求异常
                                if (serviceException != null) {
                                    // 服务异常
                                    serviceException.printStackTrace()
                                }
                                if (clientException != null) {
                                    // 本地异常如网络异常等
                                    clientException.printStackTrace()
                                }
                                ThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        onUploadListener.onFailure(position)
                                    }
                                })
                            }
                        })
                },
                { t ->
                    LogUtils.d(t.localizedMessage)
                    // Reached when fetching the token or building the client fails. Because of
                    // observeOn, this already runs on the main thread, so it is not posted again.
                    onUploadListener.onFailure(position)
                }
            )
    }

    /**
     * Overload that can compress the image first. A call passing a String as its third argument
     * resolves to the first overload, since here the third parameter is a Boolean.
     */
    fun upImageload(
        uploadFilePath: String,
        onUploadListener: OnUploadListener,
        isCompression: Boolean = true,
        targetDir: String = TARGET_DIR,
        position: Int = 0
    ) {

        // Yields the list of files to upload. When isCompression is true, Luban compresses
        // synchronously and its get() returns the output files; otherwise the list holds only the
        // original file. The filter stops an empty path before anything is compressed.
        val uploadFilePathBf = Observable.just(uploadFilePath)
            .filter { !StringUtils.isEmpty(uploadFilePath) }
            .map { fileUploadPath ->
                val originalFile = arrayListOf(File(uploadFilePath))
                // The lambda reads the captured uploadFilePath instead of its own parameter. Both
                // hold the same value, because the source emits exactly that path.
                if (isCompression) {
                    // 图片压缩
                    Luban.with(App.get()).load(uploadFilePath).ignoreBy(IGNOREBY).get()
                } else {
                    originalFile
                }
            }
        // zip waits until both the file list and the client are ready, then runs the combiner once
        // with the pair. The upload therefore starts only after compression and the token fetch
        // have both finished.
        Observable.zip(uploadFilePathBf,
            commonApiService
                .getAccessKeyToken()
                .retryWhen(ApiConfig.RetryWithDelay())
                .compose(CheckErrorTransformer())
                .map { bean ->
                    OSSClient(
                        App.get(),
                        ENDPOINT, object : OSSFederationCredentialProvider() {
                            override fun getFederationToken(): OSSFederationToken {
                                return OSSFederationToken(
                                    bean.accessKeyId,
                                    bean.accessKeySecret,
                                    bean.securityToken,
                                    bean.expiration
                                )
                            }
                        },
                        getClientConfig()
                    )
                }, BiFunction<List<File>, OSSClient, OSSAsyncTask<PutObjectResult>> { t1, t2 ->
            val file = t1[0]
            // The extension is taken from the file actually uploaded, which can differ from the
            // original's extension after compression.
            val remoteFileName =
                LoginBean.userId + "_" + System.currentTimeMillis() + "." + FileUtils.getFileExtension(file)
            val putObjectRequest =
                PutObjectRequest(BUCKET, DRIVER_ROOT_DIR + targetDir + "/" + remoteFileName, file.absolutePath)
            putObjectRequest.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
                ThreadUtils.runOnUiThread(object : Runnable {
                    override fun run() {
                        onUploadListener.onProgress(position, currentSize, totalSize)
                    }
                })
            }
            // The returned task becomes zip's emitted value. The success handler of subscribe
            // ignores it; results reach the caller only through the callbacks.
            t2.asyncPutObject(
                putObjectRequest,
                object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                    override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                        ThreadUtils.runOnUiThread(object : Runnable {
                            override fun run() {
                                onUploadListener.onSuccess(
                                    position,
                                    file.absolutePath,
                                    t2.presignPublicObjectURL(BUCKET, DRIVER_ROOT_DIR + targetDir + "/" + remoteFileName)
                                )
                            }
                        })
                    }

                    override fun onFailure(
                        request: PutObjectRequest?,
                        clientException: ClientException?,
                        serviceException: ServiceException?
                    ) {
                        // 请求异常
                        if (serviceException != null) {
                            // 服务异常
                            serviceException.printStackTrace()
                        }
                        if (clientException != null) {
                            // 本地异常如网络异常等
                            clientException.printStackTrace()
                        }
                        ThreadUtils.runOnUiThread(object : Runnable {
                            override fun run() {
                                onUploadListener.onFailure(position)
                            }
                        })
                    }
                })
        }).subscribeOn(Schedulers.io())
            .observeOn(Schedulers.io())
            .subscribe({

            }, { t ->
                LogUtils.d(t.localizedMessage)
                // The stream observes on io here, not on the main thread, so the failure must be
                // posted to the UI thread explicitly. That differs from the other upload methods.
                ThreadUtils.runOnUiThread(object : Runnable {
                    override fun run() {
                        onUploadListener.onFailure(position)
                    }
                })
            })

    }


    /**
     * Uploads a file for an order under ORDER_TRA_ROOT_DIR. There is no user id or timestamp in
     * the key, so the same orderId, extension and directory always map to the same key.
     */
    fun upDeviceFileload(
        uploadFilePath: String,
        orderId: String?,
        onUploadListener: OnUploadListener,
        targetDir: String,
        position: Int = 0
    ) {

        commonApiService
            .getAccessKeyToken()
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .map { bean ->
                OSSClient(
                    App.get(),
                    ENDPOINT, object : OSSFederationCredentialProvider() {
                        override fun getFederationToken(): OSSFederationToken {
                            return OSSFederationToken(
                                bean.accessKeyId,
                                bean.accessKeySecret,
                                bean.securityToken,
                                bean.expiration
                            )
                        }
                    },
                    getClientConfig()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ossClint ->
                    val remoteFileName =
                        orderId + "." + FileUtils.getFileExtension(uploadFilePath)
                    // For example, orderId "A1" with "trip.log" in directory "t" gives the key
                    // "order_tra/t/A1.log".
                    val putObjectRequest =
                        PutObjectRequest(BUCKET, ORDER_TRA_ROOT_DIR + targetDir + "/" + remoteFileName, uploadFilePath)
                    putObjectRequest.progressCallback = OSSProgressCallback { request, currentSize, totalSize ->
                        ThreadUtils.runOnUiThread(object : Runnable {
                            override fun run() {
                                onUploadListener.onProgress(position, currentSize, totalSize)
                            }
                        })
                    }

                    ossClint.asyncPutObject(
                        putObjectRequest,
                        object : OSSCompletedCallback<PutObjectRequest, PutObjectResult> {
                            override fun onSuccess(request: PutObjectRequest?, result: PutObjectResult?) {
                                ThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        onUploadListener.onSuccess(
                                            position,
                                            uploadFilePath,
                                            ossClint.presignPublicObjectURL(BUCKET, ORDER_TRA_ROOT_DIR + targetDir + "/" + remoteFileName)
                                        )
                                    }
                                })
                            }

                            override fun onFailure(
                                request: PutObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                // 请求异常
                                if (serviceException != null) {
                                    // 服务异常
                                    serviceException.printStackTrace()
                                }
                                if (clientException != null) {
                                    // 本地异常如网络异常等
                                    clientException.printStackTrace()
                                }
                                ThreadUtils.runOnUiThread(object : Runnable {
                                    override fun run() {
                                        onUploadListener.onFailure(position)
                                    }
                                })
                            }
                        })
                },
                { t ->
                    LogUtils.d(t.localizedMessage)
                    // Token or client failure, delivered on the main thread by the observeOn
                    // above.
                    onUploadListener.onFailure(position)
                }
            )
    }

    /**
     * Fetches "<orderId>.txt" from ORDER_TRA_ROOT_DIR/targetDir. It pairs with upDeviceFileload
     * only when the uploaded file had a .txt extension.
     */
    fun downLoadDeviceFileLoad(orderId: String?, targetDir: String, onDownloadListener: OnDownloadListener) {

        commonApiService
            .getAccessKeyToken()
            .retryWhen(ApiConfig.RetryWithDelay())
            .compose(CheckErrorTransformer())
            .map { bean ->
                OSSClient(
                    App.get(),
                    ENDPOINT, object : OSSFederationCredentialProvider() {
                        override fun getFederationToken(): OSSFederationToken {
                            return OSSFederationToken(
                                bean.accessKeyId,
                                bean.accessKeySecret,
                                bean.securityToken,
                                bean.expiration
                            )
                        }
                    },
                    getClientConfig()
                )
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { ossClint ->
                    val remoteFileName = "$orderId.txt"
                    ossClint.asyncGetObject(
                        GetObjectRequest(BUCKET, ORDER_TRA_ROOT_DIR + targetDir + "/" + remoteFileName),
                        object : OSSCompletedCallback<GetObjectRequest, GetObjectResult> {
                            override fun onSuccess(request: GetObjectRequest?, result: GetObjectResult?) {
                                // Called straight from the SDK callback, without ThreadUtils
                                // posting, so the listener runs on the thread the SDK uses rather
                                // than on the UI thread. The stream comes from the SDK result and
                                // is handed to the listener to read.
                                onDownloadListener.onSuccess(result?.objectContent)
                            }

                            override fun onFailure(
                                request: GetObjectRequest?,
                                clientException: ClientException?,
                                serviceException: ServiceException?
                            ) {
                                // 请求异常
                                if (serviceException != null) {
                                    // 服务异常
                                    serviceException.printStackTrace()
                                }
                                if (clientException != null) {
                                    // 本地异常如网络异常等
                                    clientException.printStackTrace()
                                }
                                // Called directly as well, so unlike the upload failures it is not
                                // posted to the UI thread.
                                onDownloadListener.onFailure()
                            }
                        }
                    )
                },
                { t ->
                    LogUtils.d(t.localizedMessage)
                    // Reached when getting the token or creating the client fails. It runs on the
                    // main thread because of observeOn.
                    onDownloadListener.onFailure()
                }
            )
    }
}
