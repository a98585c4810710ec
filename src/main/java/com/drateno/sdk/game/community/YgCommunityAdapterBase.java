/*
 * Contract that every channel's community adapter fills in: score submission and rank pages keyed
 * by a leaderboard ID, challenge start and end notices, achievements and several browsing pages.
 * Instances come from YgChannelAdapterBase.getCommunityAdapter, which builds the class named by
 * getCommunityAdapterClass through its no-argument constructor and calls no init step.
 */
package com.drateno.sdk.game.community;

import android.app.Activity;

import com.drateno.sdk.game.Drateno4GameChallengeListener;

public abstract class YgCommunityAdapterBase
{
	public abstract void submitScore(Activity activity, String leaderboardID, int score);

	public abstract void showRankPage(Activity activity, String leaderboardID);

	public abstract void notifyChallengeOver(Activity activity, String leaderboardID, int score);

	public abstract void notifyChallengeStart(Activity activity, String leaderboardID);

	public abstract void showMoreGamesPage(Activity activity);

	public abstract void openAchievement(Activity activity, String achievement);

	public abstract void showAchievementPage(Activity activity);

	public abstract void showCirclePage(Activity activity);

	public abstract void showRecommendGamePage(Activity activity);

	public abstract void showCommunity(Activity activity);

	public abstract void showFriendPage(Activity activity);

	public abstract void showPKPage(Activity activity);

	public abstract void setChallengeListener(Drateno4GameChallengeListener listener);
}
