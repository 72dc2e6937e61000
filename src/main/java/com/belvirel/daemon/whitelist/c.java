/*
 * Holds a WhiteListHelper and Activity from create and, when the dialog reports an action,
 * forwards them together with that dialog to WhiteListHelper.access$3800.
 */
package com.belvirel.daemon.whitelist;

import android.app.Activity;

import com.belvirel.daemon.whitelist.dialog.ActionCallback;
import com.belvirel.daemon.whitelist.dialog.CustomDialog;

final class c implements ActionCallback {
	private final WhiteListHelper helper;
	private final Activity activity;

	private c(WhiteListHelper helper, Activity activity) {
		this.helper = helper;
		this.activity = activity;
	}

	public static ActionCallback create(WhiteListHelper helper, Activity activity) {
		return new c(helper, activity);
	}

	@Override
	public void onAction(CustomDialog dialog) {
		WhiteListHelper.access$3800(this.helper, this.activity, dialog);
	}
}
