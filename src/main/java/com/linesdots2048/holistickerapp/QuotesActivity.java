/*
 * Shows one quote per ViewPager page, each page a TextView created on demand, taken from one of
 * three string arrays chosen by AdMode.mode. The screen keeps an interstitial preloaded for
 * PageChangeListener, which calls showAd. showAd shows the held ad once, drops it, and requests
 * the next one, so this code never shows the same ad twice.
 */
package com.linesdots2048.holistickerapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.AdMode;
import app.listeners.PageChangeListener;

/** One quote a page from the list that AdMode.mode picks, with an interstitial every 7th page change. */
public class QuotesActivity extends Activity {
    /**
     * AdMode.mode is 1-based: mode 2 picks quotes_2 at index 1, and a mode of 0 or above 3 throws
     * ArrayIndexOutOfBoundsException.
     */
    private static final int[] QUOTES = {R.array.quotes_1, R.array.quotes_2, R.array.quotes_3};

    public int pageCount;
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        ViewPager pager = findViewById(R.id.quotes_pager);
        // The chosen array is captured by the adapter below, so it stays fixed for the life of the
        // activity.
        String[] quotes = getResources().getStringArray(QUOTES[AdMode.mode - 1]);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return quotes.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                // The object returned by instantiateItem is the page view itself, so an identity
                // check is enough.
                return view == page;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(QuotesActivity.this);
                page.setText(quotes[position]);
                // The pager expects instantiateItem to add the page to the container itself, and
                // destroyItem removes that same object.
                container.addView(page);
                return page;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object page) {
                container.removeView((View) page);
            }
        });
        pager.addOnPageChangeListener(new PageChangeListener(this));
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            // The field is cleared right after show, so a second call cannot show the same ad
            // again before the fresh load below fills it.
            interstitialAd = null;
        }
        // A new ad is requested even when none was held, for example after a failed load, so a
        // later page change still has a chance to show one.
        loadInterstitialAd();
    }
}
