package com.etap;

/**
 * Stand-in for the ad SDK (not served): why an ad failed to load.
 */
public class AdError extends Exception {
    public AdError(String message) {
        super(message);
    }
}
