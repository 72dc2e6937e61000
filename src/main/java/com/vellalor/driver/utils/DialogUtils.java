package com.vellalor.driver.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

/** Prompts the user with a message. */
public final class DialogUtils {

    private DialogUtils() {
    }

    /**
     * Shows the message in a dialog with one OK button. Without a live activity to show it in, it
     * is shown as a toast instead; an empty message shows nothing.
     */
    public static void showPrompt(Context context, String message) {
        if (message == null || message.isEmpty()) return;
        if (context instanceof Activity && !((Activity) context).isFinishing()) {
            new AlertDialog.Builder(context)
                    .setMessage(message)
                    .setPositiveButton("确定", (dialog, which) -> dialog.dismiss())
                    .show();
        } else {
            ToastUtils.showShortToast(message);
        }
    }
}
