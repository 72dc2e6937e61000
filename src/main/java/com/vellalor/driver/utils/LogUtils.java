/*
 * Writes debug messages through android.util.Log behind one global switch. The switch can only be
 * changed by a Builder, and only when its create() runs.
 */
package com.vellalor.driver.utils;

import android.util.Log;

/**
 * Debug log. Logging is on until a Builder with setLogSwitch(false) is created
 * ({@code LogUtils.getBuilder().setLogSwitch(false).create()}).
 */
public final class LogUtils {

    private static final String DEFAULT_TAG = "driver";
    /**
     * The field is volatile, so a switch set by create() on one thread is seen by logging calls on
     * any other thread.
     */
    private static volatile boolean sLogSwitch = true;

    private LogUtils() {
    }

    public static Builder getBuilder() {
        return new Builder();
    }

    public static void d(Object msg) {
        d(DEFAULT_TAG, msg);
    }

    public static void d(String tag, Object msg) {
        if (!sLogSwitch) return;
        // A null tag falls back to the default tag. String.valueOf turns a null message into the
        // text "null" rather than throwing.
        Log.d(tag == null ? DEFAULT_TAG : tag, String.valueOf(msg));
    }

    public static final class Builder {
        private boolean logSwitch = true;

        public Builder setLogSwitch(boolean logSwitch) {
            this.logSwitch = logSwitch;
            return this;
        }

        /** Applies the settings. */
        public void create() {
            sLogSwitch = logSwitch;
        }
    }
}
