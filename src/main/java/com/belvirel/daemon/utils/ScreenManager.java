package com.belvirel.daemon.utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;

import com.belvirel.daemon.activity.SinglePixelActivity;

import java.lang.ref.WeakReference;

/**
 * The one-pixel trick: while the screen is off a 1x1 px activity is kept in front so the process
 * counts as foreground; it is finished as soon as the screen comes back on.
 */
public class ScreenManager {
    private static WeakReference<Activity> pixelActivity;

    private final Context context;

    private ScreenManager(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public static ScreenManager create(Activity activity) {
        return new ScreenManager(activity);
    }

    /** Called by SinglePixelActivity when it is created. */
    public static void setPixelActivity(Activity activity) {
        pixelActivity = new WeakReference<>(activity);
    }

    /** Called by SinglePixelActivity when it goes away; a newer instance stays registered. */
    public static void forgetPixelActivity(Activity activity) {
        if (pixelActivity != null && pixelActivity.get() == activity) {
            pixelActivity = null;
        }
    }

    public void onScreenOff() {
        Intent intent = new Intent(context, SinglePixelActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            e.printStackTrace();
        }
    }

    public void onScreenOn() {
        Activity activity = pixelActivity == null ? null : pixelActivity.get();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
        pixelActivity = null;
    }
}
