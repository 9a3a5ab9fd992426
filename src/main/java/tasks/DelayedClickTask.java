package tasks;

import com.linesdots2048.holistickerapp.HoliHomeActivity;
import com.linesdots2048.holistickerapp.HoliStartActivity;

import app.listeners.FullScreenCallback;
import app.listeners.HomeButtonListener;
import app.listeners.StartButtonListener;

/**
 * Shows the loaded interstitial once the delay has passed. Kind 0 belongs to the start screen and
 * owner is its StartButtonListener; kinds 1 to 4 belong to the home screen and owner is a
 * HomeButtonListener, whose loading dialog is closed first.
 */
public final class DelayedClickTask implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedClickTask(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        if (kind == 0) {
            HoliStartActivity activity = ((StartButtonListener) owner).activity;
            activity.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(4, this));
            activity.interstitialAd.show(activity);
            return;
        }
        HoliHomeActivity activity = ((HomeButtonListener) owner).activity;
        activity.adLoadingDialog.dismiss();
        activity.interstitialAd.setFullScreenContentCallback(new FullScreenCallback(kind - 1, this));
        activity.interstitialAd.show(activity);
    }
}
