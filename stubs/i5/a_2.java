// Stand-in for the ad SDK's interstitial ad; no ad network is reached here. A load hands a new ad
// to its callback on the main looper. show() reports the ad shown, its impression and its
// dismissal, as if it were closed at once; an ad that was shown already fails to show again.
package i5;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class a_2 {
    private o3.b_2 callback;
    private boolean shown;

    public static void a(Context context, String adUnitId, y4.f_2 request, b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.m(new a_2()));
    }

    public void setFullScreenContentCallback(o3.b_2 callback) {
        this.callback = callback;
    }

    public void show(Activity activity) {
        boolean spent = shown;
        shown = true;
        if (callback == null) {
            return;
        }
        if (spent) {
            callback.s();
            return;
        }
        callback.u();
        callback.t();
        callback.r();
    }
}
