package com.ralbevan.a;

import android.app.Activity;
import android.app.Application;

import java.util.List;

/**
 * The payment API that the game calls; in every callback status 0 means success.
 */
public interface GamePayApi {
    void initSdk(Application app, String iapId, InitSdkCallback callback);

    void listPayItems(ListPayItemsCallback callback);

    void pay(Activity activity, String payItemId, PayCallback callback);

    void getPayItem(String payItemId, GetPayItemCallback callback);

    interface PayCallback {
        void onResult(int status, String msg);
    }

    interface ListPayItemsCallback {
        void onResult(int status, List<GamePayItem> items);
    }

    /**
     * item is null when status is an error.
     */
    interface GetPayItemCallback {
        void onResult(int status, GamePayItem item);
    }
}
