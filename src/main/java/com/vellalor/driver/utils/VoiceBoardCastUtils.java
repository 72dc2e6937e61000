package com.vellalor.driver.utils;

import android.content.Context;
import android.speech.tts.TextToSpeech;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Speaks announcements with the system TextToSpeech in Chinese. Texts given before the engine is
 * ready wait in order and are spoken once it is.
 */
public final class VoiceBoardCastUtils {

    private static volatile VoiceBoardCastUtils sInstance;

    private final TextToSpeech tts;
    private final List<String> pending = new ArrayList<>();
    private boolean ready;
    private int utterance;

    private VoiceBoardCastUtils(Context context) {
        tts = new TextToSpeech(context.getApplicationContext(), status -> onInit(status));
    }

    public static VoiceBoardCastUtils getInstance(Context context) {
        if (sInstance == null) {
            synchronized (VoiceBoardCastUtils.class) {
                if (sInstance == null) sInstance = new VoiceBoardCastUtils(context);
            }
        }
        return sInstance;
    }

    private synchronized void onInit(int status) {
        if (status != TextToSpeech.SUCCESS) {
            pending.clear();
            return;
        }
        tts.setLanguage(Locale.CHINA);
        ready = true;
        for (String text : pending) speak(text, TextToSpeech.QUEUE_ADD);
        pending.clear();
    }

    private synchronized void enqueue(String text, int queueMode) {
        if (text == null || text.isEmpty()) return;
        if (!ready) {
            if (queueMode == TextToSpeech.QUEUE_FLUSH) pending.clear();
            pending.add(text);
        } else {
            speak(text, queueMode);
        }
    }

    private void speak(String text, int queueMode) {
        tts.speak(text, queueMode, null, "driver" + (utterance++));
    }

    /** Interrupts whatever is being said and says this. */
    public void startSpeaking(String text) {
        enqueue(text, TextToSpeech.QUEUE_FLUSH);
    }

    /** Says this after everything already queued. */
    public void startSpeakingArray(String text) {
        enqueue(text, TextToSpeech.QUEUE_ADD);
    }

    /** Says this after everything queued, unless the same text is still waiting to be said. */
    public synchronized void startSpeakingSet(String text) {
        if (!ready && pending.contains(text)) return;
        enqueue(text, TextToSpeech.QUEUE_ADD);
    }

    /** Stops speaking and drops what is queued. */
    public synchronized void stopSpeaking() {
        pending.clear();
        if (ready) tts.stop();
    }
}
