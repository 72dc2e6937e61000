package com.vellalor.driver.utils;

import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.RxLifecycle;
import com.trello.rxlifecycle2.android.ActivityEvent;
import com.trello.rxlifecycle2.android.FragmentEvent;
import com.trello.rxlifecycle2.android.RxLifecycleAndroid;
import com.vellalor.driver.lifecycle.ActivityLifecycleable;
import com.vellalor.driver.lifecycle.FragmentLifecycleable;
import com.vellalor.driver.lifecycle.Lifecycleable;

import io.reactivex.Observable;

/**
 * Ends a stream with the life of an activity or fragment that provides its lifecycle events
 * ({@link Lifecycleable}): {@code .compose(RxLifecycleUtils.bindUntilEvent(activity, ActivityEvent.DESTROY))}.
 */
public final class RxLifecycleUtils {

    private RxLifecycleUtils() {
    }

    /** Completes the stream when the lifecycle emits that event. */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindUntilEvent(Lifecycleable<?> lifecycleable, Object event) {
        Observable<Object> events = (Observable<Object>) (Observable<?>) lifecycleable.provideLifecycleSubject();
        return RxLifecycle.bindUntilEvent(events, event);
    }

    /**
     * Completes the stream at the event matching the one it was bound in (created → destroyed,
     * started → stopped, resumed → paused, ...).
     */
    @SuppressWarnings("unchecked")
    public static <T> LifecycleTransformer<T> bindToLifecycle(Lifecycleable<?> lifecycleable) {
        if (lifecycleable instanceof ActivityLifecycleable) {
            return RxLifecycleAndroid.bindActivity((Observable<ActivityEvent>) (Observable<?>) lifecycleable.provideLifecycleSubject());
        }
        if (lifecycleable instanceof FragmentLifecycleable) {
            return RxLifecycleAndroid.bindFragment((Observable<FragmentEvent>) (Observable<?>) lifecycleable.provideLifecycleSubject());
        }
        throw new IllegalArgumentException("Lifecycleable is neither an activity nor a fragment lifecycle");
    }
}
