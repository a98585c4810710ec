/*
 * Community adapter for the cmcc channel. Only showMoreGamesPage reaches the billing library,
 * through GameInterface.viewMoreGames. The score, rank, challenge, achievement, page and listener
 * methods have empty bodies and return without effect.
 */
package com.drateno.sdk.game.community;

import android.app.Activity;

import cn.cmgame.billing.api.GameInterface;

import com.drateno.sdk.game.Drateno4GameChallengeListener;

public class YgCommunityAdapterCMCC extends YgCommunityAdapterBase
{
	private static final String TAG = YgCommunityAdapterCMCC.class
			.getSimpleName();

	/**
	 * leaderboardID and score are ignored, and nothing is submitted on this channel.
	 */
	@Override
	public void submitScore(Activity activity, String leaderboardID,
			int score) {
	}

	@Override
	public void showRankPage(Activity activity, String leaderboardID) {
	}

	private void submitChallengeScore(Activity activity, String leaderboardID,
			int score) {
	}
	
	private void errorCorrection(Activity activity) {
	}
	
	@Override
	public void notifyChallengeOver(Activity activity,
			String leaderboardID, int score) {
		// Keeps errorCorrection ahead of submitChallengeScore; both private helpers have empty
		// bodies, so the call has no effect.
		errorCorrection(activity);
		submitChallengeScore(activity, leaderboardID, score);
	}
	
	@Override
	public void notifyChallengeStart(Activity activity, String leaderboardID) {
	}
	
	@Override
	public void showMoreGamesPage(Activity activity) {
		GameInterface.viewMoreGames(activity);
	}
	@Override
	public void openAchievement(Activity activity, String achievement) {
	}
	
	@Override
	public void showAchievementPage(Activity activity) {
	}
	@Override
	public void showCirclePage(Activity activity) {
	}
	@Override
	public void showRecommendGamePage(Activity activity) {
	}
	
	@Override
	public void showCommunity(Activity activity) {
	}
	@Override
	public void showFriendPage(Activity activity) {
	}
	@Override
	public void showPKPage(Activity activity) {
	}
	
	@Override
	public void setChallengeListener(Drateno4GameChallengeListener listener) {
	}
}
