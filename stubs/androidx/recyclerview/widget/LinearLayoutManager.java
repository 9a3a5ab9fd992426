// Stand-in for AndroidX LinearLayoutManager, which is not served here. J0() is the position of the
// first visible row of its list, or -1 when no row is laid out.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager {
    RecyclerView recyclerView;

    public LinearLayoutManager(Context context) {}

    public int J0() {
        // The stand-in list does not scroll: its first row is the first visible one once laid out.
        boolean laidOut = recyclerView != null && recyclerView.getChildCount() > 0
                && recyclerView.getChildAt(0).getHeight() > 0;
        return laidOut ? 0 : -1;
    }
}
