/*
 * Forwards an OK-button click to the dialog's positiveListener as it stands at click time; a null
 * listener ignores the click, and nothing here dismisses the dialog.
 */
package com.belvirel.daemon.whitelist.dialog;

import android.view.View;

final class OkClickListener implements View.OnClickListener {
	private final CustomDialog dialog;

	private OkClickListener(CustomDialog dialog) {
		this.dialog = dialog;
	}

	public static View.OnClickListener create(CustomDialog dialog) {
		return new OkClickListener(dialog);
	}

	@Override
	public void onClick(View view) {
		ActionCallback callback = this.dialog.positiveListener;
		if(callback != null) {
			callback.onAction(this.dialog);
		}
	}
}
