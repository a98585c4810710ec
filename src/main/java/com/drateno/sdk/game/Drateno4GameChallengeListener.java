/*
 * Passed to community adapters; it declares no callbacks.
 */
package com.drateno.sdk.game;

public interface Drateno4GameChallengeListener
{
}
