/*
 * Item codes that PayManager.order passes to the payment API by index.
 */
package com.priritor;

public class PayConstants {
	public static final String[] GoodCODES = {
		"B0CB9F77",
		"31792ED8",
		"3AB47101"
	};
}
