/*
 * Builds a dialog from the dialog_alerts layout with a title, subtitle and one or two text
 * buttons. The constructor finds the views, applies text and styling, then wires the button
 * listeners, which look up positiveListener or negativeListener on each click. The cancel button
 * and separator are hidden at show time unless a non-null negative callback was set. Both button
 * setters dismiss the dialog, so they belong before show.
 */
package com.belvirel.daemon.whitelist.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.TextView;

import com.belvirel.daemon.R;

/**
 * 自定义弹框
 */
public class CustomDialog {
    private Dialog dialog;
    private TextView titleView;
    private TextView subtitleView;
    private TextView okButton;
    private TextView cancelButton;
    private View separator;
    /**
     * Stays false until setNegativeButton gets a non-null callback; show never re-hides the views
     * once it is true.
     */
    private boolean secondaryShown = false;
    /**
     * Package-private so the click listeners in this package can read the current callbacks on
     * every click.
     */
    ActionCallback positiveListener;
    ActionCallback negativeListener;

    public CustomDialog(Context context, String title, String subtitle, boolean okBold, Typeface titleTypeface, boolean isCancelable) {
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_alerts);
        // getWindow may return null, so the transparent background replaces the default window
        // background only when a window exists.
        if (dialog.getWindow() != null) {
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Must precede the setters below, which write into the views this looks up; listeners are
        // bound last.
        bindViews();

        dialog.setCancelable(isCancelable);
        setTitle(title);
        setSubtitle(subtitle);
        setOkBold(okBold);
        setTypeface(titleTypeface);
        bindListeners();
    }

    public void setPositiveButton(String text, ActionCallback callback) {
        this.positiveListener = callback;
        // Dismisses any showing dialog, so configuring a button while visible closes it until show
        // is called again.
        dismiss();
        setOkText(text);
    }

    public void setNegativeButton(String text, ActionCallback callback) {
        // A null callback leaves the cancel button text unchanged and, unless set earlier, hidden.
        if (callback == null) {
            return;
        }
        this.negativeListener = callback;
        dismiss();
        secondaryShown = true;
        setCancelText(text);
    }

    public void show() {
        // Hides only; a dialog already given a negative callback keeps both views visible.
        if (!secondaryShown) {
            cancelButton.setVisibility(View.GONE);
            separator.setVisibility(View.GONE);
        }
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setSubtitle(String msg) {
        subtitleView.setText(msg);
    }

    private void setOkText(String title) {
        okButton.setText(title);
    }

    private void setCancelText(String title) {
        cancelButton.setText(title);
    }

    private void setOkBold(boolean isBold) {
        // The constructor runs this before setTypeface, so a non-null titleTypeface then replaces
        // the OK button's typeface and its bold or normal style.
        if (isBold) {
            okButton.setTypeface(null, Typeface.BOLD);
        } else {
            okButton.setTypeface(null, Typeface.NORMAL);
        }
    }

    private void setTypeface(Typeface titleTypeface) {
        // With null, every view keeps its existing typeface.
        if (titleTypeface != null) {
            titleView.setTypeface(titleTypeface);
            subtitleView.setTypeface(titleTypeface);
            okButton.setTypeface(titleTypeface);
            cancelButton.setTypeface(titleTypeface);
        }
    }

    private void bindViews() {
        titleView = dialog.findViewById(R.id.title);
        subtitleView = dialog.findViewById(R.id.subtitle);
        okButton = dialog.findViewById(R.id.dialogButtonOK);
        cancelButton = dialog.findViewById(R.id.dialogButtonNO);
        separator = dialog.findViewById(R.id.separator);
    }

    private void bindListeners() {
        okButton.setOnClickListener(OkClickListener.create(this));
        cancelButton.setOnClickListener(CancelClickListener.create(this));
    }
}
