/*
 * Wraps an Android Dialog built from the dialog_ios layout and exposes setters that write straight
 * into its views. The click handlers are attached once in the constructor and read the current
 * listener fields, so setPositive and setNegative may be called at any time, before or after show.
 * The NO button and separator are shown only while a negative listener is set. Once releaseRes
 * nulls the dialog, show, dismiss, isShowing and setCancelable stop acting on it.
 */
package com.vellalor.driver.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.vellalor.driver.R;

/**
 * iOS-style alert: title, subtitle, and an OK button with an optional NO button beside it
 * (divided by a separator). Built by iOSDialogBuilder; listeners are read at click time, and a
 * button without a listener does nothing. releaseRes() dismisses it and drops the listeners.
 */
public class iOSDialog {
    private Dialog dialog;
    private TextView titleView;
    private TextView subtitleView;
    private TextView okButton;
    private TextView cancelButton;
    private View separator;
    private iOSDialogClickListener positiveListener;
    private iOSDialogClickListener negativeListener;

    public iOSDialog(Context context, String title, String subtitle, boolean cancelable) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_ios);
        if (dialog.getWindow() != null) {
            // A transparent window background lets only the layout's own background show instead
            // of the default dialog frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        titleView = dialog.findViewById(R.id.title);
        subtitleView = dialog.findViewById(R.id.subtitle);
        okButton = dialog.findViewById(R.id.dialogButtonOK);
        cancelButton = dialog.findViewById(R.id.dialogButtonNO);
        separator = dialog.findViewById(R.id.separator);

        setTitle(title);
        setSubtitle(subtitle);
        setCancelable(cancelable);
        // The OK text stays bold whatever setPositive later sets.
        okButton.setTypeface(null, Typeface.BOLD);
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (positiveListener != null) {
                    positiveListener.onClick(iOSDialog.this);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (negativeListener != null) {
                    negativeListener.onClick(iOSDialog.this);
                }
            }
        });
        // No negative listener is set yet, so a freshly built dialog starts with the NO button and
        // separator hidden until setNegative supplies one.
        updateNegativeVisibility();
    }

    public void setPositive(String text, iOSDialogClickListener listener) {
        positiveListener = listener;
        if (okButton != null) {
            okButton.setText(text);
        }
    }

    /** A null listener hides the NO button and the separator. */
    public void setNegative(String text, iOSDialogClickListener listener) {
        negativeListener = listener;
        if (cancelButton != null) {
            cancelButton.setText(text);
        }
        updateNegativeVisibility();
    }

    public void setTitle(String title) {
        if (titleView != null) {
            titleView.setText(title);
            // A null or empty title hides the title line; the subtitle view stays visible even
            // when empty.
            titleView.setVisibility(title == null || title.isEmpty() ? View.GONE : View.VISIBLE);
        }
    }

    public void setSubtitle(String subtitle) {
        if (subtitleView != null) {
            subtitleView.setText(subtitle);
        }
    }

    public void setCancelable(boolean cancelable) {
        if (dialog != null) {
            dialog.setCancelable(cancelable);
        }
    }

    public void show() {
        // The isShowing checks make a repeated show or dismiss do nothing.
        if (dialog != null && !dialog.isShowing()) {
            dialog.show();
        }
    }

    public void dismiss() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public boolean isShowing() {
        return dialog != null && dialog.isShowing();
    }

    /** Dismisses the dialog and lets go of it and its listeners; later calls do nothing. */
    public void releaseRes() {
        // dismiss must run before the dialog field is nulled, because it reaches the window
        // through that field.
        dismiss();
        positiveListener = null;
        negativeListener = null;
        dialog = null;
    }

    private void updateNegativeVisibility() {
        // The button and separator share one visibility, so the separator never sits beside a
        // hidden button.
        int visibility = negativeListener == null ? View.GONE : View.VISIBLE;
        cancelButton.setVisibility(visibility);
        separator.setVisibility(visibility);
    }
}
