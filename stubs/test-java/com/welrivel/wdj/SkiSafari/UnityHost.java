package com.welrivel.wdj.SkiSafari;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

/** Stand-in for the Unity host: starts the app as Android does and calls the game activity as the engine's scripts do. */
@RunWith(RobolectricTestRunner.class)
public class UnityHost
{
	public static final List<String> opened = new ArrayList<>();

	public static ActivityController<skizgfmainActivity> start() throws ClassNotFoundException {
		ShadowLog.getLogsForTag("YgChannelAdapterCmcc").forEach(log -> System.out.println("log: " + log.msg));
		ActivityController<skizgfmainActivity> game = Robolectric.buildActivity(skizgfmainActivity.class).setup().pause();
		for (Intent next; (next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null;) {
			System.out.println("open " + next.getComponent().getClassName());
			opened.add(next.getComponent().getShortClassName());
			Robolectric.buildActivity(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup();
		}
		return game.resume();
	}

	@Test
	public void run() throws Exception {
		skizgfmainActivity game = start().get();
		for (String call : System.getProperty("calls", "").split(";")) {
			if (call.isEmpty()) {
				continue;
			}
			String[] parts = call.split(":", 2);
			String[] args = parts.length > 1 ? parts[1].split(",") : new String[0];
			for (Method method : skizgfmainActivity.class.getMethods()) {
				if (method.getName().equals(parts[0]) && method.getParameterCount() == args.length) {
					Object[] values = new Object[args.length];
					for (int i = 0; i < args.length; i++) {
						values[i] = method.getParameterTypes()[i] == int.class ? Integer.parseInt(args[i]) : args[i];
					}
					System.out.println("call " + call + " -> " + method.invoke(game, values));
					ShadowLooper.idleMainLooper();
				}
			}
		}
	}
}
