/*
 * Forwards error messages to android.util.Log.e with the given tag.
 */
package com.talaya.share.android.utils;

import android.util.Log;

public class YLog
{
	public static void e(String tag, String msg) {
		Log.e(tag, msg);
	}
}
