// Stand-in for the card slider library's CardSliderIndicator (com.github.islamkhsh), which no
// registry serves: a row of dots, the one of the card shown filled.
package com.github.islamkhsh;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public class CardSliderIndicator extends LinearLayout {
    private int selectedIndex;

    public CardSliderIndicator(Context context) {
        this(context, null);
    }

    public CardSliderIndicator(Context context, AttributeSet attrs) {
        // Dots are fixed grey ovals 8 dp wide; attrs is only passed on, so the library's XML
        // attributes for the default and selected indicator drawables are not read.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Shows one dot for each of count cards. */
    public void setIndicatorsToShow(int count) {
        removeAllViews();
        int size = (int) (8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            View dot = new View(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
        }
        setSelectedIndex(Math.min(selectedIndex, Math.max(count - 1, 0)));
    }

    public int getIndicatorsToShow() {
        return getChildCount();
    }

    public int getSelectedIndex() {
        return selectedIndex;
    }

    public void setSelectedIndex(int index) {
        selectedIndex = index;
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == index ? Color.DKGRAY : Color.LTGRAY);
            getChildAt(i).setBackground(dot);
        }
    }
}
