/*
 * Static entry points the game calls for push tags, ads, score upload, the rank board and exiting.
 * Every method except exitGame hands straight to ChannelServices. exitGame first asks the current
 * channel's basic adapter, and shows its own yes/no dialog only when that call returns true.
 */
package com.drateno.attach.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import com.drateno.drateno_sdk_4_attach_duoku.R;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.stub.ChannelServices;

import java.util.Set;

public class Drateno4AttachUtils
{
	public static void setTagsAndAlias(Context context, Set<String> tags, String alias) {
		ChannelServices.setTagsAndAlias(tags, alias);
	}

	public static void showAd(Activity activity) {
		ChannelServices.showAd();
	}

	public static void uploadScores(Activity activity, int score) {
		ChannelServices.submitScore(score);
	}

	public static void showRankBoard(Activity activity) {
		ChannelServices.showRankBoard();
	}

	public static void exitGame(final Activity activity) {
		// Both exit paths share this listener, so only a positive answer finishes the activity and
		// a negative one leaves it running.
		final Drateno4GameBasic.Drateno4GameExitListener listener = confirmed -> {
			if (confirmed) {
				activity.finish();
			}
		};
		if (Drateno4GameBasic.getInstance().exitGame(activity, listener)) {
			new AlertDialog.Builder(activity).setMessage(R.string.drateno_string_dialog_exit_message)
					.setPositiveButton(R.string.drateno_string_dialog_btn_yes, (dialog, which) -> listener.onExit(true))
					.setNegativeButton(R.string.drateno_string_dialog_btn_no, (dialog, which) -> listener.onExit(false))
					.show();
		}
	}
}
