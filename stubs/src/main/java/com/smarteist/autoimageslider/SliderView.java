// Stand-in for the auto image slider library's SliderView (com.smarteist.autoimageslider), which no
// registry serves: pages from a SliderViewAdapter in a ViewPager2, turned every few seconds once
// auto cycling starts, in the direction set (0 forwards, 1 backwards, 2 back and forth).
package com.smarteist.autoimageslider;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType;

/**
 * Shows a SliderViewAdapter's pages in a ViewPager2. Once startAutoCycle runs, it turns one page
 * every scrollTimeInSec seconds through a main-thread Runnable that reposts itself until
 * stopAutoCycle is called or the view is detached. Unlike the library, this stub draws no
 * indicator and applies no page transform: the indicator colours and both animations are stored
 * and never used.
 */
public class SliderView extends FrameLayout {
    public static final int AUTO_CYCLE_DIRECTION_RIGHT = 0;
    public static final int AUTO_CYCLE_DIRECTION_LEFT = 1;
    public static final int AUTO_CYCLE_DIRECTION_BACK_AND_FORTH = 2;

    public final ViewPager2 pager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int scrollTimeInSec = 2;
    private int autoCycleDirection;
    private boolean forwards = true;
    private boolean cycling;
    private int indicatorSelectedColor;
    private int indicatorUnselectedColor;
    private IndicatorAnimationType indicatorAnimation;
    private SliderAnimations transformAnimation;

    private final Runnable turn = new Runnable() {
        @Override
        public void run() {
            slideToNextPosition();
            if (cycling) {
                handler.postDelayed(this, scrollTimeInSec * 1000L);
            }
        }
    };

    public SliderView(Context context) {
        this(context, null);
    }

    public SliderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pager = new ViewPager2(context);
        addView(pager, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setSliderAdapter(SliderViewAdapter<?> adapter) {
        pager.setAdapter(adapter);
    }

    public void setIndicatorAnimation(IndicatorAnimationType animation) {
        this.indicatorAnimation = animation;
    }

    public void setSliderTransformAnimation(SliderAnimations animation) {
        this.transformAnimation = animation;
    }

    public void setAutoCycleDirection(int direction) {
        this.autoCycleDirection = direction;
    }

    public void setIndicatorSelectedColor(int color) {
        this.indicatorSelectedColor = color;
    }

    public void setIndicatorUnselectedColor(int color) {
        this.indicatorUnselectedColor = color;
    }

    public void setScrollTimeInSec(int seconds) {
        this.scrollTimeInSec = seconds;
    }

    public int getCurrentPagePosition() {
        return pager.getCurrentItem();
    }

    public boolean isAutoCycle() {
        return cycling;
    }

    public void startAutoCycle() {
        handler.removeCallbacks(turn);
        cycling = true;
        handler.postDelayed(turn, scrollTimeInSec * 1000L);
    }

    public void stopAutoCycle() {
        cycling = false;
        handler.removeCallbacks(turn);
    }

    /** Turns one page in the auto cycle direction; back and forth turns round at either end. */
    public void slideToNextPosition() {
        int count = pager.getAdapter() == null ? 0 : pager.getAdapter().getItemCount();
        if (count < 2) {
            return;
        }
        int current = pager.getCurrentItem();
        int next;
        if (autoCycleDirection == AUTO_CYCLE_DIRECTION_BACK_AND_FORTH) {
            if (current == count - 1) {
                forwards = false;
            } else if (current == 0) {
                forwards = true;
            }
            next = forwards ? current + 1 : current - 1;
        } else if (autoCycleDirection == AUTO_CYCLE_DIRECTION_LEFT) {
            next = (current - 1 + count) % count;
        } else {
            next = (current + 1) % count;
        }
        pager.setCurrentItem(next);
    }

    @Override
    protected void onDetachedFromWindow() {
        stopAutoCycle();
        super.onDetachedFromWindow();
    }
}
