/*
 * Sets up the process at start: it stores itself as the singleton that get() returns, starts the
 * storage, crash, logging, socket and keep-alive libraries, and builds the Dagger chain of base,
 * then api, then user components. onCreate runs in each process of the app. Only the process whose
 * name equals applicationId gets the fragment stack, Rx lifecycle callbacks, AutoSize, SPHelper
 * and toast setup, and everything after that block runs in every process. INSTANCE is set first so
 * that later steps, such as RPSDK.initialize, can call get().
 */
package com.vellalor.driver.global

import android.app.Application
import android.content.Context
import android.support.multidex.MultiDex
import android.util.Log

import com.alibaba.security.rp.RPSDK
import com.dianping.logan.Logan
import com.dianping.logan.LoganConfig
import com.vellalor.driver.R
import com.vellalor.driver.di.component.ApiComponent
import com.vellalor.driver.di.component.BaseComponent
import com.vellalor.driver.di.component.DaggerBaseComponent
import com.vellalor.driver.di.component.UserComponent
import com.vellalor.driver.di.module.ApiModule
import com.vellalor.driver.di.module.BaseModule
import com.vellalor.driver.di.module.ConfigModule
import com.vellalor.driver.di.module.UserModule
import com.vellalor.driver.lifecycle.ActivityLifecycleForRxLifecycle
import com.vellalor.driver.mvvm.main.activity.MainActivity
import com.vellalor.driver.utils.LogUtils
import com.vellalor.driver.utils.ToastUtils
import com.vellalor.driver.utils.sp.SPHelper
import com.belvirel.daemon.VellaLorDaemon
import com.belvirel.qilinsocket.config.Config
import com.belvirel.qilinsync.VellaLorApp
import com.belvirel.qilinsync.global.VellaLorOptions
import com.tencent.bugly.crashreport.CrashReport
import com.tencent.mmkv.MMKV
import com.tencent.smtt.sdk.QbSdk
import com.zxy.recovery.core.Recovery

import java.io.File
import java.util.concurrent.TimeUnit

import kotlin.jvm.JvmStatic
import kotlin.random.Random

import me.jessyan.autosize.AutoSizeConfig
import me.yokeyword.fragmentation.Fragmentation

import okhttp3.OkHttpClient

class App : Application() {

    /**
     * Subcomponent of baseComponent, built in initComponent; reading it before onCreate has run
     * throws because it is lateinit.
     */
    lateinit var apiComponent: ApiComponent
        private set

    private lateinit var baseComponent: BaseComponent

    /**
     * Child of apiComponent, so it sees that component's bindings and those of baseComponent.
     */
    lateinit var userComponent: UserComponent
        private set

    /**
     * One callback object, registered by initRxLife only in the main process.
     */
    private val activityRxLifeCallback =
        ActivityLifecycleForRxLifecycle()

    override fun onCreate() {
        super.onCreate()
        // Must come first: get() returns this field, and RPSDK.initialize below calls get().
        INSTANCE = this

        MMKV.initialize(this)

        val processName = QbSdk.getCurrentProcessName(this)
        // applicationId is a fixed string, so this block runs only when the current process name
        // matches it exactly.
        if (processName == applicationId) {
            Fragmentation.builder()
                // 栈视图模式 0
                .stackViewMode(0)
                .debug(false)
                .handleException {
                }
                .install()

            initRxLife()
            initAutoSize()
            SPHelper.init(this)
            ToastUtils.init(true)
        }

        initAnalysis()
        // Outside the process check, so every process builds its own component graph.
        initComponent()
        //初始化套接字
        initSocket()

        //防进程被杀的配置信息
        VellaLorDaemon.getInstance().init(
            this, R.mipmap.icon_launcher
        )

        LogUtils.getBuilder().setLogSwitch(false).create()

        //腾讯 bugly
        CrashReport.initCrashReport(
            this,
            "YOUR_BUGLY_APP_ID",
            false
        )

        // Relies on INSTANCE having been set at the top of onCreate.
        RPSDK.initialize(get());

        //app前后台自动恢复- 意外crash捕获
        Recovery.getInstance()
            // 设置App异常后，程序重启时为 debug 模式
            .debug(true)
            //自动恢复模式
            .recoverInBackground(true)
            //App Crash时，获取调用栈，保存到Intent参数中
            .recoverStack(true)
            //Crash后，重启恢复的Activity，同时将getCrashIntent()获取的Intent传递
            .mainPage(MainActivity::class.java)
            //设置 App 异常时，是否开启恢复模式
            .recoverEnabled(true)
            //设置静默恢复模式类型，若开启静默模式后，App 触发异常不弹出系统框，自动后台恢复
            .silent(false, Recovery.SilentMode.RECOVER_ACTIVITY_STACK)
            .init(this)

        //初始化 Logan 日志 manager
        initLogan()
    }

