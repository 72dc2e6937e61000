package com.vellalor.driver.utils;

import android.widget.Toast;

import com.vellalor.driver.global.App;

/** Toasts from any thread, shown on the main thread. */
public final class ToastUtils {

    private static volatile boolean sReplacePrevious = true;
    private static Toast sToast;

    private ToastUtils() {
    }

    /** replacePrevious: whether a new toast cancels the one still showing. */
    public static void init(boolean replacePrevious) {
        sReplacePrevious = replacePrevious;
    }

    public static void showShortToast(CharSequence text) {
        show(text, Toast.LENGTH_SHORT);
    }

    public static void showLongToast(CharSequence text) {
        show(text, Toast.LENGTH_LONG);
    }

    private static void show(CharSequence text, int duration) {
        if (text == null) return;
        ThreadUtils.runOnUiThread(() -> {
            if (sReplacePrevious && sToast != null) sToast.cancel();
            sToast = Toast.makeText(App.get(), text, duration);
            sToast.show();
        });
    }
}
