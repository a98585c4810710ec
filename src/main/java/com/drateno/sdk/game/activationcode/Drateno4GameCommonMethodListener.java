/*
 * Receives the JSON result string of a common method call.
 */
package com.drateno.sdk.game.activationcode;

public interface Drateno4GameCommonMethodListener
{
	void callback(String value);
}
