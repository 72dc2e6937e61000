package com.vellalor.driver.utils;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.vellalor.driver.global.App;

/** Plays one raw sound at a time (a new ring stops the one playing). */
public final class MediaPlayUtils {

    private static final MediaPlayUtils INSTANCE = new MediaPlayUtils();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;

    private MediaPlayUtils() {
    }

    public static MediaPlayUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Plays the raw resource, looping until {@link #stopRing()} when loop is true; otherwise the
     * listener (if any) is called when it ends. A sound that cannot be played counts as ended at
     * once, so a listener still runs (posted to the main thread, with a null player).
     */
    public synchronized void playRing(int rawResId, boolean loop, MediaPlayer.OnCompletionListener listener) {
        stopRing();
        MediaPlayer mp = MediaPlayer.create(App.get(), rawResId);
        if (mp == null) {
            if (listener != null && !loop) mainHandler.post(() -> listener.onCompletion(null));
            return;
        }
        player = mp;
        mp.setLooping(loop);
        mp.setOnCompletionListener(done -> {
            synchronized (MediaPlayUtils.this) {
                if (player == done) {
                    player = null;
                    done.release();
                }
            }
            if (listener != null) listener.onCompletion(done);
        });
        mp.start();
    }

    /** Stops and releases the sound playing, if any. */
    public synchronized void stopRing() {
        MediaPlayer mp = player;
        player = null;
        if (mp == null) return;
        try {
            mp.stop();
        } catch (IllegalStateException ignored) {
        }
        mp.release();
    }
}