    /**
     * getExternalFilesDir(null) returns null when shared storage is unavailable. The path then
     * falls back to the internal filesDir.
     */
    private fun initLogan() {
        // 初始化 Logan 配置
        val config = LoganConfig.Builder()
            .setCachePath(applicationContext.filesDir.absolutePath)
            .setPath((applicationContext.getExternalFilesDir(null) ?: applicationContext.filesDir).absolutePath + File.separator + FILE_NAME)
            .setEncryptKey16("0123456789012345".toByteArray())
            .setEncryptIV16("0123456789012345".toByteArray())
            .build()
        // 初始化 Logan
        Logan.init(config)

        // 输出详细日志
        Logan.setDebug(true)

        // 向上层返回 Logan 本地的状态
        Logan.setOnLoganProtocolStatus { cmd, code -> Log.d(TAG, "clogan > cmd : $cmd | code : $code") }
    }

    /**
     * The reconnect delay is drawn once per process start: nextLong(1L, 4L) excludes the upper
     * bound, so the delay is 1, 2 or 3 seconds. The sync URL comes from the sync.url system
     * property when it is set, and otherwise from the default.
     */
    private fun initSocket() {
        VellaLorApp.init(
            this,
            VellaLorOptions.Builder()
                .setSyncUrl(System.getProperty("sync.url", "wss://ws-dev.sync.example"))
                .setAppId("YOUR_SYNC_APP_ID")
                .build(),
            Config.Builder()
                .setShowLog(false)
                .setClient(getOkHttpClient())
                .setReconnectInterval(
                    Random.nextLong(1L, 4L),
                    TimeUnit.SECONDS
                )
                .build()
        )
    }

    /**
     * Builds a new client on each call, with connect, read and write timeouts of
     * BaseModule.TIME_OUT seconds and a ping every second, which OkHttp sends on web socket and
     * HTTP/2 connections.
     */
    private fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient().newBuilder()
            .connectTimeout(BaseModule.TIME_OUT.toLong(), TimeUnit.SECONDS)
            .readTimeout(BaseModule.TIME_OUT.toLong(), TimeUnit.SECONDS)
            .writeTimeout(BaseModule.TIME_OUT.toLong(), TimeUnit.SECONDS)
            .pingInterval(1, TimeUnit.SECONDS)
            .build()
    }

    /**
     * Secondary dex files are installed here, before onCreate, so classes in them can be loaded
     * during startup.
     */
    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(base)
    }

    private fun initAutoSize() {
        AutoSizeConfig.getInstance()
            .setCustomFragment(true)
            .setLog(false)
    }

    /**
     * Order matters: apiComponent is created by plus on baseComponent and userComponent by plus on
     * apiComponent, so each needs the one before it.
     */
    private fun initComponent() {
        baseComponent = DaggerBaseComponent.builder()
            .baseModule(BaseModule())
            .configModule(ConfigModule(HttpHandlerImp()))
            .build()
        apiComponent = baseComponent.plus(ApiModule())
        userComponent = apiComponent.plus(UserModule())
    }

    private fun initRxLife() {
        registerActivityLifecycleCallbacks(activityRxLifeCallback)
    }

    private fun initAnalysis() {

    }

    companion object {

        private lateinit var INSTANCE: App

        /**
         * Public mutable poll flag on the companion; it starts as Constant.STOP_POLL, which is 1.
         */
        var POLL_SING = Constant.STOP_POLL

        /**
         * Compared with the process name in onCreate to pick the main process.
         */
        @JvmStatic
        val applicationId: String
            get() = "com.qilincsdjsjd.driver"

        val distributorId: String
            @JvmStatic get() = "1"

        val companyName: String
            @JvmStatic get() = "星途出行"

        /**
         * Calling this before onCreate sets INSTANCE throws UninitializedPropertyAccessException.
         */
        @JvmStatic
        fun get(): App {
            return INSTANCE
        }

        private val TAG = App::class.java.name

        /**
         * Appended to the external files directory, or to filesDir as a fallback, to form the
         * Logan log path.
         */
        const val FILE_NAME = "logan"
    }


}
