/*
 * Forwards analytics events and online-config key lookups to OnlineServer unchanged, returning its
 * answer as is.
 */
package com.drateno.sdk.game.analytics;

import com.drateno.stub.OnlineServer;

import java.util.Map;

public class Yodo1Analytics
{
	public static void eventAnalytics(String eventName, Map<String, Object> data) {
		OnlineServer.onEvent(eventName, data);
	}

	public static String getOnlineConfigParams(String key) {
		return OnlineServer.getConfigParam(key);
	}
}
