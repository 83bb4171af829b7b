/*
 * Builds banner ads: each overload creates a new AdView with the banner unit id from SettingsApp
 * and the smart banner size, requests an ad and appends the view to the given layout, so every
 * call adds one more banner. The two overloads differ only in the container type, and getBannerId
 * returns the same unit id.
 */
package com.belvabex.kidungjemaatdanalkitab.config;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belvabex.kidungjemaatdanalkitab.SettingsApp;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

public class admob {
    public static int mCount                = 0;
    public static int nbShowInterstitial    = 3;


    public static void admobBannerCall(Activity activity, LinearLayout adViewAds){
    // admob Banners
        AdView admView = new AdView(activity);
        admView.setAdUnitId(SettingsApp.admBanner);
        admView.setAdSize(AdSize.SMART_BANNER);
        admView.loadAd(new AdRequest.Builder().build());
        adViewAds.addView(admView);
    }
    public static void admobBannerCall(Activity activity, RelativeLayout relativeLayout) {
        AdView admView = new AdView(activity);
        admView.setAdUnitId(SettingsApp.admBanner);
        admView.setAdSize(AdSize.SMART_BANNER);
        admView.loadAd(new AdRequest.Builder().build());
        relativeLayout.addView(admView);
    }

    public static String getBannerId(){
        return SettingsApp.admBanner;
    }
}
