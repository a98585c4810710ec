/*
 * Robolectric tests of the channel adapter chosen on a started game activity: operator matching,
 * billing initialisation, calls forwarded to the billing API and the payment flow. JUnit builds a
 * fresh instance per test, so each test gets a new activity and a channel looked up with the
 * default SIM. Static flags in GameInterface that a test changes are restored by hand.
 */
package com.drateno.sdk.game.channel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.telephony.TelephonyManager;

import cn.cmgame.billing.api.GameInterface;

import com.drateno.sdk.game.Drateno4GameSmsPayListener;
import com.drateno.sdk.game.smspay.YgSmsPayAdapterBase;
import com.drateno.sdk.game.smspay.YgSmsPayUtils;
import com.talaya.share.android.utils.YoSharedPreferences;
import com.welrivel.wdj.SkiSafari.skizgfmainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CmccChannelTest
{
	private final ActivityController<skizgfmainActivity> controller = Robolectric.buildActivity(skizgfmainActivity.class).setup();
	private final Activity game = controller.get();
	private final YgChannelAdapterFactory factory = YgChannelAdapterFactory.getInstance();
	private final YgChannelAdapterBase channel = factory.getCurChannelAdapter(game);
	private final StringBuilder results = new StringBuilder();
	/**
	 * Appends one word per callback, so a single string comparison checks both the outcomes and
	 * their order.
	 */
	private final Drateno4GameSmsPayListener listener = new Drateno4GameSmsPayListener() {
		public void onSuccess() {
			results.append("success ");
		}

		public void onFailed() {
			results.append("failed ");
		}

		public void onCanceled() {
			results.append("canceled ");
		}
	};

	/**
	 * Turns the boolean given to onResult into "true" or "false"; the string stays empty if the
	 * listener is never called.
	 */
	private String confirmTip(String productId) {
		StringBuilder answer = new StringBuilder();
		channel.getSmsPayAdapter(game).showConfirmTip(game, productId, answer::append);
		return answer.toString();
	}

	@Test
	public void choosesTheAdapterBySimOperator() {
		assertTrue(channel instanceof YgChannelAdapterCmcc);
		// The default SIM operator matches no adapter, yet the only adapter is still returned
		// through the no-match branch.
		assertFalse(factory.isSpecificPayChannelId());
		shadowOf(game.getSystemService(TelephonyManager.class)).setSimOperator("46000");
		assertEquals(channel, factory.getCurChannelAdapter(game));
		assertTrue(factory.isSpecificPayChannelId());
	}

	@Test
	public void initialisesBillingOnceAndHandsOnToTheSdk() {
		// Setup has already resumed once; resuming again must not raise the expected
		// initialisation count above one.
		controller.pause().resume();
		assertEquals(1, GameInterface.initializeCount);
		// Cleared so the list holds only the two forwarded calls below.
		GameInterface.asked.clear();
		channel.getBasicAdapter(game).share(game, Uri.parse("file:///shot.png"));
		channel.getCommunityAdapter(game).showMoreGamesPage(game);
		assertEquals("[share file:///shot.png, moreGames]", GameInterface.asked.toString());
		GameInterface.musicEnabled = false;
		assertFalse(channel.getBasicAdapter(game).isMusic());
		// With both preference entries set to true, isMusic turns on even though the billing API
		// reports music off.
		YoSharedPreferences.setSharedPre(game, "Drateno_4_game_Music", "isSetMusic", "true");
		YoSharedPreferences.setSharedPre(game, "Drateno_4_game_Music", "isMusicAvailable", "true");
		assertTrue(channel.getBasicAdapter(game).isMusic());
		GameInterface.musicEnabled = true;
	}

	@Test
	public void paysThroughTheBillingSdk() {
		YgSmsPayAdapterBase pay = channel.getSmsPayAdapter(game);
		pay.pay(game, "no_such_product", listener);
		pay.pay(game, "unlock_all", listener);
		assertFalse(YgSmsPayUtils.isPaid(game, "unlock_all"));
		assertEquals("true", confirmTip("unlock_all"));
		assertEquals("false", confirmTip("no_such_product"));
		GameInterface.billingSucceeds = true;
		try {
			pay.pay(game, "unlock_all", listener);
			pay.pay(game, "unlock_all", listener);
			pay.pay(game, "coin_pack", listener);
			pay.pay(game, "coin_pack", listener);
		} finally {
			GameInterface.billingSucceeds = false;
		}
		// The sequence makes six pay calls but expects five callbacks, so one of the calls reports
		// nothing.
		assertEquals("failed success canceled success success ", results.toString());
		assertTrue(YgSmsPayUtils.isPaid(game, "unlock_all"));
		assertTrue(pay.isPaid(game, "unlock_all"));
		// coin_pack was bought twice yet is not recorded as paid; unlock_all now is, and its
		// confirm tip answers false.
		assertFalse(YgSmsPayUtils.isPaid(game, "coin_pack"));
		assertEquals("false", confirmTip("unlock_all"));
	}
}
