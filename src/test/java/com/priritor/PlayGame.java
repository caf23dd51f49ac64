/*
 * Plays one session by hand: it sets an IMSI, prints the mobile type, inits PayManager, orders
 * every index of PayConstants.GoodCODES, and then prints the catalogue through GameGPay, with
 * results printed by ShadowPayResultNativeListener.
 */
package com.priritor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.telephony.TelephonyManager;

import com.ralbevan.a.GamePayItem;
import com.ralbevan.c.GameGPay;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: Robolectric boots the app from the manifest, then this plays the game's part.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayGame {
	@Test
	public void play() {
		Activity game = Robolectric.buildActivity(Activity.class).setup().get();
		shadowOf((TelephonyManager) game.getSystemService(Context.TELEPHONY_SERVICE)).setSubscriberId("460011234567890");
		System.out.println("getMobileType = " + PayManager.getMobileType(game));
		PayManager.getInstance().init(game);
		// Each order answers through the shadow listener; with the unpaid billing stub the tests
		// expect payFail.
		for (int i = 0; i < PayConstants.GoodCODES.length; i++) {
			System.out.println("game -> order(" + i + ")");
			PayManager.getInstance().order(i);
		}
		// Lists the three stub catalogue items in insertion order.
		GameGPay.getAPI().listPayItems((status, items) -> {
			for (GamePayItem item : items) {
				System.out.println("pay item " + item.getId() + " costs " + item.getPrice());
			}
		});
	}
}
