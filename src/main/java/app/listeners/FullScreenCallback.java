/*
 * Relays full-screen ad events to the screen that showed the interstitial, choosing its behaviour
 * by kind. Click, impression and shown events only log. Dismissal and failure to show are the
 * events that act. For kinds 0 to 3 they clear the home activity's stored ad and open
 * EntryActivity or QuotesActivity according to its nextScreen. For other kinds they clear the
 * start activity's ad and open HoliHomeActivity, and a dismissal there first requests a fresh
 * interstitial. Every acting branch reaches its activity through the owner field of target, so the
 * casts run on each event rather than once.
 */
package app.listeners;

import android.content.Intent;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.linesdots2048.holistickerapp.EntryActivity;
import com.linesdots2048.holistickerapp.HoliHomeActivity;
import com.linesdots2048.holistickerapp.HoliStartActivity;
import com.linesdots2048.holistickerapp.QuotesActivity;

import tasks.DelayedClickTask;

/**
 * One callback class serves two screens. Kinds 0 to 3 expect target to be a DelayedClickTask whose
 * owner is a HomeButtonListener. Any other kind expects that owner to be a StartButtonListener. If
 * the kind and target do not match, the first event throws ClassCastException.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    /**
     * Selects the branch in every callback: 0 to 3 for the home screen, any other value for the
     * start screen. Kinds 0 to 3 behave identically in every method of this class.
     */
    public final int kind;
    /**
     * Never run here; only its owner field is read, after a cast to DelayedClickTask.
     */
    public final Runnable target;

    public FullScreenCallback(int kind,Runnable target) {
        this.kind = kind;
        this.target = target;
    }

    /**
     * Click events change no field; they only log, with the home activity's tag for kinds 0 to 3
     * and a fixed tag otherwise.
     */
    @Override 
    public final void onAdClicked() {
        switch(kind)
        {
            case 0:
            {
              // The tag comes from the home activity reached through the owner, so home-screen ad
              // logs share that screen's tag.
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad was clicked.");
              return;
            }
            case 1:
            {
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad was clicked.");
              return;

            }
           
            case 2:
            {
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad was clicked.");
              return ;
            }
               
            case 3:
            {
               Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad was clicked.");
              return ;
            }
               
            default:
            {
               // This branch does not touch target at all, so it cannot throw ClassCastException
               // whatever target holds.
               Log.d("StartActivity", "Ad was clicked.");
              return ;

            }
               
        }
    }

    /**
     * Runs once the user closes the ad. interstitialAd is cleared before navigating because
     * HomeButtonListener tests that field for null; its next click then takes the branch that
     * calls loadInterstitialAd instead of the branch that shows an ad.
     */
    @Override 
    public final void onAdDismissedFullScreenContent() {
        switch(kind)
        {
            case 0:
            {
          // Called when fullscreen content is dismissed.
          Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad dismissed fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          // HomeButtonListener stores 1 or 2 here on the click that chose the destination. Any
          // other value starts no activity and leaves the user on the home screen.
          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          // Example: HomeButtonListener action 4 sets nextScreen to 2, so this test fails, the
          // else branch matches, and closing the ad starts QuotesActivity.
          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          // Returning keeps control from falling through into kind 1's identical code, which would
          // start the chosen activity a second time.
          return;
            }
            
            // Same steps as kind 0: clear the stored ad, then route by nextScreen.
            case 1:
            {
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad dismissed fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          return;

            }
               
            // Same steps as kind 0: clear the stored ad, then route by nextScreen.
            case 2:
            {
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad dismissed fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          return;
            }
               
            // Same steps as kind 0: clear the stored ad, then route by nextScreen.
            case 3:
            {
               Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad dismissed fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          return;
            }
               
            // Start-screen path. It reads no destination field; closing the ad leads to
            // HoliHomeActivity every time.
            default:
            {
             Log.d("StartActivity", "Ad dismissed fullscreen content.");
             ((StartButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd=null;

             // Load the next interstitial ad
             HoliStartActivity activity = ((StartButtonListener) ((DelayedClickTask) target).owner).activity;
             // A new request is sent only on dismissal. The load is asynchronous, and
             // InterstitialLoadCallback later stores the loaded ad into the start activity's
             // interstitialAd, or null if loading fails.
             AdRequest adRequest = new AdRequest.Builder().build();
             // InterstitialLoadCallback casts its activity to HoliStartActivity when the result
             // arrives, so the activity given here must be of that type, which it is.
             InterstitialAd.load(activity, "ca-app-pub-0000000000000000/0000000000", adRequest, new InterstitialLoadCallback(activity));

             // The home screen is started right after the request, without waiting for the new ad
             // to finish loading.
             Intent intent = new Intent(((StartButtonListener) ((DelayedClickTask) target).owner).activity,HoliHomeActivity.class);
             ((StartButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);

             return ;


            }
        }
    }

    /**
     * Runs when a loaded ad cannot be displayed. The handling mirrors dismissal, so the user still
     * reaches the chosen screen without having seen the ad.
     */
    @Override 
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch(kind)
        {
            case 0:
            {
                // Called when fullscreen content failed to show.
          Log.e(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad failed to show fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          // Same routing as on dismissal: 1 opens EntryActivity, 2 opens QuotesActivity, and any
          // other value starts nothing.
          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          return ;

            }
               
            // Identical to kind 0: log the error, clear the ad, route by nextScreen.
            case 1:
            {
              Log.e(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad failed to show fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          return ;

            }
               
            // Identical to kind 0: log the error, clear the ad, route by nextScreen.
            case 2:
            {
             Log.e(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad failed to show fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          return ;
            }
               
            // Identical to kind 0: log the error, clear the ad, route by nextScreen.
            case 3:
            {
              
            Log.e(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad failed to show fullscreen content.");
          ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd = null;

          int m = ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.nextScreen;

          if (m == 1) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, EntryActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          } else if (m == 2) {
            Intent intent = new Intent(((HomeButtonListener) ((DelayedClickTask) target).owner).activity, QuotesActivity.class);
            ((HomeButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
          }
          return ;

            }
               
            // The start path on failure clears the ad and opens HoliHomeActivity. Unlike
            // dismissal, it sends no new load request, so interstitialAd stays null until some
            // later load succeeds.
            default:
            {
              // Every branch of this method logs at error level, while the other callbacks log at
              // debug level.
              Log.e("StartActivity", "Ad failed to show fullscreen content.");
            ((StartButtonListener) ((DelayedClickTask) target).owner).activity.interstitialAd=null;

            Intent intent = new Intent(((StartButtonListener) ((DelayedClickTask) target).owner).activity, HoliHomeActivity.class);
            ((StartButtonListener) ((DelayedClickTask) target).owner).activity.startActivity(intent);
            return ;

            }

        }
    }

    @Override 
    public final void onAdImpression() {
        // Called when an impression is recorded for an ad.
        // Logging only, with the tag picked by kind. No state changes.
        switch(kind)
        {
            // Impressions touch no field, so repeated impression events add only extra log lines.
            case 0:
            {
               Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad recorded an impression.");
          return;
            }
            
            case 1:
            {
               Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad recorded an impression.");
          return;
            }
               
            case 2:
            {
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad recorded an impression.");
          return ;
            }
               
            case 3:
            {
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad recorded an impression.");
          return ;
            }
               
            default:
            {
          Log.d("StartActivity", "Ad recorded an impression.");
          return ;
            }
               
        }
          
    }

    @Override 
    public final void onAdShowedFullScreenContent() {
        // Called when ad is shown.
        // Logging only, with the tag picked by kind. No state changes.
        switch(kind)
        {
            // Showing changes no state. interstitialAd is cleared only when the ad closes or fails
            // to show.
            case 0:
            {
               
               Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad showed fullscreen content.");
          return ;
            }
               
            case 1:
            {
               
               Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad showed fullscreen content.");
          return ;
            }
               
            case 2:
            {
              Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad showed fullscreen content.");
          return ;
            }
               
            case 3:
            {
               Log.d(((HomeButtonListener) ((DelayedClickTask) target).owner).activity.tag, "Ad showed fullscreen content.");
          return ;
            }
               
            default:
            {
              Log.d("StartActivity", "Ad showed fullscreen content.");
          return ;
            }
               
        }
          
    }

}
