package com.linesdots2048.holistickerapp;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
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
        String[] quotes = getResources().getStringArray(QUOTES[AdMode.mode - 1]);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return quotes.length;
            }

            @Override
            public boolean isViewFromObject(View view, Object page) {
                return view == page;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                TextView page = new TextView(QuotesActivity.this);
                page.setText(quotes[position]);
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
