/*
 * Holds typed references to the child views of R.layout.fragment_free_course_bottom, so callers do
 * not have to repeat findViewById lookups. Every inflate overload funnels into the three-argument
 * form. That form inflates the layout detached, adds the root to the parent itself when asked, and
 * then hands the root to bind. bind looks up seven IDs in a fixed order. It either builds the
 * instance through the eight-argument constructor or throws at the first ID it cannot find. The
 * two shorter constructors fill only a subset of the fields and set the rest to null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_free_course_bottom.
 */
public final class FragmentSubscriptionCoursesBinding implements ViewBinding {
    /**
     * Typed as ViewGroup so that the constructors can take either a NestedScrollView or a
     * LinearLayout root; bind casts whatever root it receives to ViewGroup.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final LinearLayout noItemsLayout;

    @NonNull
    public final TextView title;

    /**
     * In bind this is a separate child found under R.id.root; only the four-argument constructor
     * makes it the same object as rootView.
     */
    @NonNull
    public final View root;

    @NonNull
    public final ViewPager viewPager;

    @NonNull
    public final TabLayout tabLayout;

    /**
     * Nested binding for the child view found under R.id.no_data_layout, built by
     * EmptyStateBinding.bind.
     */
    @NonNull
    public final EmptyStateBinding noDataLayout;

    /**
     * Full constructor, called by bind once every lookup has succeeded; each field receives the
     * matching argument unchanged.
     */
    public FragmentSubscriptionCoursesBinding(@NonNull ViewGroup rootView, @NonNull RecyclerView recyclerView, @NonNull LinearLayout noItemsLayout, @NonNull TextView title, @NonNull View root, @NonNull ViewPager viewPager, @NonNull TabLayout tabLayout, @NonNull EmptyStateBinding noDataLayout) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.noItemsLayout = noItemsLayout;
        this.title = title;
        this.root = root;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.noDataLayout = noDataLayout;
    }

    /**
     * Scroll-view variant: root points at rootView itself, and the pager, tabs and empty-state
     * binding are set to null, so code built this way must not touch those fields.
     */
    public FragmentSubscriptionCoursesBinding(NestedScrollView rootView, RecyclerView recyclerView, LinearLayout noItemsLayout, TextView title) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.noItemsLayout = noItemsLayout;
        this.title = title;
        this.root = rootView;
        this.viewPager = null;
        this.tabLayout = null;
        this.noDataLayout = null;
    }

    /**
     * Tabbed variant: only the root, pager, tabs and empty-state binding are set, while
     * recyclerView, noItemsLayout, title and root are null.
     */
    public FragmentSubscriptionCoursesBinding(LinearLayout rootView, EmptyStateBinding noDataLayout, TabLayout tabLayout, ViewPager viewPager, int arg4) {
        this.rootView = rootView;
        this.recyclerView = null;
        this.noItemsLayout = null;
        this.title = null;
        this.root = null;
        this.viewPager = viewPager;
        this.tabLayout = tabLayout;
        this.noDataLayout = noDataLayout;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        // Returns the view that was passed to bind or to a constructor, not a fresh lookup.
        return rootView;
    }

    @NonNull
    public static FragmentSubscriptionCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the layout root's XML layout params have no container to be
        // resolved against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSubscriptionCoursesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentSubscriptionCoursesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so it returns the layout's own root rather
        // than the parent. When attachToParent is true, the method attaches the root itself, so
        // parent must then be non-null because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_free_course_bottom, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentSubscriptionCoursesBinding bind(@NonNull View rootView) {
        // id always holds the ID of the most recent lookup, so when a lookup fails and breaks out
        // of the labelled block, the exception below names exactly that ID.
        int id;
        missingId: {
            id = R.id.recyclerView;
            RecyclerView recyclerView = rootView.findViewById(id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.no_items_layout;
            LinearLayout noItemsLayout = rootView.findViewById(id);
            if (noItemsLayout == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.view_pager;
            ViewPager viewPager = rootView.findViewById(id);
            if (viewPager == null) {
                break missingId;
            }
            id = R.id.tab_layout;
            TabLayout tabLayout = rootView.findViewById(id);
            if (tabLayout == null) {
                break missingId;
            }
            id = R.id.no_data_layout;
            View noDataLayoutView = rootView.findViewById(id);
            if (noDataLayoutView == null) {
                break missingId;
            }
            // The nested binding is built only after its container view has been found, and it is
            // built before the outer constructor runs.
            EmptyStateBinding noDataLayout = EmptyStateBinding.bind(noDataLayoutView);
            // Reached only when all seven lookups succeeded; the cast throws ClassCastException if
            // the layout's root is not a ViewGroup.
            return new FragmentSubscriptionCoursesBinding((ViewGroup) rootView, recyclerView, noItemsLayout, title, root, viewPager, tabLayout, noDataLayout);
        }
        // For example, if recyclerView and no_items_layout are found but title is not, id still
        // equals R.id.title, and getResourceName turns it into that entry's full resource name for
        // the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
