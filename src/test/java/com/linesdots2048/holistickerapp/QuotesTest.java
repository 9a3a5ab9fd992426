/*
 * For each quotes button, checks that home opens QuotesActivity with the matching string array in
 * its pager and the first quote on screen. It then checks that page changes show an ad only on the
 * 7th. The ad is nulled before each click, so home starts the quotes screen at once with no delay
 * to play out.
 */
package com.linesdots2048.holistickerapp;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.FullScreenContentCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The quotes that each home button picks, and an ad on every 7th page change. */
@RunWith(RobolectricTestRunner.class)
public class QuotesTest {
    @Test
    public void eachButtonShowsItsQuotesAndTheSeventhPageChangeShowsAnAd() {
        HoliHomeActivity home = Robolectric.buildActivity(HoliHomeActivity.class).setup().get();
        int[] buttons = {R.id.quotes_1, R.id.quotes_2, R.id.quotes_3};
        int[] lists = {R.array.quotes_1, R.array.quotes_2, R.array.quotes_3};
        for (int i = 0; i < buttons.length; i++) {
            home.interstitialAd = null;
            home.findViewById(buttons[i]).performClick();
            QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class,
                    shadowOf(home).getNextStartedActivity()).setup().get();
            ViewPager pager = quotes.findViewById(R.id.quotes_pager);
            String[] list = quotes.getResources().getStringArray(lists[i]);
            assertEquals(list.length, pager.getAdapter().getCount());
            // Only the page at position 0 is examined, as the first child of the pager.
            assertEquals(list[0], ((TextView) pager.getChildAt(0)).getText().toString());
            assertTrue(pager.getChildAt(0).isShown());
        }

        // Built without an intent; AdMode.mode is static, so this screen uses whatever the last
        // button set.
        QuotesActivity quotes = Robolectric.buildActivity(QuotesActivity.class).setup().get();
        // Drained so the quotes screen's own interstitial has loaded before a callback is attached
        // to it.
        shadowOf(getMainLooper()).idle();
        int[] adsShown = {0};
        // Counts each time an ad actually appears, replacing any callback the ad had.
        quotes.interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdShowedFullScreenContent() {
                adsShown[0]++;
            }
        });
        ViewPager pager = quotes.findViewById(R.id.quotes_pager);
        // Forth and back six times: no ad yet.
        for (int change = 1; change <= 6; change++) {
            // change % 2 moves the pager to pages 1, 0, 1, 0, 1, 0: six real changes, each to a
            // page different from the current one.
            pager.setCurrentItem(change % 2);
        }
        assertEquals(0, adsShown[0]);
        // This is the seventh change, which must show exactly one ad.
        pager.setCurrentItem(1);
        assertEquals(1, adsShown[0]);
        // The pager still lands on page 1, so the ad does not undo the change.
        assertEquals(1, pager.getCurrentItem());
        shadowOf(getMainLooper()).idle();
        // After the show, a new ad is loaded once the looper runs.
        assertNotNull(quotes.interstitialAd);
    }
}
