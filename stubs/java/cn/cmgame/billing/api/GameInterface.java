package cn.cmgame.billing.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.Uri;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for China Mobile's billing SDK: answers unpaid unless a test lets billing succeed. */
public class GameInterface
{
	public interface GameExitCallback {
		void onConfirmExit();

		void onCancelExit();
	}

	public interface IPayCallback {
		void onResult(int resultCode, String resultMsg, Object obj);
	}

	public static final int BILLING_SUCCESS = 1;
	public static final int BILLING_FAILED = 0;
	public static boolean billingSucceeds = false;
	public static boolean musicEnabled = true;
	public static int initializeCount = 0;
	public static final List<String> asked = new ArrayList<>();
	private static final Set<String> activated = new HashSet<>();

	public static void initializeApp(Activity activity) {
		initializeCount++;
	}

	public static boolean isMusicEnabled() {
		return musicEnabled;
	}

	public static void doScreenShotShare(Context context, Uri uri) {
		asked.add("share " + uri);
	}

	public static void viewMoreGames(Activity activity) {
		asked.add("moreGames");
	}

	public static boolean getActivateFlag(String feeId) {
		return activated.contains(feeId);
	}

	public static void doBilling(Activity activity, boolean useSms, boolean isRepeated, String feeId,
			String cpParam, IPayCallback callback) {
		asked.add("billing " + feeId);
		if (!billingSucceeds) {
			callback.onResult(BILLING_FAILED, "unpaid", BILLING_FAILED);
			return;
		}
		if (!isRepeated) {
			activated.add(feeId);
		}
		callback.onResult(BILLING_SUCCESS, "paid", BILLING_SUCCESS);
	}

	public static void exit(Activity activity, final GameExitCallback callback) {
		new AlertDialog.Builder(activity).setMessage("exit?")
				.setPositiveButton("confirm", (dialog, which) -> callback.onConfirmExit())
				.setNegativeButton("cancel", (dialog, which) -> callback.onCancelExit())
				.show();
	}
}
