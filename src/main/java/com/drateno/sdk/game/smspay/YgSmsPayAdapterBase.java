/*
 * Base for a channel's SMS payment: subclasses pay, show the confirm tip and report paid state.
 * The static product table is parsed once from the drateno_sms_products.json asset and shared by
 * all instances.
 */
package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.content.Context;

import com.drateno.sdk.game.Drateno4GameApplication;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class YgSmsPayAdapterBase
{
	private static JSONObject products;

	public static JSONObject getProductInfo(String productId) {
		if (products == null) {
			// Runs on first use and needs the application context; if reading or parsing fails,
			// products stays null and the next call tries again.
			try (InputStream in = Drateno4GameApplication.getContext().getAssets().open("drateno_sms_products.json")) {
				products = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
			} catch (IOException | JSONException e) {
				throw new IllegalStateException(e);
			}
		}
		// Null when the product id is missing or does not map to a JSON object.
		return products.optJSONObject(productId);
	}

	public static String getProductFeeIdKey() {
		return "fee_id";
	}

	public static String getProductIsRepeatedKey() {
		return "is_repeated";
	}

	public boolean canAlertConfirmDialog(Activity activity, String productId) {
		return getProductInfo(productId) != null && !YgSmsPayUtils.isPaid(activity, productId);
	}

	public abstract void pay(Activity activity, String productId, Drateno4GameSmsPayListener listener);

	public abstract void showConfirmTip(Activity activity, String productId, YgIConfirmPayListener listener);

	public abstract boolean isPaid(Context context, String productId);
}
