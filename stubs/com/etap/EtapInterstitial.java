package com.etap;

/**
 * Stand-in for the ad SDK (not served): a loaded interstitial; showing it draws nothing.
 */
public class EtapInterstitial {
    private final IAdListener listener;

    EtapInterstitial(IAdListener listener) {
        this.listener = listener;
    }

    public boolean isAdLoaded() {
        return true;
    }

    public void show() {
        listener.onAdShowed();
    }
}
