/*
 * Builder keeps only the listener and ignores the context, unit id and type.
 */
package com.etap;

import android.content.Context;

/**
 * Stand-in for the ad SDK (not served): an ad request.
 */
public class EtapBuild {
    final IAdListener listener;

    private EtapBuild(IAdListener listener) {
        this.listener = listener;
    }

    public static class Builder {
        private final IAdListener listener;

        public Builder(Context context, String unitId, int type, IAdListener listener) {
            this.listener = listener;
        }

        public EtapBuild build() {
            return new EtapBuild(listener);
        }
    }
}
