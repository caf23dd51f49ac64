package com.priritor;

import java.util.ArrayList;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Stand-in for the game's native code, which implements PayResultNativeListener's native methods:
 * prints each result and keeps it for the tests to read.
 */
@Implements(PayResultNativeListener.class)
public class ShadowPayResultNativeListener {
	public static final List<String> results = new ArrayList<>();

	@Implementation
	protected void paySuccess(int index) {
		tell("paySuccess(" + index + ")");
	}

	@Implementation
	protected void payFail(int index) {
		tell("payFail(" + index + ")");
	}

	private static void tell(String result) {
		System.out.println("game <- " + result);
		results.add(result);
	}
}
