package com.vellalor.driver.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.PowerManager;

import com.vellalor.driver.global.App;

/** Phone calls, and the wake lock that keeps the CPU running during an order. */
public final class PhoneUtils {

    private static PowerManager.WakeLock sWakeLock;

    private PhoneUtils() {
    }

    /** Calls the number directly (ACTION_CALL); falls back to the dialler if calling is refused. */
    public static void call(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) return;
        try {
            start(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + phoneNumber.trim())));
        } catch (SecurityException e) {
            dial(phoneNumber);
        }
    }

    /** Opens the dialler with the number filled in (ACTION_DIAL). */
    public static void dial(String phoneNumber) {
        if (phoneNumber == null || phoneNumber.trim().isEmpty()) return;
        start(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber.trim())));
    }

    private static void start(Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            App.get().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.showShortToast("无法拨打电话");
        }
    }

    /** Holds a partial wake lock until {@link #releaseWakeLock()}; a second call keeps the one held. */
    public static synchronized void acquireWakeLock() {
        if (sWakeLock != null && sWakeLock.isHeld()) return;
        PowerManager pm = (PowerManager) App.get().getSystemService(Context.POWER_SERVICE);
        if (pm == null) return;
        sWakeLock = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "driver:order");
        sWakeLock.setReferenceCounted(false);
        sWakeLock.acquire();
    }

    public static synchronized void releaseWakeLock() {
        if (sWakeLock != null && sWakeLock.isHeld()) sWakeLock.release();
        sWakeLock = null;
    }
}
