package com.vellalor.driver.utils;

import android.os.Build;

import java.util.UUID;

/** Facts about the handset. */
public final class DeviceUtils {

    private DeviceUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    /**
     * An id built from the build fields of the handset, so the same model and build give the same
     * id; no permission is needed. The caller stores it once.
     */
    public static String getUniquePsuedoID() {
        String fields = Build.BOARD + Build.BRAND + Build.DEVICE + Build.HARDWARE + Build.ID
                + Build.MANUFACTURER + Build.MODEL + Build.PRODUCT + Build.FINGERPRINT;
        return UUID.nameUUIDFromBytes(fields.getBytes()).toString();
    }
}
