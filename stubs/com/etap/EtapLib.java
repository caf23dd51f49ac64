package com.etap;

import android.content.Context;

/**
 * Stand-in for the ad SDK (not served): load fails until init has run.
 */
public class EtapLib {
    private static String appKey;

    public static void init(Context context, String key) {
        appKey = key;
    }

    public static void load(EtapBuild build) {
        if (appKey == null) {
            build.listener.onAdError(new AdError("EtapLib.init has not run"));
        } else {
            build.listener.onAdLoadFinish(new EtapInterstitial(build.listener));
        }
    }
}
