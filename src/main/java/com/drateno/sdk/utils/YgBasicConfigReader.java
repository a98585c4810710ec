/*
 * Lazily loads the drateno_basic_config.properties asset into one shared Properties object on the
 * first getInstance call, which needs the application context to exist.
 */
package com.drateno.sdk.utils;

import android.content.Context;

import com.drateno.sdk.game.Drateno4GameApplication;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class YgBasicConfigReader
{
	private static YgBasicConfigReader instance;
	private final Properties properties = new Properties();

	public static YgBasicConfigReader getInstance() {
		if (instance == null) {
			instance = new YgBasicConfigReader();
			try (InputStream in = Drateno4GameApplication.getContext().getAssets().open("drateno_basic_config.properties")) {
				instance.properties.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return instance;
	}

	public static boolean isContain(Context context, String key) {
		return getInstance().properties.containsKey(key);
	}

	/**
	 * Returns the live object, so any change made through it is seen by every later reader.
	 */
	public Properties getBasicConfigProperties() {
		return properties;
	}
}
