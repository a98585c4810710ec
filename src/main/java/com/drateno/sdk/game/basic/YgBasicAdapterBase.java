/*
 * Base for a channel's basic services: lifecycle hooks with empty defaults, exit handling, sharing
 * and music state. In Drateno4AttachUtils, a true result from exitGame makes the caller show its
 * own confirm dialog, while false leaves the prompt to the adapter.
 */
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.telephony.TelephonyManager;

import com.drateno.sdk.game.Drateno4GameBasic;

public abstract class YgBasicAdapterBase
{
	public void init(Context context) {
	}

	public void onResume(Activity activity) {
	}

	public void destroy(Activity activity) {
	}

	public abstract boolean isIniting();

	public abstract boolean exitGame(Activity activity, Drateno4GameBasic.Drateno4GameExitListener listener);

	public abstract void share(Context activity, Uri uri);

	public abstract boolean isMusic();

	/**
	 * Needs Drateno4GameApplication.onCreate to have run, since the context comes from there; true
	 * only when the SIM state is ready.
	 */
	public boolean isSupportSmsPay() {
		Context context = Drateno4GameBasic.getInstance().getContext();
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		return manager.getSimState() == TelephonyManager.SIM_STATE_READY;
	}

	protected void onGameConfirmExit(Drateno4GameBasic.Drateno4GameExitListener listener) {
		listener.onExit(true);
	}

	protected void onGameCancleExit(Drateno4GameBasic.Drateno4GameExitListener listener) {
		listener.onExit(false);
	}
}
