/*
 * Collects the settings for an iOSDialog in fields and applies them in build, where title,
 * subtitle and cancelable go to the constructor and the button texts and listeners go through
 * setPositive and setNegative. Each build creates a new dialog from the current fields, so one
 * builder can produce several.
 */
package com.vellalor.driver.widget.dialog;

import android.content.Context;

/**
 * Builds an iOSDialog: iOSDialogBuilder(ctx).setTitle(..).setSubtitle(..).setCancelable(..)
 * .setPositiveListener(text, l).setNegativeListener(text, l).build().
 */
public class iOSDialogBuilder {
    private final Context context;
    private String title;
    private String subtitle;
    private boolean cancelable = true;
    /**
     * Default OK label, used when setPositiveListener is never called.
     */
    private String positiveText = "确定";
    private iOSDialogClickListener positiveListener;
    private String negativeText;
    private iOSDialogClickListener negativeListener;

    public iOSDialogBuilder(Context context) {
        this.context = context;
    }

    public iOSDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public iOSDialogBuilder setSubtitle(String subtitle) {
        this.subtitle = subtitle;
        return this;
    }

    public iOSDialogBuilder setCancelable(boolean cancelable) {
        this.cancelable = cancelable;
        return this;
    }

    public iOSDialogBuilder setPositiveListener(String text, iOSDialogClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public iOSDialogBuilder setNegativeListener(String text, iOSDialogClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    public iOSDialog build() {
        iOSDialog dialog = new iOSDialog(context, title, subtitle, cancelable);
        dialog.setPositive(positiveText, positiveListener);
        // setNegative runs even when no negative listener was given, which keeps the NO button
        // hidden.
        dialog.setNegative(negativeText, negativeListener);
        return dialog;
    }
}
