package com.vellalor.driver.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * In-app signals by name: callbacks registered for a key run, on the main thread, whenever that
 * key is called.
 */
public final class FreeSync {

    /** A callback for one key; value is what the caller passed ("" when it passed none). */
    public interface FreeSyncCallback<T> {
        void onCall(String key, T value);
    }

    private static final FreeSync DEFAULT = new FreeSync();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<String, List<Entry>> calls = new HashMap<>();

    private static final class Entry {
        final FreeSyncCallback<?> callback;
        final boolean once;

        Entry(FreeSyncCallback<?> callback, boolean once) {
            this.callback = callback;
            this.once = once;
        }
    }

    public static FreeSync defaultFreeSync() {
        return DEFAULT;
    }

    public synchronized void addCall(String key, FreeSyncCallback<?> callback) {
        add(key, callback, false);
    }

    /** Adds a callback that is removed after its first call. */
    public synchronized void addOneCallOnly(String key, FreeSyncCallback<?> callback) {
        add(key, callback, true);
    }

    private void add(String key, FreeSyncCallback<?> callback, boolean once) {
        if (key == null || callback == null) return;
        List<Entry> list = calls.get(key);
        if (list == null) {
            list = new ArrayList<>();
            calls.put(key, list);
        }
        list.add(new Entry(callback, once));
    }

    /** Removes every callback of the key. */
    public synchronized void removeCall(String key) {
        calls.remove(key);
    }

    public void call(String key) {
        call(key, "");
    }

    /** Runs the key's callbacks with the value: at once on the main thread, else posted to it. */
    public void call(String key, Object value) {
        final List<Entry> targets = new ArrayList<>();
        synchronized (this) {
            List<Entry> list = calls.get(key);
            if (list == null) return;
            targets.addAll(list);
            List<Entry> kept = new ArrayList<>();
            for (Entry e : list) if (!e.once) kept.add(e);
            if (kept.isEmpty()) calls.remove(key); else calls.put(key, kept);
        }
        Runnable run = () -> {
            for (Entry e : targets) deliver(e.callback, key, value);
        };
        if (Looper.myLooper() == Looper.getMainLooper()) run.run(); else main.post(run);
    }

    @SuppressWarnings("unchecked")
    private static void deliver(FreeSyncCallback<?> callback, String key, Object value) {
        ((FreeSyncCallback<Object>) callback).onCall(key, value);
    }
}
