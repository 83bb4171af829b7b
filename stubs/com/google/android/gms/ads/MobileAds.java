package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point: there is no ad service to set up here.
 */
public class MobileAds {

    /**
     * Does nothing, unlike the SDK's initialize.
     */
    public static void initialize(Context context, String applicationId) {
    }
}
