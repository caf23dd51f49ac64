/*
 * Robolectric tests for com.priritor.PayManager and app startup, run against the billing, ad and
 * OpenApi stubs. Each test gets a fresh Activity and an empty result list, and native callbacks
 * land in that list through ShadowPayResultNativeListener. The paid and not-ready cases swap the
 * billing singleton or the stub's ready flag by reflection.
 */
package com.priritor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.ralbevan.a.GamePayApi;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowTelephonyManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import shell.sdk.internal.init.SdkInitManager;

@RunWith(RobolectricTestRunner.class)
public class PayManagerTest {
	private Activity game;
	private ShadowTelephonyManager sim;

	@Before
	public void startGame() {
		// The list is static, so results from an earlier test would otherwise leak into this
		// test's assertions.
		ShadowPayResultNativeListener.results.clear();
		game = Robolectric.buildActivity(Activity.class).setup().get();
		// Shadowed so each test can set the IMSI and SIM operator.
		sim = shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE));
	}

	private boolean openApiStarted() {
		return !ShadowLog.getLogsForTag("OpenApi").isEmpty();
	}

	@Test
	public void appStartInitialisesPaySdkAndOpenApiOnlyForDomesticSim() {
		// The application is created before the test runs with no SIM operator set, so this checks
		// that startup made billing ready and ran OpenApi.
		assertTrue(SdkInitManager.getInstance().isReady());
		assertTrue("no SIM", openApiStarted());
		for (String operator : new String[] {"42001", "46000"}) {
			// Cleared on each pass so only this onCreate's OpenApi log counts: operator 42001
			// expects none, and 46000 expects one.
			ShadowLog.clear();
			sim.setSimOperator(operator);
			((candapp) RuntimeEnvironment.getApplication()).onCreate();
			assertEquals(operator, !operator.equals("42001"), openApiStarted());
		}
	}

	@Test
	public void initKeepsActivityAndLoadsInterstitial() {
		PayManager.getInstance().init(game);
		assertNotNull(PayManager.getInstance().interstitialAd);
	}

	@Test
	public void unpaidOrderShowsInterstitialAndFails() {
		PayManager.getInstance().init(game);
		PayManager.getInstance().order(2);
		assertEquals(List.of("payFail(2)"), ShadowPayResultNativeListener.results);
		assertEquals("show1111", ShadowLog.getLogsForTag("show").get(0).msg);
	}

	@Test
	public void paidOrderSucceeds() {
		vendor.sdk.core.payment.PayManager billing = vendor.sdk.core.payment.PayManager.getInstance();
		// Swaps in a singleton that reports status 0, the success code; finally restores the
		// unpaid stub for later tests, even if order throws.
		ReflectionHelpers.setStaticField(vendor.sdk.core.payment.PayManager.class, "instance", new vendor.sdk.core.payment.PayManager() {
			@Override
			public void startPay(Activity activity, String payItemId, GamePayApi.PayCallback callback) {
				callback.onResult(0, "paid");
			}
		});
		try {
			PayManager.getInstance().init(game);
			PayManager.getInstance().order(1);
		} finally {
			ReflectionHelpers.setStaticField(vendor.sdk.core.payment.PayManager.class, "instance", billing);
		}
		assertEquals(List.of("paySuccess(1)"), ShadowPayResultNativeListener.results);
	}

	@Test
	public void orderBeforeSdkReadyOnlyToasts() {
		// With the stub's ready flag off, the order is expected only to toast, with no native
		// callback.
		ReflectionHelpers.setField(SdkInitManager.getInstance(), "ready", false);
		PayManager.getInstance().init(game);
		PayManager.getInstance().order(0);
		assertEquals("Not initialized", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowPayResultNativeListener.results.isEmpty());
	}

	@Test
	public void mobileTypeFromImsiOrSimOperator() {
		// Rows are IMSI, SIM operator and expected type. A non-null IMSI decides alone, so
		// 310001234 with operator 46000 expects -1. With no IMSI the operator decides, yet 460001
		// expects -1 while 460071 expects 1.
		String[][] cases = {
			{"460001234", null, "1"}, {"460021234", null, "1"}, {"460071234", null, "1"},
			{"460011234", null, "2"}, {"460031234", null, "3"}, {"310001234", "46000", "-1"},
			{null, "46000", "1"}, {null, "46002", "1"}, {null, "460071", "1"}, {null, "46001", "2"},
			{null, "46003", "3"}, {null, "460001", "-1"}, {null, "", "-1"}};
		for (String[] c : cases) {
			sim.setSubscriberId(c[0]);
			sim.setSimOperator(c[1]);
			assertEquals(c[0] + "/" + c[1], Integer.parseInt(c[2]), PayManager.getMobileType(game));
		}
	}
}
