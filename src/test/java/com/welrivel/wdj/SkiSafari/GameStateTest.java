/*
 * Checks the Unity messages and switches the game reports under the shipped basic config and
 * online config, then under changed values. config is the live Properties held by
 * YgBasicConfigReader, and the online config is static too. Every change would therefore leak into
 * later tests, so restore puts the shipped values back after each test.
 */
package com.welrivel.wdj.SkiSafari;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.unity3d.player.UnityPlayer;
import com.drateno.sdk.utils.YgBasicConfigReader;
import com.drateno.stub.ChannelServices;
import com.drateno.stub.OnlineServer;

import java.util.Properties;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class GameStateTest
{
	private final Properties config = YgBasicConfigReader.getInstance().getBasicConfigProperties();

	private skizgfmainActivity game() {
		UnityPlayer.messages.clear();
		return Robolectric.buildActivity(skizgfmainActivity.class).setup().get();
	}

	@After
	public void restore() {
		config.setProperty("publish_channel_name", "wandoujia");
		config.setProperty("duoku", "true");
		config.remove("ktplay_appkey");
		OnlineServer.setConfigParam("ActivateCode_wandoujia", "on");
		OnlineServer.setConfigParam("Ski2AD_2_2_2_wandoujia", "on,market://details?id=ski2");
		OnlineServer.setConfigParam("ShowBaiduDuoku", "on");
		OnlineServer.setConfigParam("AdsTime_wandoujia_2.2.3", "on");
	}

	@Test
	public void answersTheScriptsOnTheShippedConfig() {
		skizgfmainActivity game = game();
		// Cleared again to drop the messages sent while the activity started.
		UnityPlayer.messages.clear();
		game.getHasKTPlay();
		game.getPublishChannelName();
		game.wdjAdInit();
		game.SendUmengEventGem("gem", 5);
		assertEquals("[GameState.getHasKT(false), Launcher.setPublishChannelName(wandoujia), "
				+ "GameState.setWdjIsOpen(true), GameState.setWdjTimeInterver(60)]", UnityPlayer.messages.toString());
		// OnlineServer stores each event as its name, a space and the map's text, so the pattern
		// looks for eventData=5 in the last event.
		assertTrue(OnlineServer.events.get(OnlineServer.events.size() - 1).matches("gem \\{.*eventData=5.*"));
		config.setProperty("ktplay_appkey", "key");
		game.getHasKTPlay();
		assertTrue(UnityPlayer.messages.contains("GameState.getHasKT(true)"));
	}

	@Test
	public void activationSwitchNeedsConfigAndOnlineOn() {
		skizgfmainActivity game = game();
		assertTrue(game.isShowActivationReward());
		OnlineServer.setConfigParam("ActivateCode_wandoujia", "off");
		assertFalse(game.isShowActivationReward());
		// Null removes the key, so a missing switch counts as off.
		OnlineServer.setConfigParam("ActivateCode_wandoujia", null);
		assertFalse(game.isShowActivationReward());
	}

	@Test
	public void resumeSendsChannelSwitches() {
		skizgfmainActivity game = game();
		UnityPlayer.messages.clear();
		OnlineServer.setConfigParam("Ski2AD_2_2_2_wandoujia", "off,http://a/b,c");
		game.isShowSki2Push();
		game.isShowSurPack();
		// The same call reports on for the default channel and off once channelName changes.
		game.channelName = "unicom3";
		game.isShowSurPack();
		assertEquals("[GameState.getSki2Push(off), GameState.getSki2Url(http://a/b,c), GameState.getSurPack(on), "
				+ "GameState.getSurPack(off)]", UnityPlayer.messages.toString());
		UnityPlayer.messages.clear();
		OnlineServer.setConfigParam("ShowBaiduDuoku", null);
		OnlineServer.setConfigParam("AdsTime_wandoujia_2.2.3", null);
		// With these switches removed or left bare, the assertions below expect Duoku and the ad
		// switch reported as false and no Ski2 message sent.
		OnlineServer.setConfigParam("Ski2AD_2_2_2_wandoujia", "on");
		game.channelName = "wandoujia";
		game.onResume();
		game.wdjAdInit();
		assertTrue(UnityPlayer.messages.contains("GameState.getHasDuoku(false)"));
		assertTrue(UnityPlayer.messages.contains("GameState.setWdjIsOpen(false)"));
		assertFalse(UnityPlayer.messages.toString().contains("getSki2"));
	}

	@Test
	public void otherChannelGetsPushTagsAndNoDuokuOrAds() {
		// Under a different channel name with no duoku key, the ad switch goes off, no Duoku
		// message is sent, and the push tags and alias are set instead.
		config.setProperty("publish_channel_name", "qihu360");
		config.remove("duoku");
		ChannelServices.tags.clear();
		game().wdjAdInit();
		assertTrue(UnityPlayer.messages.contains("GameState.setWdjIsOpen(false)"));
		assertFalse(UnityPlayer.messages.toString().contains("getHasDuoku"));
		assertEquals("明星游戏", ChannelServices.alias);
		assertEquals(5, ChannelServices.tags.size());
	}
}
