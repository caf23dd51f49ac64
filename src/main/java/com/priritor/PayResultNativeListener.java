package com.priritor;

/**
 * Hands the result of an order to the game's native code, which implements these methods.
 */
public class PayResultNativeListener {
	public native void paySuccess(int index);

	public native void payFail(int index);
}
