package com.vellalor.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Build;

/** Starting, stopping and unbinding services without crashing the caller. */
public final class ServiceUtils {

    private ServiceUtils() {
    }

    /**
     * Starts the service; if the system refuses a background start (Android 8+), starts it as a
     * foreground service instead (the app's services post their notification when started).
     */
    public static void startServiceSafely(Context context, Intent intent) {
        if (context == null || intent == null) return;
        try {
            context.startService(intent);
        } catch (IllegalStateException e) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                try {
                    context.startForegroundService(intent);
                } catch (IllegalStateException fgError) {
                    fgError.printStackTrace();
                }
            } else {
                e.printStackTrace();
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
    }

    /** Unbinds; a connection that is not bound is ignored. */
    public static void unbindSafely(Context context, ServiceConnection connection) {
        if (context == null || connection == null) return;
        try {
            context.unbindService(connection);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    public static boolean stopService(Context context, Class<?> cls) {
        if (context == null || cls == null) return false;
        return context.stopService(new Intent(context, cls));
    }
}
