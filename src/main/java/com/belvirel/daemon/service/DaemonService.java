package com.belvirel.daemon.service;

import android.content.Intent;

/**
 * The foreground keep-alive service: holds the notification for as long as the daemon runs.
 */
public class DaemonService extends BaseDaemonService {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);
        goForeground();
        return START_STICKY;
    }
}
