/*
 * Keeps a local record of one-time SMS purchases in the "sms_is_paid" preferences and answers
 * whether a product counts as paid. isPaid checks that record first and falls back to the current
 * channel's SMS pay adapter. setPaid writes the record after a successful payment.
 */
package com.drateno.sdk.game.smspay;

import android.content.Context;

import com.talaya.share.android.utils.YoSharedPreferences;
import com.drateno.sdk.game.channel.YgChannelAdapterBase;
import com.drateno.sdk.game.channel.YgChannelAdapterFactory;

import org.json.JSONObject;

public class YgSmsPayUtils {
    public static boolean isPaid(Context act, String productId) {
        boolean ret = false;
        String str = YoSharedPreferences.getSharedPre(act, "sms_is_paid", productId, null);
        if (str != null && str.length() > 0) {
            // Only the exact string "true" counts; any other stored value, or none, leaves ret
            // false.
            if ("true".equals(str)) {
                ret = true;
            } else {
                ret = false;
            }
        }

        JSONObject info = YgSmsPayAdapterBase.getProductInfo(productId);
        boolean isRepeat = false;
        if (info != null) {
            isRepeat = info.optBoolean(YgSmsPayAdapterBase.getProductIsRepeatedKey());
            // Repeatable products are never reported as paid, even with a stored "true". A
            // non-repeatable product without a local record is checked with the channel adapter,
            // while a stored "true" skips that call.
            if (isRepeat) {
                ret = false;
            } else if (!ret) {
                YgChannelAdapterFactory factory = YgChannelAdapterFactory.getInstance();
                YgChannelAdapterBase baseChannelAdapter = factory.getCurChannelAdapter(act);
                YgSmsPayAdapterBase adapterBase = baseChannelAdapter.getSmsPayAdapter(act);
                ret = adapterBase.isPaid(act, productId);
            }
        } else {
            System.err.println("product info not found.");
            ret = false;
        }
        return ret;
    }

    public static void setPaid(Context context, String productId) {
        JSONObject info = YgSmsPayAdapterBase.getProductInfo(productId);
        boolean isRepeat = false;
        // Missing product info leaves isRepeat false, so the record is still written.
        if (info != null) {
            isRepeat = info.optBoolean(YgSmsPayAdapterBase.getProductIsRepeatedKey());
        }
        if (!isRepeat) {
            YoSharedPreferences.setSharedPre(context, "sms_is_paid", productId, "true");
        }
    }
}
