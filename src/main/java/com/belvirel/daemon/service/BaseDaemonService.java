/*
 * Keeps a started service running until the app's stop broadcast arrives. Each subclass registers
 * a receiver for ACTION_STOP in onCreate and stops itself by its own class when the broadcast
 * comes in; onDestroy unregisters that receiver and leaves the foreground. From Android O,
 * onStartCommand builds the shared notification and calls startForeground, because the service was
 * started with startForegroundService. It returns START_STICKY so the system recreates the service
 * after killing it. The stop intent is limited to this app's package only after DaemonInitializer
 * has been initialised.
 */
package com.belvirel.daemon.service;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.IBinder;

import com.belvirel.daemon.utils.DaemonInitializer;

/**
 * Base of the keep-alive services. Each one listens for the stop broadcast
 * ({@link #getStopIntent()}, sent by VellaLorDaemon.stopDaemon) and stops itself when it arrives.
 * Started with startForegroundService from Android O, so each one also goes foreground at once,
 * all sharing one notification.
 */
public abstract class BaseDaemonService extends Service {
    public static final String ACTION_STOP = "com.belvirel.daemon.action.STOP_DAEMON";
    /**
     * Every subclass posts under this one id, so each service that goes foreground reuses the same
     * notification slot instead of adding its own.
     */
    static final int NOTIFICATION_ID = 0x5A17;
    private static final String CHANNEL_ID = "daemon_keep_alive";

    private BroadcastReceiver stopReceiver;

    /** The broadcast that stops every daemon service; limited to this app when it is known. */
    public static Intent getStopIntent() {
        Intent intent = new Intent(ACTION_STOP);
        Application app = DaemonInitializer.getInstance().getApplication();
        // Before DaemonInitializer.init runs, no package is set on the intent.
        if (app != null) {
            intent.setPackage(app.getPackageName());
        }
        return intent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        stopReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Stops by runtime class, so one broadcast reaching several running subclasses
                // stops each one separately.
                stopService(new Intent(BaseDaemonService.this, BaseDaemonService.this.getClass()));
            }
        };
        // This runs in onCreate, before any onStartCommand, so a stop that arrives while the
        // service is still starting up is still caught.
        registerReceiver(stopReceiver, new IntentFilter(ACTION_STOP));
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            goForeground();
        }
        // The system may recreate the service with a null intent; this method never reads the
        // intent.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        if (stopReceiver != null) {
            // Unregistering a receiver that is not registered throws IllegalArgumentException; the
            // catch and the null reset make a repeated onDestroy harmless.
            try {
                unregisterReceiver(stopReceiver);
            } catch (IllegalArgumentException ignored) {
                // already gone
            }
            stopReceiver = null;
        }
        // Passing true also removes the notification.
        stopForeground(true);
        super.onDestroy();
    }

    /** Shows the keep-alive notification (icon from DaemonInitializer) and goes foreground. */
    protected void goForeground() {
        try {
            // If the system refuses startForeground, the error is only printed and the service
            // keeps running as a plain service.
            startForeground(NOTIFICATION_ID, buildNotification());
        } catch (RuntimeException e) {
            e.printStackTrace();
        }
    }

    private Notification buildNotification() {
        // setSmallIcon needs a nonzero resource, so the icon falls back in order: the configured
        // icon, then the app's own icon, then a system icon. With init(app, 0) and an app icon
        // set, the app icon is used.
        int icon = DaemonInitializer.getInstance().getIconRes();
        if (icon == 0) {
            icon = getApplicationInfo().icon;
        }
        if (icon == 0) {
            icon = android.R.drawable.stat_notify_sync;
        }
        CharSequence appName = getApplicationInfo().loadLabel(getPackageManager());
        Notification.Builder builder;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager nm = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
            if (nm != null) {
                // Creating a channel whose id already exists does not add a second one, so this
                // can run on every goForeground.
                nm.createNotificationChannel(new NotificationChannel(CHANNEL_ID, appName, NotificationManager.IMPORTANCE_LOW));
            }
            builder = new Notification.Builder(this, CHANNEL_ID);
        } else {
            builder = new Notification.Builder(this);
        }
        Intent launch = getPackageManager().getLaunchIntentForPackage(getPackageName());
        if (launch != null) {
            // When the app has no launcher activity, the notification gets no tap action.
            builder.setContentIntent(android.app.PendingIntent.getActivity(this, 0, launch,
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.M ? android.app.PendingIntent.FLAG_IMMUTABLE : 0));
        }
        return builder.setSmallIcon(icon)
                .setContentTitle(appName)
                .setContentText("正在运行")
                .setOngoing(true)
                .build();
    }
}
