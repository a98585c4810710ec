/*
 * Checks the game's calls into Drateno4AttachUtils: ads, score upload and the rank board through
 * ChannelServices, and the two exit paths. With the default SIM the exit prompt is the
 * resource-text dialog; with a matching SIM operator it is the billing API's exit dialog instead.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.telephony.TelephonyManager;

import com.drateno.stub.ChannelServices;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AttachTest
{
	private final skizgfmainActivity game = Robolectric.buildActivity(skizgfmainActivity.class).setup().get();

	private AlertDialog exitDialog() {
		game.duokuExit();
		return (AlertDialog) ShadowAlertDialog.getLatestDialog();
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void showsAdsAndTheRankBoardBestFirst() {
		// The ad counter is static and may already be above zero, so the test checks only that it
		// rises by one.
		int shown = ChannelServices.adsShown;
		game.wdjAdShow();
		assertEquals(shown + 1, ChannelServices.adsShown);
		ChannelServices.scores.clear();
		game.wdjuploadScore("120");
		game.wdjuploadScore("300");
		// The board shown after the second upload holds both scores, highest first.
		assertEquals(Arrays.asList(300, 120), ChannelServices.shownBoard);
		// A non-numeric score throws before anything is submitted, which leaves two entries.
		assertThrows(NumberFormatException.class, () -> game.wdjuploadScore("12a"));
		assertEquals(2, ChannelServices.scores.size());
	}

	@Test
	public void exitDialogFinishesOnYesOnly() {
		AlertDialog dialog = exitDialog();
		assertEquals("确定要退出游戏吗？", shadowOf(dialog).getMessage());
		assertEquals("确定", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		// A fresh dialog is needed because clicking a button dismissed the first one.
		click(exitDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}

	@Test
	public void chinaMobileSimShowsTheBillingExitDialog() {
		shadowOf(game.getSystemService(TelephonyManager.class)).setSimOperator("46000");
		AlertDialog dialog = exitDialog();
		assertEquals("exit?", shadowOf(dialog).getMessage());
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(game.isFinishing());
		click(exitDialog(), DialogInterface.BUTTON_POSITIVE);
		assertTrue(game.isFinishing());
	}
}
