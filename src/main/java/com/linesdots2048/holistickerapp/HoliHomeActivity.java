/*
 * Wires each of the eight home buttons to a HomeButtonListener given the button's index in
 * BUTTONS, then requests an interstitial. When the request finishes, interstitialAd holds either
 * the loaded ad or null after a failure. adLoadingDialog is public so other classes can dismiss
 * the dialog that showAdLoadingDialog opens. Each call to showAdLoadingDialog replaces the field
 * with a new dialog.
 */
package com.linesdots2048.holistickerapp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.HomeButtonListener;

/**
 * Eight buttons, numbered as HomeButtonListener's actions 0 to 7. The screens behind buttons 3, 4,
 * 6 and 7 open behind the interstitial kept here.
 */
public class HoliHomeActivity extends Activity {
    /**
     * Order matters, because a view's index here is the action number its listener receives;
     * reordering this array changes what each button does.
     */
    private static final int[] BUTTONS = {
        R.id.partner_app, R.id.rate, R.id.exit, R.id.stickers, R.id.quotes_1, R.id.share, R.id.quotes_2, R.id.quotes_3
    };

    public String tag = "HomeActivity";
    public InterstitialAd interstitialAd;
    public int nextScreen;
    public ProgressDialog adLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        for (int action = 0; action < BUTTONS.length; action++) {
            findViewById(BUTTONS[action]).setOnClickListener(new HomeButtonListener(this, action));
        }
        loadInterstitialAd();
    }

    public void loadInterstitialAd() {
        // The load is asynchronous, so interstitialAd keeps its old value until one of the
        // callbacks below overwrites it.
        InterstitialAd.load(this, "ca-app-pub-0000000000000000/0000000000", new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.d(tag, error.toString());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
            }
        });
    }

    public void showAdLoadingDialog() {
        adLoadingDialog = ProgressDialog.show(this, null, getString(R.string.loading_ad));
    }
}
