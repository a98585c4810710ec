/*
 * Connects the game's basic services to the cmgame GameInterface library: the exit dialog,
 * screenshot sharing, music state and one-time library initialization. The exit dialog appears
 * only on the specific pay channel when SMS pay is supported, and its answer goes to the inherited
 * confirm or cancel handlers. A stored user music choice takes precedence over the library's own
 * setting.
 */
package com.drateno.sdk.game.basic;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;

import cn.cmgame.billing.api.GameInterface;

import com.talaya.share.android.utils.YoSharedPreferences;
import com.drateno.sdk.game.Drateno4GameBasic;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

public class YgBasicAdapterCMCC extends YgBasicAdapterBase
{
	private static final String TAG = YgBasicAdapterCMCC.class.getSimpleName();

	private long initStartTime = 0;
	private boolean isInited = false;

	@Override
	public void init(Context activity) {
		super.init(activity);
	}

	@Override
	public boolean isIniting() {
		// Returns true only within 2000 ms after a positive initStartTime; for example, a start of
		// 10000 and a now of 11500 give a span of 1500 and true, while a zero start always gives
		// false.
		if (initStartTime > 0) {
			long timeSpan = System.currentTimeMillis()
					- initStartTime;
			if (timeSpan < 2000) {
				return true;
			}
		}
		return false;
	}
	
	@Override
	public boolean exitGame(Activity activity,
			final Drateno4GameBasic.Drateno4GameExitListener listener) {
		// Returns false when the library dialog takes over, so the caller should wait for the
		// callback rather than exit at once.
		boolean continueExit = true;
		if (YgChannelAdapterFactory.getInstance().isSpecificPayChannelId() && isSupportSmsPay()) {
			continueExit = false;
			GameInterface.exit(activity, new GameInterface.GameExitCallback() {
				@Override
				public void onConfirmExit() {
					onGameConfirmExit(listener);
				}

				@Override
				public void onCancelExit() {
					onGameCancleExit(listener);
				}
			});
		}
		return continueExit;
	}
	@Override
	public void share(Context activity, Uri uri) {
		GameInterface.doScreenShotShare(activity, uri);
	}
	@Override
	public boolean isMusic()
	{
		String value = YoSharedPreferences.getSharedPre(
				Drateno4GameBasic.getInstance().getContext(), "Drateno_4_game_Music",
				"isSetMusic", "false");
		boolean isSetMusic = Boolean.parseBoolean(value);
		// Parsing treats anything but "true" as false, so with no stored choice the library's own
		// music setting decides.
		if (!isSetMusic)
		{
			return GameInterface.isMusicEnabled();
		}
		String isMusicAvailable = YoSharedPreferences.getSharedPre(
				Drateno4GameBasic.getInstance().getContext(), "Drateno_4_game_Music",
				"isMusicAvailable", "false");
		return Boolean.parseBoolean(isMusicAvailable);
	}
	
	@Override
	public void onResume(Activity activity) {
		super.onResume(activity);
		if (!isInited) {
			// The flag is set before the checks, so a first resume with a null activity or without
			// SMS pay never leads to initialization on a later resume.
			isInited = true;
			if (activity != null && isSupportSmsPay()) {
				GameInterface.initializeApp(activity);
			}
		}
	}
	
	@Override
	public void destroy(Activity activity) {
		super.destroy(activity);
	}
}
