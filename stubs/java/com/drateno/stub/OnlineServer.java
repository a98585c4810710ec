package com.drateno.stub;

import java.io.FileInputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/** Stand-in for the analytics and online-config server: keeps the events, serves stubs/online_config.properties. */
public class OnlineServer
{
	public static final List<String> events = new ArrayList<>();
	private static Properties config;

	public static void onEvent(String name, Map<String, Object> data) {
		System.out.println("analytics event " + name + " " + data);
		events.add(name + " " + data);
	}

	public static String getConfigParam(String key) {
		return config().getProperty(key);
	}

	public static void setConfigParam(String key, String value) {
		if (value == null) {
			config().remove(key);
		} else {
			config().setProperty(key, value);
		}
	}

	private static Properties config() {
		if (config == null) {
			config = new Properties();
			try (FileInputStream in = new FileInputStream("stubs/online_config.properties")) {
				config.load(in);
			} catch (IOException e) {
				throw new IllegalStateException(e);
			}
		}
		return config;
	}
}
