/*
 * Runs SMS payments on the cmcc channel through GameInterface.doBilling, using the product's JSON
 * entry for its fee id and repeat flag. A non-repeatable product that is already activated is
 * reported as canceled without billing. A successful one-time purchase is recorded locally through
 * YgSmsPayUtils.setPaid. isPaid asks the library's activation flag for the product's fee id.
 */
package com.drateno.sdk.game.smspay;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import cn.cmgame.billing.api.GameInterface;

import com.talaya.share.android.utils.YLog;
import com.drateno.sdk.game.Drateno4GameSmsPayListener;

import org.json.JSONObject;

public class YgSmsPayAdapterCMCC extends YgSmsPayAdapterBase
{
	private static final String TAG = "YgSmsPayAdapterCMCC";
	private static boolean needJudgeOrder = true;

	@Override
	public void pay(final Activity activity, String productId, final Drateno4GameSmsPayListener listener) {
		JSONObject info = getProductInfo(productId);
		if (info == null)
		{
			// A missing product only logs and returns, and the listener is never called.
			YLog.e(TAG, productId + " not exit");
			return;
		}

		String feeId = info.optString(getProductFeeIdKey());
		// An empty fee id is only logged, and billing still proceeds with it.
		if ((feeId == null) || (feeId.length() < 1))
		{
			YLog.e(TAG, "feeId is null");
		}
		final boolean isRepeat = info.optBoolean(getProductIsRepeatedKey());

		// Only one-time products are blocked; a repeatable product is billed again even if its fee
		// id is activated.
		if ((!isRepeat) && GameInterface.getActivateFlag(feeId))
		{
			if (listener != null) {
				listener.onCanceled();
			}
			return;
		}

		final String _productId = productId;
		GameInterface.IPayCallback callback = new GameInterface.IPayCallback()
		{
			@Override
			public void onResult(int resultCode, String resultMsg, Object obj) {
				String tip = "";
				switch (resultCode) {
				// Result codes 1 to 4 all take the success path unless obj reads "10", which only
				// sets a tip and skips onSuccess and setPaid.
				case 1:
				case 2:
				case 3:
				case 4:
					String oriCode = obj.toString();
					if ("10".equals(oriCode)) {
						tip = "短信发送超时";
						break;
					}
					if (!isRepeat) {
						YgSmsPayUtils.setPaid(activity, _productId);
					}
					if (listener != null) {
						listener.onSuccess();
					}
					tip = "支付成功";
					break;
				default:
					// Failure leaves tip empty, so no toast is shown.
					if (listener != null) {
						listener.onFailed();
					}
					break;
				}
				if (tip != null && tip.length() > 0) {
					Toast.makeText(activity, tip, Toast.LENGTH_SHORT).show();
				}
			}
		};

		if (activity == null)
		{
			Log.e(TAG, "activity == null");
		}
		if (feeId == null)
		{
			Log.e(TAG, "feeId == null");
		}
		GameInterface.doBilling(activity, true, isRepeat, feeId, null, callback);
	}

	@Override
	public void showConfirmTip(Activity activity, String productId, YgIConfirmPayListener listener) {
		if (canAlertConfirmDialog(activity, productId)) {
			if (listener != null) {
				listener.onResult(true);
			}
			return;
		}
		if (listener != null) {
			listener.onResult(false);
		}
	}
	@Override
	public boolean isPaid(Context context, String productId) {
		return GameInterface.getActivateFlag(getProductInfo(productId).optString(getProductFeeIdKey()));
	}
}
