/*
 * Forwards a cancel-button click to the dialog's negativeListener, read at click time so a
 * callback set after binding still fires; with none set, the click does nothing.
 */
package com.belvirel.daemon.whitelist.dialog;

import android.view.View;

final class CancelClickListener implements View.OnClickListener {
	private final CustomDialog dialog;

	private CancelClickListener(CustomDialog dialog) {
		this.dialog = dialog;
	}

	public static View.OnClickListener create(CustomDialog dialog) {
		return new CancelClickListener(dialog);
	}

	@Override
	public void onClick(View view) {
		ActionCallback callback = this.dialog.negativeListener;
		if(callback != null) {
			callback.onAction(this.dialog);
		}
	}
}
