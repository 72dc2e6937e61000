package com.vellalor.driver.utils;

import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.vellalor.driver.global.App;

/** The system location switch. */
public final class LocationUtils {

    private LocationUtils() {
    }

    /** Whether the GPS provider is switched on. */
    public static boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) App.get().getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    /** Opens the system location settings. */
    public static void openGpsSettings() {
        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        App.get().startActivity(intent);
    }
}
