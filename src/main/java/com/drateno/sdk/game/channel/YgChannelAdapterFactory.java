/*
 * Chooses the channel adapter for the device's SIM operator from a fixed array: an exact
 * operator-id match wins at once, otherwise the adapter with the highest no-match priority. Each
 * lookup overwrites the exact-match flag that isSpecificPayChannelId reads.
 */
package com.drateno.sdk.game.channel;

import android.content.Context;
import android.telephony.TelephonyManager;

public class YgChannelAdapterFactory {
	private static final YgChannelAdapterFactory instance = new YgChannelAdapterFactory();
	private final YgChannelAdapterBase[] adapters = { new YgChannelAdapterCmcc() };
	private boolean specificPayChannelId = false;

	public static YgChannelAdapterFactory getInstance() {
		return instance;
	}

	public YgChannelAdapterBase getCurChannelAdapter(Context context) {
		int operator = getOperator(context);
		YgChannelAdapterBase current = null;
		for (YgChannelAdapterBase adapter : adapters) {
			if (adapter.getIdOfOperator() == operator) {
				current = adapter;
				break;
			}
			// Strict > keeps the earlier adapter on a tie. E.g. A(id 1, priority 5) then B(id 2,
			// priority 9) with operator 3 gives B; with operator 1, A is returned at once.
			if (current == null || adapter.getNoMatchPriority() > current.getNoMatchPriority()) {
				current = adapter;
			}
		}
		specificPayChannelId = current.getIdOfOperator() == operator;
		return current;
	}

	public boolean isSpecificPayChannelId() {
		return specificPayChannelId;
	}

	private static int getOperator(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		// String.valueOf turns a null operator into the text "null", which falls to default
		// instead of making the switch throw; any unlisted or empty code gives 0.
		switch (String.valueOf(manager.getSimOperator())) {
		case "46000":
		case "46002":
		case "46007":
			return 1;
		case "46001":
			return 2;
		case "46003":
			return 3;
		default:
			return 0;
		}
	}
}
