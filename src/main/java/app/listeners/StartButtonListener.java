package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.linesdots2048.holistickerapp.HoliHomeActivity;
import com.linesdots2048.holistickerapp.HoliStartActivity;

import tasks.DelayedClickTask;

/**
 * The Start button's listener. With an ad loaded, the ad shows 1000 ms later and its dismissal
 * opens the home screen; with none, the home screen opens at once.
 */
public final class StartButtonListener implements View.OnClickListener {
    public final HoliStartActivity activity;

    public StartButtonListener(HoliStartActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        if (activity.interstitialAd != null) {
            new Handler().postDelayed(new DelayedClickTask(0, this), 1000L);
        } else {
            activity.startActivity(new Intent(activity, HoliHomeActivity.class));
        }
    }
}
