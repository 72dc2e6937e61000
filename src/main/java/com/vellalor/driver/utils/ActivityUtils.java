/*
 * Tracks live activities in a list ordered by most recent creation or resume, fed by lifecycle
 * callbacks. It uses that list to find the foreground activity, finish activities and start new
 * ones. Readers work on a copy taken under the list's lock, so finishing activities while looping
 * cannot disturb the list.
 */
package com.vellalor.driver.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.vellalor.driver.global.App;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * Keeps the stack of live activities through Application.ActivityLifecycleCallbacks, newest last.
 * init(Application) registers the callbacks; every other member registers them on first use
 * (activities created before that are not seen).
 */
public final class ActivityUtils {

    /**
     * Guarded by its own monitor; each activity appears at most once, since moveToTop removes it
     * before appending.
     */
    private static final LinkedList<Activity> STACK = new LinkedList<>();
    private static Application sApp;

    private static final Application.ActivityLifecycleCallbacks CALLBACKS = new Application.ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            moveToTop(activity);
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            moveToTop(activity);
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            synchronized (STACK) {
                STACK.remove(activity);
            }
        }
    };

    private ActivityUtils() {
    }

    public static synchronized void init(Application app) {
        // A null or already-known app returns early so the callbacks are not registered twice; a
        // new app starts with an empty stack.
        if (app == null || app == sApp) return;
        sApp = app;
        synchronized (STACK) {
            STACK.clear();
        }
        app.registerActivityLifecycleCallbacks(CALLBACKS);
    }

    private static void ensureInit() {
        // If App.get() gives null, init returns early and the next call tries again.
        if (sApp == null) init(App.get());
    }

    private static void moveToTop(Activity activity) {
        synchronized (STACK) {
            STACK.remove(activity);
            STACK.addLast(activity);
        }
    }

    /**
     * Copying lets callers finish activities while onActivityDestroyed removes them from STACK.
     */
    private static List<Activity> snapshot() {
        ensureInit();
        synchronized (STACK) {
            return new ArrayList<>(STACK);
        }
    }

    /** The most recently created or resumed live activity, or null when there is none. */
    public static Activity getTopActivity() {
        List<Activity> list = snapshot();
        // Walks from the newest entry and skips finishing ones: with [A, B] and B finishing, A is
        // returned.
        for (int i = list.size() - 1; i >= 0; i--) {
            Activity activity = list.get(i);
            if (!activity.isFinishing()) return activity;
        }
        return null;
    }

    public static void finishAllActivities() {
        List<Activity> list = snapshot();
        // Newest first, so the activity on top is finished before those below it.
        for (int i = list.size() - 1; i >= 0; i--) {
            list.get(i).finish();
        }
    }

    public static void finishActivity(Class<? extends Activity> clz) {
        finishActivity(clz, false);
    }

    /** Finishes every live activity of that class; without the animation when isLoadAnim is false. */
    public static void finishActivity(Class<? extends Activity> clz, boolean isLoadAnim) {
        for (Activity activity : snapshot()) {
            if (activity.getClass().equals(clz)) {
                activity.finish();
                // overridePendingTransition(0, 0) right after finish turns off that activity's
                // exit animation.
                if (!isLoadAnim) activity.overridePendingTransition(0, 0);
            }
        }
    }

    /** Starts the activity from the top activity, or from the application with FLAG_ACTIVITY_NEW_TASK. */
    public static void startActivity(Class<? extends Activity> clz) {
        Activity top = getTopActivity();
        // With no live activity the application context is used, and it needs
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        Context context = top != null ? top : App.get();
        Intent intent = new Intent(context, clz);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
