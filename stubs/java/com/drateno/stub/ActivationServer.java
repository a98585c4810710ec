package com.drateno.stub;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the activation-code server: refuses every code but those a test adds, each redeemable once. */
public class ActivationServer
{
	private static final Set<String> codes = new HashSet<>();

	public static void addCode(String code) {
		codes.add(code);
	}

	public static boolean redeem(String code) {
		return codes.remove(code);
	}
}
