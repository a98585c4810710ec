/*
 * Starts the game through UnityHost and checks the screens it opens, in order: the splash screen
 * first, then the billing open screen. It also checks that Drateno4GameBasic and the game's own
 * getInstance both point at the started activity. The static lists are cleared first because they
 * outlive earlier tests.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;
import com.drateno.sdk.game.Drateno4GameBasic;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartTest
{
	@Test
	public void startsAndResumesTheGameActivity() throws Exception {
		UnityPlayer.messages.clear();
		UnityHost.opened.clear();
		skizgfmainActivity game = UnityHost.start().get();
		assertEquals(Arrays.asList("com.drateno.sdk.game.Drateno4GameSplashActivity",
				"cn.cmgame.billing.api.GameOpenActivity"), UnityHost.opened);
		assertEquals(game, Drateno4GameBasic.getInstance().getCurrentActivity());
		assertEquals(game, skizgfmainActivity.getInstance());
		assertTrue(UnityPlayer.messages.contains("GameState.getHasDuihuanma(true)"));
		assertTrue(UnityPlayer.messages.contains("GameState.getTime5(off)"));
	}
}
