package com.linesdots2048.holistickerapp;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.listeners.AdMode;
import app.listeners.PageChangeListener;

/** One quote a page from the list that AdMode.mode picks, with an interstitial every 7th page change. */
public class QuotesActivity extends Activity {
    private static final int[] QUOTES = {R.array.quotes_1, R.array.quotes_2, R.array.quotes_3};

    public int pageCount;
    public i5.a_2 interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quotes);
        ViewPager pager = findViewById(R.id.quotes_pager);
        for (String quote : getResources().getStringArray(QUOTES[AdMode.mode - 1])) {
            TextView page = new TextView(this);
            page.setText(quote);
            pager.addView(page);
        }
        pager.addOnPageChangeListener(new PageChangeListener(this));
        loadInterstitialAd();
    }

    private void loadInterstitialAd() {
        i5.a_2.a(this, "ca-app-pub-0000000000000000/0000000000", new y4.f_2(new f.w_2(7)), new i5.b_2() {
            @Override
            public void l(y4.l_2 error) {
                interstitialAd = null;
            }

            @Override
            public void m(Object ad) {
                interstitialAd = (i5.a_2) ad;
            }
        });
    }

    public void showAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd = null;
        }
        loadInterstitialAd();
    }
}
