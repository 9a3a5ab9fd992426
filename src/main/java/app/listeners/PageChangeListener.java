/*
 * Counts page selections in QuotesActivity and calls its showAd on every seventh, then resets the
 * shared pageCount so counting restarts from zero.
 */
package app.listeners;

import android.util.Log;

import androidx.viewpager.widget.ViewPager;

import com.linesdots2048.holistickerapp.QuotesActivity;

public final class PageChangeListener extends ViewPager.SimpleOnPageChangeListener {
    public final QuotesActivity activity;

    public PageChangeListener(QuotesActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPageSelected(int position) {
        Log.e("ViewPager", " no of page = " + position);

        // Example: starting from 0, the seventh selection makes pageCount 7, and 7 % 7 is 0, so
        // the ad shows.
        activity.pageCount++;
        // Show an ad every 7 pages
        if(activity.pageCount % 7 == 0) {

            activity.pageCount = 0;

          activity.showAd();
        }

    }
}
