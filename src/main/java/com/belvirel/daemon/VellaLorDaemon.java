/*
 * Singleton entry point that sets up and tears down the keep-alive machinery. init stores the
 * Application and forwards it with the pid to DaemonInitializer. startDaemon ties a screen
 * receiver to a ScreenManager, starts a JobManager and launches DaemonService and KernelService
 * through ServiceStarter. stopDaemon undoes this by stopping the job, broadcasting the stop intent
 * through the stored Application and unregistering the receiver, so init and startDaemon must both
 * run before it. whiteListMatters shows the whitelist guide and then asks for the battery
 * exemption.
 */
package com.belvirel.daemon;

import android.app.Activity;
import android.app.Application;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import com.belvirel.daemon.whitelist.WhiteListHelper;
import com.belvirel.daemon.service.BaseDaemonService;
import com.belvirel.daemon.service.DaemonService;
import com.belvirel.daemon.service.KernelService;
import com.belvirel.daemon.utils.DaemonInitializer;
import com.belvirel.daemon.utils.JobManager;
import com.belvirel.daemon.utils.ScreenManager;
import com.belvirel.daemon.utils.ScreenReceiverUtil;
import com.belvirel.daemon.utils.ServiceStarter;

/**
 * 对外的保活访问类，负责功能：
 * 1. 初始化
 * 2. 启动白名单及忽略电池优化的弹窗
 * 3. 发起任务并启动守护服务
 */
public class VellaLorDaemon {
    /**
     * Set only by init; stopDaemon sends its broadcast through this, so a call to stopDaemon
     * before init finds it null.
     */
    private Application application;
    private ScreenReceiverUtil mScreenReceiverUtil;
    private ScreenManager mScreenManager;
    private JobManager mJobManager;

    /**
     * Reads mScreenManager only when a callback fires, so startDaemon assigns the manager before
     * registering this listener; onUserPresent is deliberately a no-op.
     */
    private ScreenReceiverUtil.ScreenStateListener mScreenStateListener = new ScreenReceiverUtil.ScreenStateListener() {
        @Override
        public void onScreenOn() {
            mScreenManager.onScreenOn();
        }

        @Override
        public void onScreenOff() {
            mScreenManager.onScreenOff();
        }

        @Override
        public void onUserPresent() {

        }
    };

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * created lazily and exactly once under JVM class-initialisation rules.
     */
    public static class InstanceHolder {
        static final VellaLorDaemon instance = new VellaLorDaemon();
    }

    /**
     * 静态内部类持有的单例
     */
    public static VellaLorDaemon getInstance() {
        return InstanceHolder.instance;
    }

    /**
     * 初始化
     */
    public void init(Application application, int pid) {
        this.application = application;
        DaemonInitializer.getInstance().init(application, pid);
    }

    /**
     * 开启守护
     */
    public void startDaemon(Activity activity) {
        mScreenReceiverUtil = new ScreenReceiverUtil(activity);
        mScreenManager = ScreenManager.create(activity);
        // Registration comes after mScreenManager is assigned because the listener forwards screen
        // events straight to it.
        mScreenReceiverUtil.register(mScreenStateListener);

        mJobManager = JobManager.create(activity);
        mJobManager.start();
        startDaemonService(activity);
        startPlayMusicService(activity);
    }

    /**
     * 停止守护
     */
    public void stopDaemon() {
        // All three fields used here are null until startDaemon has run, so it must be called
        // first.
        mJobManager.stop();
        // The services are not stopped directly; BaseDaemonService supplies an intent that is sent
        // as a broadcast.
        application.sendBroadcast(BaseDaemonService.getStopIntent());
        mScreenReceiverUtil.unregister();
    }

    /**
     * 显示白名单引导弹窗并申请忽略电池优化
     */
    public void whiteListMatters(Activity activity, String message) {
        // A null activity returns without showing the guide or making the battery request.
        if (activity == null) {
            return;
        }
        WhiteListHelper.show(activity, message);
        ignoreBattery(activity);
    }

    /**
     * 忽略电池优化
     */
    public void ignoreBattery(Activity activity) {
        // Below API 23 the battery-optimization settings and PowerManager check are absent, so the
        // method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            String packageName = activity.getPackageName();
            PowerManager pm = (PowerManager) activity.getSystemService(Context.POWER_SERVICE);
            Intent intent = new Intent();
            // An app already exempt is sent to the general settings list; otherwise it asks
            // directly for this package via a package: URI, and a null PowerManager also takes
            // that request branch.
            if (pm != null && pm.isIgnoringBatteryOptimizations(packageName)) {
                intent.setAction(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            } else {
                intent.setAction(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
                intent.setData(Uri.parse("package:" + packageName));
            }

            // Some devices have no activity for these actions; the ActivityNotFoundException is
            // printed and swallowed so the caller carries on.
            try {
                activity.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both start helpers build an explicit intent for a service class and hand it to
     * ServiceStarter.
     */
    private void startPlayMusicService(Activity activity) {
        ServiceStarter.start(activity, new Intent(activity, KernelService.class));
    }

    private void startDaemonService(Activity activity) {
        ServiceStarter.start(activity, new Intent(activity, DaemonService.class));
    }
}
