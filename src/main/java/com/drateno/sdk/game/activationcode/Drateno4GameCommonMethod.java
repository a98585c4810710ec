/*
 * Runs a shared UI action chosen by type; only TYPE_ACTIVATION_CODE is handled, and any other type
 * returns without calling the listener.
 */
package com.drateno.sdk.game.activationcode;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.EditText;

import com.drateno.drateno_sdk_4_attach_duoku.R;
import com.drateno.stub.ActivationServer;

public class Drateno4GameCommonMethod
{
	public static final int TYPE_ACTIVATION_CODE = 1;

	public static void excuteCommonMethod(Activity activity, int type, String param,
			final Drateno4GameCommonMethodListener listener) {
		if (type != TYPE_ACTIVATION_CODE) {
			return;
		}
		final EditText input = new EditText(activity);
		// Yes trims the typed code and passes it to ActivationServer.redeem, answering state 1
		// when that returns true and 0 otherwise; No answers state 2.
		new AlertDialog.Builder(activity).setView(input)
				.setPositiveButton(R.string.drateno_string_dialog_btn_yes, (dialog, which) -> listener.callback(
						"{\"state\":" + (ActivationServer.redeem(input.getText().toString().trim()) ? 1 : 0) + "}"))
				.setNegativeButton(R.string.drateno_string_dialog_btn_no, (dialog, which) -> listener.callback("{\"state\":2}"))
				.show();
	}
}
