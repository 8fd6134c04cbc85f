// Stand-in for the card slider library's CardSliderViewPager (com.github.islamkhsh), which no
// registry serves: the cards of a CardSliderAdapter in a ViewPager2, one page each; a
// CardSliderIndicator set on it follows the page shown.
package com.github.islamkhsh;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

public class CardSliderViewPager extends FrameLayout {
    public final ViewPager2 pager;
    private CardSliderIndicator indicator;

    public CardSliderViewPager(Context context) {
        this(context, null);
    }

    public CardSliderViewPager(Context context, AttributeSet attrs) {
        // attrs reaches only FrameLayout: none of the library's pager attributes, such as auto
        // slide time or neighbouring card width, are read, so each card fills one page.
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                if (indicator != null) {
                    indicator.setSelectedIndex(position);
                }
            }
        });
    }

    public void setAdapter(CardSliderAdapter<?> adapter) {
        pager.setAdapter(adapter);
        if (indicator != null) {
            indicator.setIndicatorsToShow(adapter == null ? 0 : adapter.getItemCount());
        }
    }

    public CardSliderAdapter<?> getAdapter() {
        return (CardSliderAdapter<?>) pager.getAdapter();
    }

    public int getCurrentItem() {
        return pager.getCurrentItem();
    }

    public void setCurrentItem(int item) {
        pager.setCurrentItem(item);
    }

    public void setIndicator(CardSliderIndicator indicator) {
        this.indicator = indicator;
        if (pager.getAdapter() != null) {
            indicator.setIndicatorsToShow(pager.getAdapter().getItemCount());
        }
    }
}
