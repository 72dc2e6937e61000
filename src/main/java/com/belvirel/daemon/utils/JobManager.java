/*
 * Registers a periodic JobScheduler job under a fixed id and cancels it by that same id. Both
 * methods return without doing anything below Lollipop or when the scheduler service is missing.
 */
package com.belvirel.daemon.utils;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

import com.belvirel.daemon.service.DaemonJobService;

/**
 * Schedules a periodic JobScheduler job (DaemonJobService) that restarts DaemonService if the
 * system killed it. Nothing happens before Lollipop. stop() may be called any number of times.
 */
public class JobManager {
    static final int JOB_ID = 0x5A18;
    /**
     * The 15 minutes equals the shortest period JobScheduler accepts from Android N; the scheduler
     * raises any shorter period to this value.
     */
    private static final long PERIOD_MS = 15 * 60 * 1000L;

    private final Context context;

    private JobManager(Context context) {
        Context app = context.getApplicationContext();
        // Keeping the application context means an Activity passed to create is not retained.
        this.context = app != null ? app : context;
    }

    public static JobManager create(Context context) {
        return new JobManager(context);
    }

    public void start() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler == null) {
            return;
        }
        // Because JOB_ID is fixed, calling start again replaces the pending job instead of adding
        // a second one.
        JobInfo job = new JobInfo.Builder(JOB_ID, new ComponentName(context, DaemonJobService.class))
                .setPeriodic(PERIOD_MS)
                .build();
        try {
            scheduler.schedule(job);
        } catch (IllegalArgumentException | SecurityException e) {
            e.printStackTrace();
        }
    }

    public void stop() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        JobScheduler scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (scheduler != null) {
            // Cancelling an id that has no job does nothing, which is why stop can be repeated.
            scheduler.cancel(JOB_ID);
        }
    }
}
