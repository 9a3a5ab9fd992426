/*
 * Handles the home screen's buttons and picks its work by action. Actions 0, 1 and 5 open a store
 * listing or a share chooser, and 2 finishes the activity and ends the process. Actions 3, 4, 6
 * and any other value first store a destination in the activity's nextScreen, and all but 3 also
 * set AdMode.mode. If an interstitial is held, they show a loading dialog and post a
 * DelayedClickTask one second later. Otherwise they request an ad and navigate at once.
 * FullScreenCallback reads nextScreen afterwards to finish navigation when the ad closes or fails.
 */
package app.listeners;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.View;

import com.linesdots2048.holistickerapp.EntryActivity;
import com.linesdots2048.holistickerapp.HoliHomeActivity;
import com.linesdots2048.holistickerapp.QuotesActivity;

import tasks.DelayedClickTask;

public final class HomeButtonListener implements View.OnClickListener {
   /**
    * Fixed per instance. Values 0 to 6 have their own branches, and every other value, negatives
    * included, takes the default branch.
    */
   public final int action;
   public final HoliHomeActivity activity;

   public HomeButtonListener(HoliHomeActivity activity, int action) {
      this.action = action;
      this.activity = activity;
   }

   @Override
   public final void onClick(View v) {
      switch (action) {
         case 0:
            // The market: scheme needs an app that handles it. If none does, the
            // ActivityNotFoundException is caught and the same listing opens as a web page.
            try {
               activity.startActivity(
                  new Intent(
                     Intent.ACTION_VIEW,
                     Uri.parse("market://details?id=com.example.partnerapp")
                  )
               );
            } catch (ActivityNotFoundException e) {
               activity.startActivity(
                  new Intent(
                     Intent.ACTION_VIEW,
                     Uri.parse("http://play.google.com/store/apps/details?id=com.example.partnerapp")
                  )
               );
            }
            break;
         case 1:
            // The app's own package name is used, so this opens the listing for this app rather
            // than the fixed one in action 0.
            String appPackageName = activity.getPackageName();
            try {
               activity.startActivity(
                  new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName))
               );
            } catch (ActivityNotFoundException e) {
               activity.startActivity(
                  new Intent(
                     Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + appPackageName)
                  )
               );
            }
            break;
         case 2:
            // System.exit(0) ends the whole process right after the activity finishes, so the
            // break below is never reached.
            activity.finish();
            System.exit(0);
            break;
         case 3:
            // The destination is stored first because, on the ad path, navigation happens later in
            // FullScreenCallback, which reads this field.
            activity.nextScreen = 1;
            if (activity.interstitialAd != null) {
               activity.showAdLoadingDialog();
               // The delayed task gets this listener as its owner. FullScreenCallback reaches the
               // activity back through that owner. The Handler posts to the current thread's
               // looper after 1000 ms.
               new Handler().postDelayed(new DelayedClickTask(1, this), 1000L);
            } else {
               // No ad is held, so a new one is requested for a later click, and navigation
               // happens now without waiting for the request.
               activity.loadInterstitialAd();
               // nextScreen is re-read after loadInterstitialAd. With it still 1, the
               // EntryActivity branch runs.
               int screen = activity.nextScreen;
               if (screen == 1) {
                  Intent intent = new Intent(activity, EntryActivity.class);
                  activity.startActivity(intent);
               } else if (screen == 2) {
                  Intent intent = new Intent(activity, QuotesActivity.class);
                  activity.startActivity(intent);
               }
            }
            break;
         case 4:
            activity.nextScreen = 2;
            // AdMode.mode is a shared static, so this value stays visible to every reader until
            // another button overwrites it: 1 here, 2 for action 6, 3 for the default.
            AdMode.mode = 1;
            if (activity.interstitialAd != null) {
               activity.showAdLoadingDialog();
               new Handler().postDelayed(new DelayedClickTask(2, this), 1000L);
            } else {
               activity.loadInterstitialAd();
               int screen = activity.nextScreen;
               Intent intent;
               if (screen == 1) {
                  intent = new Intent(activity, EntryActivity.class);
                  activity.startActivity(intent);
               } else if (screen == 2) {
                  intent = new Intent(activity, QuotesActivity.class);
                  activity.startActivity(intent);
               }
            }
            break;
         case 5:
            try {
               // Any exception while building or launching the share chooser is caught and
               // ignored, so a failure leaves the user on the home screen with no message.
               Intent sendIntent = new Intent(Intent.ACTION_SEND);
               sendIntent.setType("text/plain");
               sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Name Art");
               sendIntent.putExtra(
                  Intent.EXTRA_TEXT,
                  "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=com.example.mainapp \n\n"
               );
               activity.startActivity(Intent.createChooser(sendIntent, "choose one"));
            } catch (Exception e) {
            }
            break;
         case 6:
            // Same flow as action 4, but it stores AdMode.mode 2 and tags the delayed task with 3.
            activity.nextScreen = 2;
            AdMode.mode = 2;
            if (activity.interstitialAd != null) {
               activity.showAdLoadingDialog();
               new Handler().postDelayed(new DelayedClickTask(3, this), 1000L);
            } else {
               activity.loadInterstitialAd();
               int screen = activity.nextScreen;
               Intent intent;
               if (screen == 1) {
                  intent = new Intent(activity, EntryActivity.class);
                  activity.startActivity(intent);
               } else if (screen == 2) {
                  intent = new Intent(activity, QuotesActivity.class);
                  activity.startActivity(intent);
               }
            }
            break;
         default:
            // Every action not matched above lands here: destination 2, AdMode.mode 3 and delayed
            // task tag 4.
            activity.nextScreen = 2;
            AdMode.mode = 3;
            if (activity.interstitialAd != null) {
               activity.showAdLoadingDialog();
               new Handler().postDelayed(new DelayedClickTask(4, this), 1000L);
            } else {
               activity.loadInterstitialAd();
               int screen = activity.nextScreen;
               Intent intent;
               if (screen == 1) {
                  intent = new Intent(activity, EntryActivity.class);
                  activity.startActivity(intent);
               } else if (screen == 2) {
                  intent = new Intent(activity, QuotesActivity.class);
                  activity.startActivity(intent);
               }
            }
      }
   }
}
