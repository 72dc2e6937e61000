/*
 * Wraps a helper and activity as an ActionCallback; when the dialog fires, onAction calls
 * WhiteListHelper.access$4300 with both and the dialog, doing nothing else itself.
 */
package com.belvirel.daemon.whitelist;

import android.app.Activity;

import com.belvirel.daemon.whitelist.dialog.ActionCallback;
import com.belvirel.daemon.whitelist.dialog.CustomDialog;

final class h implements ActionCallback {
	private final WhiteListHelper helper;
	private final Activity activity;

	private h(WhiteListHelper helper, Activity activity) {
		this.helper = helper;
		this.activity = activity;
	}

	public static ActionCallback create(WhiteListHelper helper, Activity activity) {
		return new h(helper, activity);
	}

	@Override
	public void onAction(CustomDialog dialog) {
		WhiteListHelper.access$4300(this.helper, this.activity, dialog);
	}
}
