/*
 * Stores the application as a process-wide Context, then runs the SIM-selected channel adapter's
 * applicationInit; getContext returns null until onCreate has run.
 */
package com.drateno.sdk.game;

import android.app.Application;
import android.content.Context;

import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

public class Drateno4GameApplication extends Application
{
	private static Context context;

	public static Context getContext() {
		return context;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		context = this;
		YgChannelAdapterFactory.getInstance().getCurChannelAdapter(this).applicationInit(this, this);
	}
}
