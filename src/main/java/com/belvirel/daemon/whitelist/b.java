/*
 * Adapts a dialog button to the whitelist helper: create keeps the helper and activity, and each
 * onAction passes both with the clicked dialog to WhiteListHelper.access$3100.
 */
package com.belvirel.daemon.whitelist;

import android.app.Activity;

import com.belvirel.daemon.whitelist.dialog.ActionCallback;
import com.belvirel.daemon.whitelist.dialog.CustomDialog;

final class b implements ActionCallback {
	private final WhiteListHelper helper;
	private final Activity activity;

	private b(WhiteListHelper helper, Activity activity) {
		this.helper = helper;
		this.activity = activity;
	}

	public static ActionCallback create(WhiteListHelper helper, Activity activity) {
		return new b(helper, activity);
	}

	@Override
	public void onAction(CustomDialog dialog) {
		WhiteListHelper.access$3100(this.helper, this.activity, dialog);
	}
}
