package com.drateno.stub;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

/** Stand-in for the channel's push, ad and leaderboard services. */
public class ChannelServices
{
	public static final Set<String> tags = new TreeSet<>();
	public static String alias;
	public static int adsShown;
	public static final List<Integer> scores = new ArrayList<>();
	public static List<Integer> shownBoard;

	public static void setTagsAndAlias(Set<String> newTags, String newAlias) {
		tags.clear();
		tags.addAll(newTags);
		alias = newAlias;
	}

	public static void showAd() {
		System.out.println("ad #" + ++adsShown);
	}

	public static void submitScore(int score) {
		scores.add(score);
	}

	public static void showRankBoard() {
		shownBoard = new ArrayList<>(scores);
		shownBoard.sort(Collections.reverseOrder());
		System.out.println("rank board: " + shownBoard);
	}
}
