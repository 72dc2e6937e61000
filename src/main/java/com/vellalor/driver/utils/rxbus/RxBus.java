/*
 * Delivers posted events by type through one shared serialized PublishSubject. Each subscribe()
 * filters the stream to the callback's event class, moves delivery to the main thread and stores
 * the Disposable under its owner object. unregister() disposes all of that owner's subscriptions.
 * Events posted while nobody is subscribed are lost, because a PublishSubject does not replay
 * them.
 */
package com.vellalor.driver.utils.rxbus;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * In-app event bus. {@code subscribe(owner, new Callback<T>() {...})} receives every posted event
 * that is a T (T is read from the callback's class), on the main thread, until
 * {@code unregister(owner)}.
 */
public final class RxBus {

    /** Receives the events of type T; subclass it with the concrete type. */
    public abstract static class Callback<T> {
        public abstract void onEvent(T t);
    }

    private static final RxBus DEFAULT = new RxBus();

    /**
     * Serialized so that post() can be called from several threads at once without breaking the
     * subject's one-at-a-time emission rule.
     */
    private final Subject<Object> bus = PublishSubject.create().toSerialized();
    /**
     * Keyed by the owner's equals/hashCode, and one owner may hold many subscriptions; every
     * access synchronizes on this map.
     */
    private final Map<Object, List<Disposable>> subscriptions = new HashMap<>();

    public static RxBus getDefault() {
        return DEFAULT;
    }

    public void post(Object event) {
        // Null is skipped because RxJava 2 rejects null items.
        if (event != null) bus.onNext(event);
    }

    @SuppressWarnings("unchecked")
    public <T> void subscribe(Object subscriber, final Callback<T> callback) {
        final Class<?> type = eventType(callback);
        Disposable d = bus.filter(type::isInstance)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(event -> callback.onEvent((T) event));
        synchronized (subscriptions) {
            List<Disposable> list = subscriptions.get(subscriber);
            if (list == null) {
                list = new ArrayList<>();
                subscriptions.put(subscriber, list);
            }
            list.add(d);
        }
    }

    /** Stops every callback subscribed with this owner. */
    public void unregister(Object subscriber) {
        List<Disposable> list;
        synchronized (subscriptions) {
            list = subscriptions.remove(subscriber);
        }
        if (list != null) for (Disposable d : list) d.dispose();
    }

    private static Class<?> eventType(Callback<?> callback) {
        Class<?> c = callback.getClass();
        while (c != null && c.getSuperclass() != Callback.class) c = c.getSuperclass();
        if (c != null) {
            Type t = c.getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                Type arg = ((ParameterizedType) t).getActualTypeArguments()[0];
                // For Callback<List<String>> the raw List is used, so any List event matches.
                if (arg instanceof ParameterizedType) arg = ((ParameterizedType) arg).getRawType();
                if (arg instanceof Class) return (Class<?>) arg;
            }
        }
        // Falls back to Object when T is not a concrete class, such as a type variable, so that
        // callback receives every event.
        return Object.class;
    }
}
