/*
 * Checks that GameGPay's API reaches the billing stub and passes its answers on. Each callback
 * appends to answers, which is compared once at the end, so the expected order holds only if every
 * callback runs before its call returns.
 */
package com.ralbevan.c;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.ralbevan.a.GamePayApi;
import com.ralbevan.a.GamePayItem;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameGPayTest {
    private final GamePayApi api = GameGPay.getAPI();
    private final List<Object> answers = new ArrayList<>();

    @Test
    public void callsReachBillingAndAnswerTheirCallbacks() {
        Activity game = Robolectric.buildActivity(Activity.class).setup().get();
        api.initSdk((Application) RuntimeEnvironment.getApplication(), "iap", (status, msg) -> answers.add(status));
        // The third item is 3AB47101 because the stub's catalogue keeps insertion order.
        api.listPayItems((status, items) -> answers.add(status + " " + items.size() + " " + items.get(2).getId()));
        // B0CB9F77 is a known item, yet it still fails because the stub never takes payment;
        // "nope" fails as unknown.
        api.pay(game, "B0CB9F77", (status, msg) -> answers.add(status != 0));
        api.pay(game, "nope", (status, msg) -> answers.add(status != 0));
        api.getPayItem("31792ED8", (status, item) -> answers.add(status + " " + item.getId()));
        api.getPayItem("nope", (status, item) -> answers.add(status != 0 && item == null));
        assertEquals(List.of(0, "0 3 3AB47101", true, true, "0 31792ED8", true), answers);
    }

    @Test
    public void payItemReadsItsKeysVerifiesAndClearsPrice() {
        api.getPayItem("31792ED8", (status, item) -> {
            answers.add(item.getId() + " " + item.getPrice() + " " + item.verify());
            // 31792ED8 prices at 2.00 and verifies; calling setPrice with no argument leaves its
            // price reading as an empty string.
            item.setPrice();
            answers.add(item.getPrice());
        });
        assertEquals(List.of("31792ED8 2.00 true", ""), answers);
        // A bare item gives an empty id, not null, and fails verify.
        GamePayItem empty = new GamePayItem();
        assertEquals("", empty.getId());
        assertFalse(empty.verify());
    }
}
