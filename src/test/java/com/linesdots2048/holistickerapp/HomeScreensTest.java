/*
 * Robolectric tests of the ad paths on the start and home screens, and of home's outside actions.
 * Each screen is built fully and the main looper drained, and the tests expect a loaded
 * interstitial to be present unless they null it or feed a failure. Delays are played out with
 * idleFor, and the screen that opened is identified from the next started intent.
 */
package com.linesdots2048.holistickerapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;

import java.security.Permission;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.AdMode;
import app.listeners.InterstitialLoadCallback;

/** The start screen and the home screen, with and without an ad. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest {
    /**
     * Draining the main looper after setup runs any posted work, such as the ad-load result,
     * before the test reads the activity's fields.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        T activity = Robolectric.buildActivity(screen).setup().get();
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static void assertOpened(Class<?> screen, Activity from) {
        // getNextStartedActivity pops the intent, so each call consumes one; a screen started
        // twice needs two calls.
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startShowsTheAdThenRequestsAnotherAndOpensHome() {
        HoliStartActivity start = open(HoliStartActivity.class);
        InterstitialAd ad = start.interstitialAd;
        assertNotNull(ad);
        start.findViewById(R.id.start).performClick();
        // Nothing opens at click time, because the ad is posted to run 1000 ms later on the main
        // looper.
        assertNull(shadowOf(start).getNextStartedActivity());
        // Advancing exactly 1000 ms runs the delayed show, and the ad's dismissal is expected to
        // open home.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertOpened(HoliHomeActivity.class, start);
        assertNotNull(start.interstitialAd);
        // The start screen must end up holding a new ad, not the one that was just shown.
        assertNotSame(ad, start.interstitialAd);
    }

    @Test
    public void startAfterAFailedLoadOpensHomeAtOnce() {
        HoliStartActivity start = open(HoliStartActivity.class);
        // After this failure callback, the click must open home with no looper time passing, which
        // is the immediate path.
        new InterstitialLoadCallback(start).onAdFailedToLoad(new LoadAdError("No fill"));
        start.findViewById(R.id.start).performClick();
        assertOpened(HoliHomeActivity.class, start);
    }

    @Test
    public void homeShowsTheLoadingDialogThenTheAdThenTheQuotes() {
        HoliHomeActivity home = open(HoliHomeActivity.class);
        // quotes_2 sits at index 6 in home's BUTTONS, so this click runs that listener action.
        home.findViewById(R.id.quotes_2).performClick();
        Dialog loading = ShadowDialog.getLatestDialog();
        // The loading dialog is up at click time and nothing has started yet.
        assertTrue(loading.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        // After 1000 ms the dialog is closed before the ad shows, and the quotes screen opens with
        // mode 2.
        assertFalse(loading.isShowing());
        assertOpened(QuotesActivity.class, home);
        assertEquals(2, AdMode.mode);
        // The shown ad is dropped from home rather than kept for reuse.
        assertNull(home.interstitialAd);
    }

    @Test
    public void homeWithoutAnAdRequestsOneAndOpensTheStickersAtOnce() {
        HoliHomeActivity home = open(HoliHomeActivity.class);
        home.interstitialAd = null;
        home.findViewById(R.id.stickers).performClick();
        assertOpened(EntryActivity.class, home);
        // The request starts on the click, but its result lands only once the looper runs.
        shadowOf(getMainLooper()).idle();
        assertNotNull(home.interstitialAd);
    }

    @Test
    public void anAdThatFailsToShowStillLeadsOn() {
        HoliHomeActivity home = open(HoliHomeActivity.class);
        // Showing the ad here uses it up, so the show after the click fails, and the flow must
        // still reach the quotes with mode 3.
        home.interstitialAd.show(home);
        home.findViewById(R.id.quotes_3).performClick();
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1000));
        assertOpened(QuotesActivity.class, home);
        assertEquals(3, AdMode.mode);
        assertNull(home.interstitialAd);
    }

    @Test
    public void outsideLinksShareAndExit() {
        HoliHomeActivity home = open(HoliHomeActivity.class);
        home.findViewById(R.id.partner_app).performClick();
        // The partner button opens a store-scheme link.
        assertEquals("market://details?id=com.example.partnerapp", shadowOf(home).getNextStartedActivity().getDataString());

        // Without a store app, rating opens the web page.
        ComponentName browser = new ComponentName("org.example.browser", "org.example.browser.Browser");
        // Only a browser that resolves http VIEW intents is registered, and checkActivities makes
        // unresolved starts throw. The store-scheme attempt therefore fails and the web page is
        // opened instead.
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("http");
        shadowOf(home.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(home.getPackageManager()).addIntentFilterForActivity(browser, web);
        shadowOf(home.getApplication()).checkActivities(true);
        home.findViewById(R.id.rate).performClick();
        assertEquals("http://play.google.com/store/apps/details?id=" + home.getPackageName(),
                shadowOf(home).getNextStartedActivity().getDataString());
        // Turned back off, so later starts in this test are recorded without being resolved.
        shadowOf(home.getApplication()).checkActivities(false);

        home.findViewById(R.id.share).performClick();
        // Share goes through a chooser wrapping a SEND intent, whose text must contain the main
        // app's details link.
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.example.mainapp"));

        // Exit ends in System.exit, which this manager turns into a SecurityException carrying the
        // status, so the JVM survives and the status can be checked. checkPermission is left empty
        // to allow everything else, including resetting the manager in finally.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {}

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            home.findViewById(R.id.exit).performClick();
            fail("exit did not end the process");
        } catch (SecurityException e) {
            assertEquals("exit 0", e.getMessage());
        } finally {
            System.setSecurityManager(null);
        }
        // The activity is already finishing, so finish runs before the exit call, which threw.
        assertTrue(home.isFinishing());
    }
}
