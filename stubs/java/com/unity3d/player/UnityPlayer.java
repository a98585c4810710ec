package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the Unity engine's player: prints each message sent to the game's scripts and keeps it. */
public class UnityPlayer
{
	public static final List<String> messages = new ArrayList<>();

	public static void UnitySendMessage(String gameObject, String method, String value) {
		String message = gameObject + "." + method + "(" + value + ")";
		System.out.println("Unity <- " + message);
		messages.add(message);
	}
}
