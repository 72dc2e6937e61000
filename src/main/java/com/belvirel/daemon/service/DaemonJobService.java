/*
 * Each run of the periodic job starts DaemonService through ServiceStarter, which uses a
 * foreground start from Android O.
 */
package com.belvirel.daemon.service;

import android.annotation.TargetApi;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.os.Build;

import com.belvirel.daemon.utils.ServiceStarter;

/**
 * The periodic job JobManager schedules: each run (re)starts DaemonService and finishes at once.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public class DaemonJobService extends JobService {

    @Override
    public boolean onStartJob(JobParameters params) {
        ServiceStarter.start(this, new Intent(this, DaemonService.class));
        // Returning false tells the scheduler the work is already done, so jobFinished is never
        // called.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        return false;
    }
}
