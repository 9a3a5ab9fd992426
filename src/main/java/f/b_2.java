package f;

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
public final class b_2 implements View.OnClickListener {
    public final HoliStartActivity s;

    public b_2(HoliStartActivity s) {
        this.s = s;
    }

    @Override
    public final void onClick(View v) {
        if (s.interstitialAd != null) {
            new Handler().postDelayed(new DelayedClickTask(0, this), 1000L);
        } else {
            s.startActivity(new Intent(s, HoliHomeActivity.class));
        }
    }
}
