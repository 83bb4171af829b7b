package com.google.ads.mediation.admob;

/**
 * Stand-in for the ad SDK's AdMob mediation adapter: only its class is named, as the key of a
 * request's network extras.
 */
public final class AdMobAdapter {
}
