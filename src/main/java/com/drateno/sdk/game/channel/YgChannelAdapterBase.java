/*
 * Describes one distribution channel: the SIM operator id it matches, its fallback priority and
 * the classes of its basic, community and SMS pay adapters. Each adapter is built by reflection on
 * first request and then cached in this instance. Because the factory builds its channel array
 * once, every caller shares the same adapters.
 */
package com.drateno.sdk.game.channel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.view.ViewGroup;

import com.drateno.sdk.game.Drateno4GameSplashActivity;
import com.drateno.sdk.game.basic.YgBasicAdapterBase;
import com.drateno.sdk.game.community.YgCommunityAdapterBase;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;

public abstract class YgChannelAdapterBase {
	private YgBasicAdapterBase basicAdapter;
	private YgCommunityAdapterBase communityAdapter;
	private YgSmsPayAdapterBase smsPayAdapter;

	public abstract String getChannelName();

	public abstract void applicationInit(Context context, Application app);

	public abstract boolean showChannelLogo(Activity activity, ViewGroup gameLayout,
			Drateno4GameSplashActivity.ShowListener listener);

	public abstract int getIdOfOperator();

	public abstract int getNoMatchPriority();

	public abstract Class<?> getCommunityAdapterClass();

	public abstract Class<?> getPayAdapterClass();

	public abstract Class<?> getBasicAdapterClass();

	/**
	 * Only the basic adapter gets init, and it receives the context of the first request; later
	 * contexts are not used.
	 */
	public YgBasicAdapterBase getBasicAdapter(Context context) {
		if (basicAdapter == null) {
			basicAdapter = (YgBasicAdapterBase) newAdapter(getBasicAdapterClass());
			basicAdapter.init(context);
		}
		return basicAdapter;
	}

	public YgCommunityAdapterBase getCommunityAdapter(Context context) {
		if (communityAdapter == null) {
			communityAdapter = (YgCommunityAdapterBase) newAdapter(getCommunityAdapterClass());
		}
		return communityAdapter;
	}

	public YgSmsPayAdapterBase getSmsPayAdapter(Context context) {
		if (smsPayAdapter == null) {
			smsPayAdapter = (YgSmsPayAdapterBase) newAdapter(getPayAdapterClass());
		}
		return smsPayAdapter;
	}

	/**
	 * The class needs a no-argument constructor; a missing, inaccessible or throwing one surfaces
	 * as IllegalStateException, while a class of the wrong type fails at the caller's cast.
	 */
	private static Object newAdapter(Class<?> adapterClass) {
		try {
			return adapterClass.getDeclaredConstructor().newInstance();
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
