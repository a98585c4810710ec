package cn.cmgame.billing.api;

import android.app.Activity;
import android.os.Bundle;

/** Stand-in for the billing SDK's opening screen: closes at once, back to the game. */
public class GameOpenActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		finish();
	}
}
