package com.etap;

/**
 * Stand-in for the ad SDK (not served): what an ad tells its owner.
 */
public interface IAdListener {
    void onAdClosed();

    void onAdLoadFinish(Object obj);

    void onAdShowed();

    void onAdClicked();

    void onAdError(AdError error);
}
