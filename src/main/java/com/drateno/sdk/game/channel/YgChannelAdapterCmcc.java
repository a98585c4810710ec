/*
 * Describes the cmcc channel. It loads a native library once at application start and replaces the
 * splash logo with the billing library's opening activity. It also names the basic, community and
 * SMS pay adapter classes for this channel, returning Class objects rather than instances.
 */
package com.drateno.sdk.game.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;

import com.drateno.sdk.game.Drateno4GameSplashActivity;
import com.drateno.sdk.game.basic.YgBasicAdapterCMCC;
import com.drateno.sdk.game.community.YgCommunityAdapterCMCC;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterCMCC;

public class YgChannelAdapterCmcc extends YgChannelAdapterBase {
	private static String TAG = YgChannelAdapterCmcc.class.getSimpleName();
	private boolean isInited = false;
	
	public static final String GAME_CHANNEL_NAME = "cmcc";

	@Override
	public String getChannelName() {
		return GAME_CHANNEL_NAME;
	}
	@Override
	public void applicationInit(Context context, Application app) {
		// isInited is set only after loadLibrary returns, so a load that throws
		// UnsatisfiedLinkError leaves it false and a later call tries again.
		if (isInited) {
			return;
		}
		Log.i(TAG, "CMCC SO BEFORE");
		System.loadLibrary("megjb");
		isInited = true;
		Log.i(TAG, "CMCC SO AFTER");
	}
	
	@Override
	public boolean showChannelLogo(Activity activity, ViewGroup gameLayout,
			Drateno4GameSplashActivity.ShowListener listener) {
		Intent intent = new Intent();
		intent.setClassName(activity,
				"cn.cmgame.billing.api.GameOpenActivity");
		activity.startActivity(intent);
		// The splash activity is finished at once, so the opening activity replaces it instead of
		// stacking above it.
		activity.finish();
		return true;
		
	}
	
	@Override
	public int getIdOfOperator() {
		return 1;
	}
	@Override
	public int getNoMatchPriority() {
		return 96;
	}
	@Override
	public Class<?> getCommunityAdapterClass() {
		return YgCommunityAdapterCMCC.class;
	}
	@Override
	public Class<?> getPayAdapterClass() {
		return YgSmsPayAdapterCMCC.class;
	}
	@Override
	public Class<?> getBasicAdapterClass() {
		return YgBasicAdapterCMCC.class;
	}
}
