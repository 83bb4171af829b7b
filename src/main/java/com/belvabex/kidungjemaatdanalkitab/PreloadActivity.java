/*
 * Shows a splash screen that runs a database check, starts the ads SDK and loads an interstitial,
 * then hands off to MainActivity after splashInterval. With a network connection it first asks the
 * consent SDK for the user's status. The answer picks a personalized or non-personalized request,
 * which initializeAds stores in the shared adRequest field and requestNewInterstitial reuses.
 * Navigation is always scheduled on a Handler. When an interstitial is loaded by then, it is shown
 * and MainActivity starts from onAdClosed; otherwise MainActivity starts directly. An UNKNOWN
 * status detours through the consent form, whose callbacks navigate via startMainActivityDelayed
 * without showing an interstitial.
 */
package com.belvabex.kidungjemaatdanalkitab;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.belvabex.kidungjemaatdanalkitab.data.helper.LDatabase;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.net.MalformedURLException;
import java.net.URL;

public class PreloadActivity extends AppCompatActivity {
    /**
     * Shared by onCreate, the delayed runnables and initializeAds, so every show() call uses
     * whichever request loaded last.
     */
    InterstitialAd mInterstitialAd;
    /**
     * Null until initializeAds runs; after that requestNewInterstitial reuses it, so later reloads
     * keep the consent choice.
     */
    AdRequest adRequest;

    /**
     * Delay in milliseconds before leaving the splash, so 2000 gives the interstitial about two
     * seconds to load.
     */
    private static int splashInterval = 2000;

    @BindView(R.id.progress_bar)
    ProgressBar progress_bar;
    @BindView(R.id.tv_load)
    TextView tv_load;

