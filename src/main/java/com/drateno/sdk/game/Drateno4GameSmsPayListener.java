/*
 * Receives the outcome of a payment requested through YgSmsPayAdapterBase.pay.
 */
package com.drateno.sdk.game;

public interface Drateno4GameSmsPayListener
{
	void onSuccess();

	void onFailed();

	void onCanceled();
}
