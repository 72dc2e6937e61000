/*
 * Wraps one runtime-registered receiver that forwards screen on, screen off and unlock broadcasts
 * to whichever listener is currently set. register installs the receiver only once, and a later
 * call just swaps the listener. unregister clears the listener first, then removes the receiver,
 * so a broadcast delivered during teardown finds no listener and is dropped.
 */
package com.belvirel.daemon.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Listens for screen on, screen off and user present (unlock) broadcasts. The receiver is
 * registered on the application context, so it outlives the activity that created this helper
 * until unregister() is called; unregister() may be called any number of times.
 */
public class ScreenReceiverUtil {
    private final Context context;
    private ScreenStateListener listener;
    private BroadcastReceiver receiver;

    public ScreenReceiverUtil(Context context) {
        Context app = context.getApplicationContext();
        this.context = app != null ? app : context;
    }

    public void register(ScreenStateListener listener) {
        // The listener is replaced even when a receiver already exists, so a second register
        // changes where events go without registering twice.
        this.listener = listener;
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // The listener is read when the broadcast is delivered, not when the receiver was
                // created, so after unregister or a swap, any broadcast still in the queue goes to
                // the current value or nowhere.
                ScreenStateListener l = ScreenReceiverUtil.this.listener;
                String action = intent.getAction();
                if (l == null || action == null) {
                    return;
                }
                switch (action) {
                    case Intent.ACTION_SCREEN_ON:
                        l.onScreenOn();
                        break;
                    case Intent.ACTION_SCREEN_OFF:
                        l.onScreenOff();
                        break;
                    case Intent.ACTION_USER_PRESENT:
                        l.onUserPresent();
                        break;
                    default:
                        break;
                }
            }
        };
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        // SCREEN_ON and SCREEN_OFF reach only receivers registered at runtime, not those declared
        // in the manifest, so this registration is the only way these events arrive.
        context.registerReceiver(receiver, filter);
    }

    public void unregister() {
        // Cleared even when no receiver exists, so unregister always stops delivery.
        listener = null;
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException ignored) {
            // already gone
        }
        receiver = null;
    }

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }
}
