package com.google.android.gms.ads;

/**
 * Stand-in for the ad SDK's listener of an ad's life.
 */
public abstract class AdListener {

    /**
     * The SDK's AdListener has more callbacks.
     */
    public void onAdClosed() {
    }
}
