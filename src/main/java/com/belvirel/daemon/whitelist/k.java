/*
 * Keeps the helper and activity from create and, whenever the dialog reports an action, calls
 * WhiteListHelper.access$3200 with them and that dialog.
 */
package com.belvirel.daemon.whitelist;

import android.app.Activity;

import com.belvirel.daemon.whitelist.dialog.ActionCallback;
import com.belvirel.daemon.whitelist.dialog.CustomDialog;

final class k implements ActionCallback {
	private final WhiteListHelper helper;
	private final Activity activity;

	private k(WhiteListHelper helper, Activity activity) {
		this.helper = helper;
		this.activity = activity;
	}

	public static ActionCallback create(WhiteListHelper helper, Activity activity) {
		return new k(helper, activity);
	}

	@Override
	public void onAction(CustomDialog dialog) {
		WhiteListHelper.access$3200(this.helper, this.activity, dialog);
	}
}
