/*
 * Requests groups of Android runtime permissions through RxPermissions, and every public method
 * feeds one private request routine. That routine turns the single combined answer into a success
 * or failure callback. It reports errors as failure, and, when a lifecycle is given, stops
 * listening at the destroy event of the activity or fragment.
 */
package com.vellalor.driver.utils;

import android.Manifest;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.vellalor.driver.lifecycle.Lifecycleable;

import io.reactivex.Observable;

/**
 * Asks for runtime permissions through RxPermissions and reports the answer to a
 * {@link RequestPermission}: success when all are granted, failure otherwise. The answer is
 * dropped once the asking activity or fragment is destroyed.
 */
public final class PermissionUtil {

    public interface RequestPermission {
        void onRequestPermissionSuccess();

        void onRequestPermissionFailure();
    }

    private PermissionUtil() {
    }

    /** Everything the app uses: location, phone state, camera, storage and calls. */
    public static void requestPermissionAll(RequestPermission listener, RxPermissions rxPermissions, Lifecycleable<?> lifecycleable) {
        // All seven permissions are asked for in one request, so success needs every one of them
        // granted.
        request(listener, rxPermissions, lifecycleable,
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CALL_PHONE);
    }

    public static void launchCamera(RequestPermission listener, RxPermissions rxPermissions, Lifecycleable<?> lifecycleable) {
        request(listener, rxPermissions, lifecycleable, Manifest.permission.CAMERA);
    }

    public static void externalStorage(RequestPermission listener, RxPermissions rxPermissions, Lifecycleable<?> lifecycleable) {
        request(listener, rxPermissions, lifecycleable,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    public static void callPhone(RequestPermission listener, RxPermissions rxPermissions, Lifecycleable<?> lifecycleable) {
        request(listener, rxPermissions, lifecycleable, Manifest.permission.CALL_PHONE);
    }

    @SuppressWarnings("unchecked")
    private static void request(RequestPermission listener, RxPermissions rxPermissions, Lifecycleable<?> lifecycleable, String... permissions) {
        // RxPermissions combines the listed permissions into one Boolean, which is true only when
        // each permission is granted.
        Observable<Boolean> answer = rxPermissions.request(permissions);
        if (lifecycleable != null) {
            // The lifecycle subject may emit ActivityEvent or FragmentEvent values. It is widened
            // to Object, so one filter can match the DESTROY of either kind.
            Observable<Object> events = (Observable<Object>) (Observable<?>) lifecycleable.provideLifecycleSubject();
            // takeUntil completes the stream at destroy, so neither callback runs after that. A
            // null lifecycleable leaves the answer with no cutoff.
            answer = answer.takeUntil(events.filter(e -> e == ActivityEvent.DESTROY || e == FragmentEvent.DESTROY));
        }
        answer.subscribe(granted -> {
            if (granted) {
                listener.onRequestPermissionSuccess();
            } else {
                listener.onRequestPermissionFailure();
            }
        }, error -> listener.onRequestPermissionFailure());
    }
}
