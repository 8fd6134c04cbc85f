package com.tornevo.core.adapter;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class ByteVerticalViewPager extends ViewPager {

    public ByteVerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        //reverse drawing order, hardware layers; the pager repopulates when no transformer was set before
        setPageTransformer(true, new ScalePageTransformer(), View.LAYER_TYPE_HARDWARE);
        //also turn off over-scrolling
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    public float touchDownX = 0F, touchUpX = 0F;

    public final class ScalePageTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
            if (position < -1f) { // [-Infinity,-1)
                // This page is off-screen to the left.
                page.setAlpha(0f);

            } else if (position <= 0f) { // [-1,0]
                page.setAlpha(1f);
                // This cancels the pager's horizontal slide, and the next line moves the page
                // vertically instead. For example, at -0.5 the page sits half its height up.
                page.setTranslationX(page.getWidth() * -position);
                page.setTranslationY(position * page.getHeight());
                page.setScaleX(1f);
                page.setScaleY(1f);

            } else if (position <= 1F) {
                page.setAlpha(1f);
                // This cancels the horizontal slide, so the incoming page stays in place while it
                // scales.
                page.setTranslationX(page.getWidth() * -position);
                // The scale goes from 1 at position 0 down to 0.75 at position 1. For example,
                // position 0.5 gives 0.875.
                float scaleFactor = 0.75F + (1f - 0.75F) * (1 - Math.abs(position));
                page.setScaleX(scaleFactor);
                page.setScaleY(scaleFactor);
            } else { // (1,+Infinity]
                // This page is off-screen to the right.
                page.setAlpha(0f);
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        //switching the X and Y coordinates around, so the viewpager thinks its swiping horizontally - this trick is done in onTouchEvent as well
        ev = swapXY(ev);
        boolean intercepted = super.onInterceptTouchEvent(ev);
        if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_DOWN) {
            // touchDownX is recorded in swapped coordinates, so it tracks vertical finger position
            // scaled to the width.
            touchDownX = ev.getX();
        }
        //undo the X and Y swap trick
        ev = swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        //If theres no adapter, do nothing
        if (getAdapter() == null)
            return false;
        //reset touchUpX when the current item is out of range
        if (getCurrentItem() < 0 && getCurrentItem() >= getAdapter().getCount()) {
            touchUpX = 0;
        } else {
            //do the X and Y coordinate switching trick
            ev = swapXY(ev);
            //check if the user lifted the finger
            if ((ev.getAction() & MotionEvent.ACTION_MASK) == MotionEvent.ACTION_UP) {
                touchUpX = ev.getX();
                //if swipe up (should be left) is registered, ie from larger index to smaller up index
                //make sure swipe up is long enough to register and the page index is greater than zero
                if (touchDownX < touchUpX && touchUpX - touchDownX > 50 && getCurrentItem() > 0) {
                    setCurrentItem(getCurrentItem() - 1);
                    return true;
                }
                //if swipe down is registered, ie from smaller index to larger index, and a next page exists
                else if (touchDownX > touchUpX && touchDownX - touchUpX > 50 && getCurrentItem() < getAdapter().getCount() - 1) {
                    Log.i("VerticalViewPager", "up " + touchDownX + " : " + touchUpX + " : " + (touchDownX - touchUpX));
                    //reset the touchUpX
                    touchUpX = 0;
                    setCurrentItem(getCurrentItem() + 1);
                    return true;
                }
            }
        }
        //if swipes don't happen, make sure to switch the X and Y coordinates back first
        ev = swapXY(ev);
        // Two swaps cancel out, so super receives the event in whichever orientation it reached
        // this point. If it came through the else branch without returning, it is still swapped.
        ev = swapXY(ev);
        return super.onTouchEvent(ev);
    }

    //flip x and y coordinates
    public final MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();

        // Each axis is mapped proportionally onto the other. On a 1080x1920 view, (540, 480)
        // becomes (270, 960), and swapping again restores the original.
        float newX = (ev.getY() / height) * width;
        float newY = (ev.getX() / width) * height;

        ev.setLocation(newX, newY);

        // The same event object is returned, already modified.
        return ev;
    }

}
