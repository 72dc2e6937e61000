package com.vellalor.driver.widget.dialog;

/**
 * A button of an iOSDialog; the dialog is handed over so the action can dismiss it.
 */
public interface iOSDialogClickListener {
    void onClick(iOSDialog dialog);
}
