package com.belvirel.daemon.whitelist.dialog;

/**
 * What a CustomDialog button does; the dialog is handed over so the action can dismiss it.
 */
public interface ActionCallback {
    void onAction(CustomDialog dialog);
}
