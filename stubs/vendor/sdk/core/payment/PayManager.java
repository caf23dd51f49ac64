/*
 * Answers each call on the caller's thread. The item method keys the id under
 * NativeBridge.huvia(1) and the price under huvia(0).
 */
package vendor.sdk.core.payment;

import android.app.Activity;

import com.ralbevan.a.GamePayApi;
import com.ralbevan.a.GamePayItem;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import vendor.sdk.core.strings.NativeBridge;

/**
 * Stand-in for the billing SDK's payment service: it takes no payment, so every pay answers unpaid.
 * Its catalogue holds three items, id to price.
 */
public class PayManager {
    public static final int UNPAID = 1;
    public static final int UNKNOWN_ITEM = 2;
    /**
     * Not final, so tests can replace it by reflection.
     */
    private static PayManager instance = new PayManager();
    private final Map<String, String> catalogue = new LinkedHashMap<>();

    protected PayManager() {
        catalogue.put("B0CB9F77", "1.00");
        catalogue.put("31792ED8", "2.00");
        catalogue.put("3AB47101", "4.00");
    }

    public static PayManager getInstance() {
        return instance;
    }

    public void startPay(Activity activity, String payItemId, GamePayApi.PayCallback callback) {
        if (catalogue.containsKey(payItemId)) {
            callback.onResult(UNPAID, "not paid: " + payItemId);
        } else {
            callback.onResult(UNKNOWN_ITEM, "unknown pay item: " + payItemId);
        }
    }

    public void queryPayItems(GamePayApi.ListPayItemsCallback callback) {
        List<GamePayItem> items = new ArrayList<>();
        for (String id : catalogue.keySet()) {
            items.add(item(id));
        }
        callback.onResult(0, items);
    }

    public void getPayItem(String payItemId, GamePayApi.GetPayItemCallback callback) {
        if (catalogue.containsKey(payItemId)) {
            callback.onResult(0, item(payItemId));
        } else {
            callback.onResult(UNKNOWN_ITEM, null);
        }
    }

    private GamePayItem item(String id) {
        GamePayItem item = new GamePayItem();
        item.put(NativeBridge.huvia(1), id);
        item.put(NativeBridge.huvia(0), catalogue.get(id));
        return item;
    }
}
