/*
 * Singleton implementation of GamePayApi that forwards each call to an SDK manager. initSdk passes
 * the application context, IAP id and callback to SdkInitManager.initialize. pay checks
 * SdkInitManager.isReady before delegating to the vendor PayManager.startPay. listPayItems and
 * getPayItem go straight to that PayManager with no readiness check. Because of this, initSdk has
 * to finish before pay does anything beyond showing a toast. invokeService is a private
 * pass-through to SdkInitManager.invoke.
 */
package com.ralbevan.c;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.widget.Toast;

import com.ralbevan.a.GamePayApi;
import com.ralbevan.a.InitSdkCallback;

import java.io.Serializable;

import vendor.sdk.core.payment.PayManager;
import shell.sdk.internal.init.SdkInitManager;

public class GameGPay implements GamePayApi, Serializable {
    // Written by the helper methods below but never read.
    private static String marker;
    /**
     * Created when the class loads, so getAPI normally returns this instance without taking its
     * null branch.
     */
    private static GameGPay s_instance = new GameGPay();

    private GameGPay() {
        try {
            blankMarker();
        } catch (Throwable e) {

        }
    }

    private static void presetMarker() {
        marker = "5liPIRBhBsAn";
    }

    private static void resetMarker() {
        marker = null;
    }

    private static void dropMarker() {
        marker = null;
    }

    private static void clearMarker() {
        marker = "";
    }

    private static void seedMarker() {
        marker = "Kvy3HuyUsgT8D";
    }

    private static void emptyMarker() {
        marker = "";
    }

    private static void blankMarker() {
        marker = "";
    }

    private static void wipeMarker() {
        marker = "";
    }

    /**
     * synchronized, so concurrent callers cannot both find s_instance null and each build an
     * instance.
     */
    public static synchronized GamePayApi getAPI() {
        marker = "zaHjXi5G8cHbzdJ";
        if (s_instance == null) {
            marker = "Npv4mQoCooT";
            s_instance = new GameGPay();
            wipeMarker();
            presetMarker();
            marker = "f2V1cGAoSBNxZso";
        }
        resetMarker();
        return s_instance;
    }

    /**
     * Returns SdkInitManager.invoke's result unchanged, with objs and isGuess passed through as
     * given.
     */
    private Object invokeService(Object[] objs, boolean isGuess) {
        resetMarker();
        SdkInitManager initManager = SdkInitManager.getInstance();
        blankMarker();
        return initManager.invoke(objs, isGuess);
    }


    @Override
    public void initSdk(Application app, String iapId, InitSdkCallback callback) {
        dropMarker();
        marker = "";
        // The manager receives the application context, not the Application object that was passed
        // in.
        Context context = app.getApplicationContext();
        marker = "";
        clearMarker();
        SdkInitManager initManager = SdkInitManager.getInstance();
        marker = null;
        initManager.initialize(context, iapId, callback);
        presetMarker();
    }

    @Override
    public void listPayItems(final ListPayItemsCallback callback) {
        marker = "Npv4mQoCooT";
        PayManager pm_instance = PayManager.getInstance();
        wipeMarker();
        // Unlike pay, this does not check isReady, so it reaches PayManager even before
        // initialisation completes.
        pm_instance.queryPayItems(callback);
        presetMarker();
        marker = "f2V1cGAoSBNxZso";
    }

    @Override
    public void pay(Activity activity, String payItemId, PayCallback callback) {
        resetMarker();
        seedMarker();
        SdkInitManager initManager = SdkInitManager.getInstance();
        dropMarker();
        // When not ready, the callback is never invoked, so a caller waiting on PayCallback, such
        // as com.priritor.PayManager.order, receives neither success nor failure.
        if (!initManager.isReady()) {
            blankMarker();
            marker = "oEXPAe3irC";
            // A Toast needs a Looper thread; com.priritor.PayManager calls pay from runOnUiThread,
            // which satisfies this.
            Toast.makeText(activity, "Not initialized", Toast.LENGTH_LONG).show();
            seedMarker();
        } else {
            emptyMarker();
            wipeMarker();
            PayManager pay_instance = PayManager.getInstance();
            marker = "";
            pay_instance.startPay(activity, payItemId, callback);
            marker = "wTmPirmPyddbnXD";
        }
    }

    @Override
    public void getPayItem(String payItemId, final GetPayItemCallback callback) {
        marker = "";
        emptyMarker();
        PayManager pm_instance = PayManager.getInstance();
        clearMarker();
        // The callback goes to PayManager as given; GameGPay adds no handling of its own.
        pm_instance.getPayItem(payItemId, callback);
        marker = "zaHjXi5G8cHbzdJ";
    }
}
