// Stand-in for AndroidX ViewPager, which is not served here: its child views are the pages, one
// shown at a time. setCurrentItem shows a page and tells each page change listener.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class ViewPager extends FrameLayout {
    private final List<u1.f_2> listeners = new ArrayList<>();
    private int currentItem;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addOnPageChangeListener(u1.f_2 listener) {
        listeners.add(listener);
    }

    public void setCurrentItem(int item) {
        boolean changed = item != currentItem;
        currentItem = item;
        for (int index = 0; index < getChildCount(); index++) {
            getChildAt(index).setVisibility(index == item ? VISIBLE : GONE);
        }
        if (changed) {
            for (u1.f_2 listener : listeners) {
                listener.a(item);
            }
        }
    }

    @Override
    public void onViewAdded(View child) {
        child.setVisibility(indexOfChild(child) == currentItem ? VISIBLE : GONE);
    }
}