    private ConsentForm form;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preload);
        ButterKnife.bind(this);

        // Runs before any ad or consent work, so it finishes before the splash can move on.
        LDatabase.databaseCheck(this);

        // The SDK is initialized with the app id from resources before the first loadAd call.
        MobileAds.initialize(this, getString(R.string.admob_id));

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getResources().getString(R.string.interstitial_ad_unit_id));
        // The delayed runnables skip startActivity when they show the ad, so closing the ad is
        // where MainActivity gets started.
        mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                requestNewInterstitial();
                startActivity(new Intent(PreloadActivity.this, MainActivity.class));
            }
        });

        // adRequest is still null here, so this first load uses a default request; a later
        // initializeAds call loads again with the consent-based one.
        requestNewInterstitial();


        // getActiveNetworkInfo returns null when there is no network, which the null check treats
        // the same as disconnected.
        ConnectivityManager cm = (ConnectivityManager) getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnected()) {
            // Do network action
            getConsentStatus();
        } else {
            // Offline there is no consent lookup, and the interstitial from the default request is
            // shown only if it loaded within splashInterval.
            new Handler().postDelayed(new Runnable() {

                @Override
                public void run() {
                    final Intent intent = new Intent(PreloadActivity.this, MainActivity.class);

                    // Show the interstitial if ready; MainActivity is then started when it closes
                    if (mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    } else {
                        startActivity(intent);
                    }
                    // Removes the splash from the back stack, so Back from MainActivity does not
                    // return here.
                    finish();
                }
            }, splashInterval);
        }

    }

    // Uses the request that the consent choice built, once there is one.
    private void requestNewInterstitial() {
        // Prefers the stored consent-based request and builds a plain default one only when none
        // exists yet.
        AdRequest adRequest = this.adRequest != null ? this.adRequest : new AdRequest.Builder()
                .build();

        mInterstitialAd.loadAd(adRequest);
    }


    /**
     * PERSONALIZED, NON_PERSONALIZED and non-EEA outcomes, and a failed update, schedule navigation
     * here. UNKNOWN hands off to the consent form.
     */
    private void getConsentStatus() {
        // The update is asynchronous: navigation happens only in the listener callbacks, never
        // after requestConsentInfoUpdate returns.
        ConsentInformation consentInformation = ConsentInformation.getInstance(this);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};

        ConsentInfoUpdateListener listener = new ConsentInfoUpdateListener() {

            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                // User's consent status successfully updated.
                ConsentInformation consentInformation = ConsentInformation.getInstance(getBaseContext());


                // Once the user's consent status has been determined,
                // determine if the user needs to consent to view personalized ads if they are in the EEA.
                if (consentInformation.isRequestLocationInEeaOrUnknown()) {

                    // Check the user's consent choice
                    switch (consentStatus) {
                        // No navigation is scheduled here because displayConsentForm's callbacks
                        // take over.
                        case UNKNOWN:
                            // Ask the user for consent.
                            displayConsentForm();
                            break;

                        // Reloads the interstitial with a personalized request, then waits
                        // splashInterval and either shows the ad or starts MainActivity.
                        case PERSONALIZED:
                            //  requests ads that include personalization.
                            initializeAds(true);

                            // Display the ads.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    Intent intent = new Intent(PreloadActivity.this, MainActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            }, splashInterval);
                            break;

                        // Same as PERSONALIZED, except that initializeAds builds the request with
                        // the non-personalized extra.
                        case NON_PERSONALIZED:
                            // requests ads that do not include personalization.
                            initializeAds(false);
                            // Display the ads.
                            new Handler().postDelayed(new Runnable() {

                                @Override
                                public void run() {
                                    Intent intent = new Intent(PreloadActivity.this, MainActivity.class);

                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                    } else {
                                        startActivity(intent);
                                    }
                                    finish();
                                }
                            }, splashInterval);
                            break;


                        default:
                            break;
                    }
                } else {
                    // Outside the EEA no consent is asked, and personalized ads are requested as
                    // if consent were given.
                    Log.d("TAG", "Not in EU, displaying normal ads");

                    initializeAds(true);
                    // Display the ads.
                    new Handler().postDelayed(new Runnable() {

                        @Override
                        public void run() {
                            Intent intent = new Intent(PreloadActivity.this, MainActivity.class);

                            if (mInterstitialAd.isLoaded()) {
                                mInterstitialAd.show();
                            } else {
                                startActivity(intent);
                            }
                            finish();

                        }
                    }, splashInterval);
                }
            }

            // Falls back to plain navigation with no interstitial.
            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {
                // User's consent status failed to update.
                startMainActivityDelayed();
            }
        };

        // Lists the publisher ids whose consent status the SDK should look up.
        consentInformation.requestConsentInfoUpdate(publisherIds, listener);
    }


    // Getting consent with a consent form
    private void displayConsentForm() {
        // Initialize a consent form with a URL for your privacy policy and set consent form listeners
        URL privacyUrl = null;
        // If the link string is malformed, the error is logged and privacyUrl stays null when
        // passed to the builder.
        try {
            privacyUrl = new URL(getString(R.string.privacy_policy_link));
        } catch (MalformedURLException e) {
            Log.e("TAG", "Error processing privacy policy url", e);
        }

        // Kept in a field because onConsentFormLoaded must call show() on this same instance after
        // the asynchronous load.
        form = new ConsentForm.Builder(this, privacyUrl)
                .withListener(new ConsentFormListener() {

                    // The form can be shown only once loading finishes, which is why show() sits
                    // in this callback and not after load().
                    @Override
                    public void onConsentFormLoaded() {

                        // Consent form loaded successfully.
                        form.show();
                    }

                    @Override
                    public void onConsentFormOpened() {
                        // Consent form was displayed.
                    }

                    // userPrefersAdFree is not read, so the choice depends only on consentStatus.
                    @Override
                    public void onConsentFormClosed(
                            ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                        // Consent form was closed.

                        if (consentStatus.equals(ConsentStatus.PERSONALIZED)) {
                            initializeAds(true);
                            // Request personalized ads.

                        } else { // check if NON_PERSONALIZED.
                            // Any status other than PERSONALIZED, including UNKNOWN, ends up with
                            // non-personalized ads.
                            initializeAds(false);
                            // Request non-personalized ads.
                        }
                        // No interstitial is shown after the form; the app just moves on after the
                        // usual delay.
                        startMainActivityDelayed();
                    }

                    @Override
                    public void onConsentFormError(String errorDescription) {
                        Log.e("TAG", "Error loading consent form: " + errorDescription);
                        // A form that fails to load still lets the user reach MainActivity.
                        startMainActivityDelayed();
                    }
                })
                .withPersonalizedAdsOption()
                .withNonPersonalizedAdsOption()
                .build();

        // Starts the asynchronous load; the listener above then shows the form or reports an
        // error.
        form.load();
    }

    // Moves on to MainActivity after the splash interval, with no interstitial.
    private void startMainActivityDelayed() {
        // Posted to the main thread's Handler, so startActivity and finish run on the UI thread
        // after splashInterval.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                startActivity(new Intent(PreloadActivity.this, MainActivity.class));
                finish();
            }
        }, splashInterval);
    }

    @SuppressWarnings("deprecation")
    private void initializeAds(boolean isAdsPersonalized) {
        // The request is stored in the field so requestNewInterstitial reuses it after each ad
        // closes.
        if (isAdsPersonalized) {
            // Create an ad request for personalized ads.
            adRequest = new AdRequest.Builder()
                    .build();
        } else {
            Bundle extras = new Bundle();
            // The "npa" extra set to "1" and passed through AdMobAdapter marks the request as
            // non-personalized.
            extras.putString("npa", "1");

            // Request non-personalized ads.
            adRequest = new AdRequest.Builder()
                    .addNetworkExtrasBundle(AdMobAdapter.class, extras)
                    .build();
        }
        // Loads at once, replacing the interstitial from the earlier default request before the
        // delayed show check runs.
        mInterstitialAd.loadAd(adRequest);
    }

}
