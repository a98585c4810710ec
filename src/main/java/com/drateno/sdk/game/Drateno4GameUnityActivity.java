/*
 * Game host activity that reports its lifecycle to Drateno4GameBasic and opens the splash screen
 * on a fresh start only; a null savedInstanceState means the activity was not recreated, so the
 * logo does not reappear after recreation.
 */
package com.drateno.sdk.game;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

public class Drateno4GameUnityActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Drateno4GameBasic.getInstance().onCreate(this);
		if (savedInstanceState == null) {
			startActivity(new Intent(this, Drateno4GameSplashActivity.class));
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		Drateno4GameBasic.getInstance().onResume(this);
	}

	@Override
	protected void onDestroy() {
		Drateno4GameBasic.getInstance().onDestroy(this);
		super.onDestroy();
	}
}
