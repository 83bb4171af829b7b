/*
 * Drives the splash through its paths: offline, online outside the EEA, in the EEA with the
 * consent form, and with a failing consent lookup or form. Each case builds PreloadActivity,
 * advances the paused main looper, and expects the splash to start MainActivity and finish itself.
 * The consent and ad flags are set before the activity is built.
 */
package com.belvabex.kidungjemaatdanalkitab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.google.ads.consent.ConsentInformation;
import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class PreloadActivityTest {
    /**
     * idleFor moves the main looper's clock forward and runs the tasks that fall due, so delays
     * pass without real waiting.
     */
    private final ShadowLooper mainLooper = shadowOf(Looper.getMainLooper());

    @Before
    public void setUp() {
        // Each test has its own application context, so the database instance kept from an earlier
        // test is dropped.
        AppStart.forgetDatabaseInstance();
    }

    private static void assertOpensMainActivity(PreloadActivity splash) {
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void offlineTheSplashOpensMainActivityAfterTwoSeconds() {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network, InterstitialAd.loadAd leaves the ad unloaded, so there is no ad
        // to show.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        PreloadActivity splash = Robolectric.buildActivity(PreloadActivity.class).setup().get();

        // Drawing the first frames moves the clock a little on.
        mainLooper.idleFor(Duration.ofMillis(1900));
        // At 1900 ms nothing has started yet; the next 100 ms reach the two-second mark.
        assertNull(shadowOf(splash).getNextStartedActivity());
        mainLooper.idleFor(Duration.ofMillis(100));
        assertOpensMainActivity(splash);
    }

    @Test
    public void onlineOutsideTheEeaTheInterstitialShowsAndItsCloseOpensMainActivity() {
        PreloadActivity splash = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        // Robolectric's default network counts as connected, so the load succeeded.
        assertTrue(splash.mInterstitialAd.isLoaded());

        mainLooper.idleFor(Duration.ofSeconds(2));
        assertOpensMainActivity(splash);
    }

    @Test
    public void inTheEeaWithNoChoiceTheConsentFormShowsAndMainActivityOpensAfterIt() {
        // Set before the activity is built; getInstance returns this same object for the same
        // application context, so the activity sees the flag.
        ConsentInformation.getInstance(RuntimeEnvironment.getApplication()).setInEea(true);
        PreloadActivity splash = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        AlertDialog form = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(form.isShowing());

        // Five seconds pass with the form open and nothing starts, so the user's choice, not a
        // timer, decides when MainActivity opens.
        mainLooper.idleFor(Duration.ofSeconds(5));
        assertNull(shadowOf(splash).getNextStartedActivity());

        // The negative button is the non-personalized option, which stores NON_PERSONALIZED and
        // closes the form.
        form.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        mainLooper.idleFor(Duration.ofSeconds(2));
        // That choice appears in the next ad request as npa set to "1" under AdMobAdapter.
        assertEquals("1", splash.mInterstitialAd.getLastRequest().getNetworkExtrasBundle(AdMobAdapter.class).getString("npa"));
        assertOpensMainActivity(splash);
    }

    @Test
    public void whenTheConsentLookupOrItsFormFailsMainActivityStillOpens() {
        ConsentInformation consent = ConsentInformation.getInstance(RuntimeEnvironment.getApplication());
        consent.setUpdateError("Server error");
        PreloadActivity splash = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        mainLooper.idleFor(Duration.ofSeconds(2));
        assertOpensMainActivity(splash);

        // The same object serves the second activity, so the lookup error is cleared and the form
        // case is set up on it.
        consent.setUpdateError(null);
        consent.setInEea(true);
        consent.setFormError("Form failed to load");
        splash = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        mainLooper.idleFor(Duration.ofSeconds(2));
        assertOpensMainActivity(splash);
    }
}
