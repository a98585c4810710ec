/*
 * Receives whether a confirm tip allows the product to be paid for.
 */
package com.drateno.sdk.game.smspay;

public interface YgIConfirmPayListener
{
	void onResult(boolean canPay);
}
