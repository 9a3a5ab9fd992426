package app.listeners;

import android.app.Activity;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.linesdots2048.holistickerapp.HoliStartActivity;

/**
 * The activity must be a HoliStartActivity despite its declared type, or both callbacks throw
 * ClassCastException. A failed load leaves interstitialAd null, so callers fall back to navigating
 * without an ad.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {

    public final Activity activity;

    // Constructor to initialize the activity
    public InterstitialLoadCallback(Activity activity) {
        this.activity = activity;
    }

    // This method is triggered when the ad is successfully loaded
    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        // Set the loaded interstitial ad to the activity's interstitialAd
        ((HoliStartActivity) activity).interstitialAd = interstitialAd;
        Log.i("StartActivity", "onAdLoaded");
    }

    // This method is triggered when the ad fails to load
    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // Log the error message when the ad fails to load
        Log.d("StartActivity", loadAdError.toString());
        // Make sure to set interstitialAd to null if the ad fails to load
        ((HoliStartActivity) activity).interstitialAd = null;
    }
}
