/*
 * Gives typed access to views of the element_zoom_upcoming layout through a ViewGroup root. The
 * inflate overloads build that layout and pass its root to bind. bind requires nine IDs and then
 * uses the ten-view constructor. Two further constructors take smaller sets of views, from a
 * LinearLayout or a RelativeLayout root, and fill only part of the fields.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.element_zoom_upcoming.
 */
public final class OnlyBooksLayoutBinding implements ViewBinding {
    /**
     * Declared as ViewGroup because the three constructors receive a ViewGroup, a LinearLayout or
     * a RelativeLayout root.
     */
    @NonNull
    public final ViewGroup rootView;

    /**
     * In bind this is whatever view carries R.id.root. It may be the root itself, since
     * findViewById also checks the view it is called on. The second constructor sets it to the
     * root directly.
     */
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView upcomingText;

    @NonNull
    public final View thumbnail;

    @NonNull
    public final View cardView;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final LinearLayout mainLayout;

    @NonNull
    public final FrameLayout storeLayout;

    public OnlyBooksLayoutBinding(@NonNull ViewGroup rootView, @NonNull LinearLayout root, @NonNull TextView title, @NonNull TextView upcomingText, @NonNull View thumbnail, @NonNull View cardView, @NonNull TabLayout tabLayout, @NonNull ViewPager viewPager, @NonNull LinearLayout mainLayout, @NonNull FrameLayout storeLayout) {
        this.rootView = rootView;
        this.root = root;
        this.title = title;
        this.upcomingText = upcomingText;
        this.thumbnail = thumbnail;
        this.cardView = cardView;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.mainLayout = mainLayout;
        this.storeLayout = storeLayout;
    }

    /**
     * Fills rootView and root with the same LinearLayout, plus thumbnail, title and upcomingText.
     * cardView, tabLayout, viewPager, mainLayout and storeLayout are set to null.
     */
    public OnlyBooksLayoutBinding(LinearLayout rootView, ImageView thumbnail, LinearLayout arg2, TextView title, TextView upcomingText) {
        this.rootView = rootView;
        this.root = rootView;
        this.title = title;
        this.upcomingText = upcomingText;
        this.thumbnail = thumbnail;
        this.cardView = null;
        this.tabLayout = null;
        this.viewPager = null;
        this.mainLayout = null;
        this.storeLayout = null;
    }

    /**
     * Fills the tab, pager, main and store fields around a RelativeLayout root. root, title,
     * upcomingText, thumbnail and cardView are set to null.
     */
    public OnlyBooksLayoutBinding(RelativeLayout rootView, FrameLayout storeLayout, TabLayout tabLayout, ViewPager viewPager, LinearLayout mainLayout) {
        this.rootView = rootView;
        this.root = null;
        this.title = null;
        this.upcomingText = null;
        this.thumbnail = null;
        this.cardView = null;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
        this.mainLayout = mainLayout;
        this.storeLayout = storeLayout;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        return rootView;
    }

    @NonNull
    public static OnlyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static OnlyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static OnlyBooksLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is given with attachToRoot false, so the inflater builds layout params for it
        // while the returned view stays the inflated root.
        View root = inflater.inflate(R.layout.element_zoom_upcoming, parent, false);
        // A true flag calls addView on parent directly, so it requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static OnlyBooksLayoutBinding bind(@NonNull View rootView) {
        // Carries the ID under test. After a break it names the missing view.
        int id;
        missingId: {
            id = R.id.root;
            LinearLayout root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.upcoming_text;
            TextView upcomingText = rootView.findViewById(id);
            if (upcomingText == null) {
                break missingId;
            }
            id = R.id.thumbnail;
            View thumbnail = rootView.findViewById(id);
            if (thumbnail == null) {
                break missingId;
            }
            id = R.id.card_view;
            View cardView = rootView.findViewById(id);
            if (cardView == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            // tab_layout is fetched as TabLayout and view_pager as ViewPager. A view of another
            // class under those IDs throws ClassCastException at the assignment.
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.mainLayout;
            LinearLayout mainLayout = rootView.findViewById(id);
            if (mainLayout == null) {
                break missingId;
            }
            id = R.id.store_layout;
            FrameLayout storeLayout = rootView.findViewById(id);
            if (storeLayout == null) {
                break missingId;
            }
            // Only the ten-view constructor is reached from bind, so a binding made this way has
            // every field set.
            return new OnlyBooksLayoutBinding((ViewGroup) rootView, root, title, upcomingText, thumbnail, cardView, tabLayout, viewPager, mainLayout, storeLayout);
        }
        // Example: a layout holding root, title and upcoming_text but no thumbnail stops at the
        // fourth check and reports thumbnail, whatever the later IDs hold.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
