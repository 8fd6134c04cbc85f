/*
 * Holds six widgets from one of four layouts, with the variant recording which constructor ran (0
 * to 3). The root is a LinearLayout for variants 0 and 2 and a RelativeLayout for variants 1 and
 * 3. getTopLayout and getBottomLayout ignore the variant in every branch, so callers must choose
 * the getter that matches the root's type or face a ClassCastException. tabs, pager and action are
 * typed Object because each layout stores unrelated types in them.
 */
package app.ui.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

public final class PagerViews {
    public final int variant;
    public final ViewGroup root;
    public final View view;
    public final Object tabs;
    public final TextView title;
    public final Object pager;
    public final Object action;

    public final LinearLayout getTopLayout() {
        switch (variant) {
            case 0:
                return (LinearLayout) this.root;
            default:
                return (LinearLayout) this.root;
        }
    }

    public final RelativeLayout getBottomLayout() {
        switch (variant) {
            case 1:
                return (RelativeLayout) this.root;
            default:
                return (RelativeLayout) this.root;
        }
    }

    /**
     * Variant 1 puts the tab layout in tabs, the toolbar binding in action and the pager in pager.
     */
    public PagerViews(RelativeLayout relativeLayout, FloatingActionButton jumpToLatestTime, TextView speedTextView, TabLayout tabLayout, ToolbarBinding toolbarBinding, ViewPager viewPager) {
        this.variant = 1;
        this.root = relativeLayout;
        this.view = jumpToLatestTime;
        this.title = speedTextView;
        this.tabs = tabLayout;
        this.action = toolbarBinding;
        this.pager = viewPager;
    }

    /**
     * Variant 2 puts an EmptyStateBinding in tabs and a TabLayout in action, so reading tabs as a
     * TabLayout fails for this variant.
     */
    public PagerViews(LinearLayout linearLayout, LinearLayout layoutPlayPause, app.ui.binding.EmptyStateBinding timebar, TextView speed, ViewPager exo, TabLayout toolbarLogo) {
        this.variant = 2;
        this.root = linearLayout;
        this.view = layoutPlayPause;
        this.tabs = timebar;
        this.title = speed;
        this.pager = exo;
        this.action = toolbarLogo;
    }

    /**
     * Variant 0 puts the item provider in pager and the swipe refresh layout in tabs.
     */
    public PagerViews(LinearLayout linearLayout, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, layouts.ItemProvider model, TextView title, ToolbarBinding toolbarBinding) {
        this.variant = 0;
        this.root = linearLayout;
        this.view = recyclerView;
        this.tabs = swipeRefreshLayout;
        this.pager = model;
        this.title = title;
        this.action = toolbarBinding;
    }

    /**
     * Variant 3 puts the time TextView in title, the close image in tabs and the frame layout in
     * pager.
     */
    public PagerViews(RelativeLayout relativeLayout, Button exoPlay, ImageView cross, FrameLayout fl, Button squish, TextView time) {
        this.variant = 3;
        this.root = relativeLayout;
        this.view = exoPlay;
        this.tabs = cross;
        this.pager = fl;
        this.action = squish;
        this.title = time;
    }
}
