package com.linesdots2048.holistickerapp;

import android.app.Activity;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.listeners.InterstitialLoadCallback;
import app.listeners.StartButtonListener;

/**
 * The launcher screen. An interstitial is requested as soon as it opens, and the Start button
 * shows it, if it arrived, before the home screen.
 */
public class HoliStartActivity extends Activity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        findViewById(R.id.start).setOnClickListener(new StartButtonListener(this));
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialLoadCallback(this));
    }
}
