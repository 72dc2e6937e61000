/*
 * ActionCallback built by create from a helper and an activity; each onAction passes those two
 * plus the calling dialog to WhiteListHelper.access$4500.
 */
package com.belvirel.daemon.whitelist;

import android.app.Activity;

import com.belvirel.daemon.whitelist.dialog.ActionCallback;
import com.belvirel.daemon.whitelist.dialog.CustomDialog;

final class j implements ActionCallback {
	private final WhiteListHelper helper;
	private final Activity activity;

	private j(WhiteListHelper helper, Activity activity) {
		this.helper = helper;
		this.activity = activity;
	}

	public static ActionCallback create(WhiteListHelper helper, Activity activity) {
		return new j(helper, activity);
	}

	@Override
	public void onAction(CustomDialog dialog) {
		WhiteListHelper.access$4500(this.helper, this.activity, dialog);
	}
}
