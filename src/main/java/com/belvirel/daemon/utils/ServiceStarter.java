package com.belvirel.daemon.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Build;

/**
 * Starts a keep-alive service: as a foreground service from Android O (the service then calls
 * startForeground), as a plain service before. A start the system refuses (background limits,
 * missing permission) is swallowed; it returns false then.
 */
public final class ServiceStarter {
    private ServiceStarter() {
    }

    public static boolean start(Context context, Intent intent) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            return true;
        } catch (IllegalStateException | SecurityException e) {
            e.printStackTrace();
            return false;
        }
    }
}
