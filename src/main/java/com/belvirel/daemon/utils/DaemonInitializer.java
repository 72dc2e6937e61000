package com.belvirel.daemon.utils;

import android.app.Application;

/**
 * Holds what the keep-alive library was initialised with: the application and the icon its
 * foreground notification shows.
 */
public class DaemonInitializer {
    private static final DaemonInitializer INSTANCE = new DaemonInitializer();

    private Application application;
    private int iconRes;

    private DaemonInitializer() {
    }

    public static DaemonInitializer getInstance() {
        return INSTANCE;
    }

    public void init(Application application, int iconRes) {
        this.application = application;
        this.iconRes = iconRes;
    }

    /** Null until init has run. */
    public Application getApplication() {
        return application;
    }

    /** 0 until init has run; the services then fall back to the application's own icon. */
    public int getIconRes() {
        return iconRes;
    }
}
