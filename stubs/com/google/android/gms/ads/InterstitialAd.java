package com.google.android.gms.ads;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * Stand-in for the ad SDK's full-screen ad. An ad is filled only while the device is online, as
 * no ad server answers otherwise; showing one uses it up and, as nothing is drawn, closes it at
 * once.
 */
public class InterstitialAd {
    private final Context context;
    private AdListener adListener;
    private boolean loaded;
    private AdRequest lastRequest;

    public InterstitialAd(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    /**
     * The SDK loads asynchronously and reports through AdListener's load callbacks; here loaded is
     * set at once and no callback runs.
     */
    public void loadAd(AdRequest adRequest) {
        lastRequest = adRequest;
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        loaded = activeNetwork != null && activeNetwork.isConnected();
    }

    /**
     * For tests only: the request of the last load.
     */
    public AdRequest getLastRequest() {
        return lastRequest;
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show() {
        if (!loaded) {
            return;
        }
        loaded = false;
        if (adListener != null) {
            adListener.onAdClosed();
        }
    }
}
