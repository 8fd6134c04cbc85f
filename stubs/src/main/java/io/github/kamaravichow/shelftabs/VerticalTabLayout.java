// Stand-in for the shelf tabs library's VerticalTabLayout (io.github.kamaravichow.shelftabs), which
// no registry serves: a column of tabs from a TabAdapter; a tap selects a tab and tells the listeners.
package io.github.kamaravichow.shelftabs;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

public class VerticalTabLayout extends LinearLayout {
    public final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private TabAdapter adapter;
    private int selected = -1;

    public interface OnTabSelectedListener {
        void onTabSelected(int position);

        void onTabReselected();
    }

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        listeners.add(listener);
    }

    public void setTabAdapter(TabAdapter adapter) {
        this.adapter = adapter;
        removeAllViews();
        selected = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            final int position = i;
            TabView tab = new TabView(getContext(), adapter.getTitle(i));
            tab.setOnClickListener(v -> setTabSelected(position));
            addView(tab, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
        if (getChildCount() > 0) {
            setTabSelected(0);
        }
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    /** Selects a tab: it shows as selected and the listeners hear of it. */
    public void setTabSelected(int position) {
        if (position < 0 || position >= getChildCount()) {
            return;
        }
        boolean again = position == selected;
        selected = position;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == position);
        }
        for (OnTabSelectedListener listener : new ArrayList<>(listeners)) {
            if (again) {
                listener.onTabReselected();
            } else {
                listener.onTabSelected(position);
            }
        }
    }
}
