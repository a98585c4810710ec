/*
 * Process-wide singleton that the game activity feeds its lifecycle into: onCreate and onResume
 * remember the activity, and resume, destroy and exit go to the basic adapter of the channel
 * picked by YgChannelAdapterFactory. The adapter is looked up again on every call, so each call
 * re-reads the SIM operator, though the basic adapter itself is created and initialised once per
 * channel adapter.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.content.Context;

import com.drateno.sdk.game.basic.YgBasicAdapterBase;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;
import com.drateno.sdk.utils.YgBasicConfigReader;

public class Drateno4GameBasic
{
	private static final Drateno4GameBasic instance = new Drateno4GameBasic();
	private Activity currentActivity;

	public interface Drateno4GameExitListener {
		void onExit(boolean confirmed);
	}

	public static Drateno4GameBasic getInstance() {
		return instance;
	}

	public Context getContext() {
		return Drateno4GameApplication.getContext();
	}

	public Activity getCurrentActivity() {
		return currentActivity;
	}

	public String getPublishChannelName(Context context) {
		// Returns null when the key is absent from the basic config.
		return YgBasicConfigReader.getInstance().getBasicConfigProperties().getProperty("publish_channel_name");
	}

	private YgBasicAdapterBase getBasicAdapter(Context context) {
		return YgChannelAdapterFactory.getInstance().getCurChannelAdapter(context).getBasicAdapter(context);
	}

	public void onCreate(Activity activity) {
		currentActivity = activity;
	}

	public void onResume(Activity activity) {
		currentActivity = activity;
		getBasicAdapter(activity).onResume(activity);
	}

	public void onDestroy(Activity activity) {
		getBasicAdapter(activity).destroy(activity);
	}

	public boolean exitGame(Activity activity, Drateno4GameExitListener listener) {
		return getBasicAdapter(activity).exitGame(activity, listener);
	}
}
