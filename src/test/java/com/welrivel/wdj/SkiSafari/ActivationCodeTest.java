/*
 * Drives the activation-code dialog from the game's button and checks the toast text and Unity
 * messages that each answer produces, plus that the online switch can suppress the dialog.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.EditText;

import com.unity3d.player.UnityPlayer;
import com.drateno.stub.ActivationServer;
import com.drateno.stub.OnlineServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ActivationCodeTest
{
	private String enter(skizgfmainActivity game, String code, int button) {
		UnityPlayer.messages.clear();
		game.clickDuihuanMaButton();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		((EditText) shadowOf(dialog).getView()).setText(code);
		dialog.getButton(button).performClick();
		// Lets posted work such as the toast and the Unity messages run before they are read.
		ShadowLooper.idleMainLooper();
		return ShadowToast.getTextOfLatestToast() + UnityPlayer.messages;
	}

	@Test
	public void redeemsAnAddedCodeOnce() {
		skizgfmainActivity game = Robolectric.buildActivity(skizgfmainActivity.class).setup().get();
		ActivationServer.addCode("SKI-2024");
		assertEquals("兑换成功[GameState.successRes(seccess)]", enter(game, "SKI-2024", DialogInterface.BUTTON_POSITIVE));
		// The same code is refused a second time because redeem removes it on first use; a blank
		// entry is refused too.
		assertEquals("兑换失败[]", enter(game, "SKI-2024", DialogInterface.BUTTON_POSITIVE));
		assertEquals("兑换失败[]", enter(game, "", DialogInterface.BUTTON_POSITIVE));
		assertEquals("兑换取消[]", enter(game, "x", DialogInterface.BUTTON_NEGATIVE));
	}

	@Test
	public void noDialogWhenTheSwitchIsOff() {
		skizgfmainActivity game = Robolectric.buildActivity(skizgfmainActivity.class).setup().get();
		OnlineServer.setConfigParam("ActivateCode_wandoujia", "off");
		try {
			game.showActiveCode();
			assertNull(ShadowAlertDialog.getLatestDialog());
		} finally {
			// The online config is static, so the switch is put back even if the assertion fails.
			OnlineServer.setConfigParam("ActivateCode_wandoujia", "on");
		}
	}
}
