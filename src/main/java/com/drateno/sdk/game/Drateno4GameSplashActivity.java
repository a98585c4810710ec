/*
 * Shows the channel logo at launch: an empty FrameLayout becomes the content view and the current
 * channel adapter draws into it; when showChannelLogo returns false the screen closes straight
 * away.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.os.Bundle;
import android.widget.FrameLayout;

import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

public class Drateno4GameSplashActivity extends Activity
{
	public interface ShowListener {
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		FrameLayout layout = new FrameLayout(this);
		setContentView(layout);
		if (!YgChannelAdapterFactory.getInstance().getCurChannelAdapter(this)
				.showChannelLogo(this, layout, new ShowListener() {})) {
			finish();
		}
	}
}
