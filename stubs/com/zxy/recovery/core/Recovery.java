// Stand-in for Recovery (com.zxy.recovery.core, not served): holds the options App.kt sets; init
// installs no crash handler, so a crash is reported as it happens instead of restarting the app.
package com.zxy.recovery.core;

import android.app.Activity;
import android.content.Context;

/**
 * Stores every option on the single instance but never reads one; init is empty, so none of the
 * library's recovery, silent or debug behaviour happens.
 */
public class Recovery {
    public enum SilentMode {
        RECOVER_ACTIVITY_STACK
    }

    private static final Recovery INSTANCE = new Recovery();

    private boolean debug;
    private boolean recoverInBackground;
    private boolean recoverStack;
    private Class<? extends Activity> mainPage;
    private boolean recoverEnabled;
    private boolean silent;
    private SilentMode silentMode;

    private Recovery() {
    }

    public static Recovery getInstance() {
        return INSTANCE;
    }

    public Recovery debug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public Recovery recoverInBackground(boolean recoverInBackground) {
        this.recoverInBackground = recoverInBackground;
        return this;
    }

    public Recovery recoverStack(boolean recoverStack) {
        this.recoverStack = recoverStack;
        return this;
    }

    public Recovery mainPage(Class<? extends Activity> mainPage) {
        this.mainPage = mainPage;
        return this;
    }

    public Recovery recoverEnabled(boolean recoverEnabled) {
        this.recoverEnabled = recoverEnabled;
        return this;
    }

    public Recovery silent(boolean enabled, SilentMode mode) {
        this.silent = enabled;
        this.silentMode = mode;
        return this;
    }

    public void init(Context context) {
    }
}
