/*
 * Binds the views of R.layout.fragment_zone: a title TextView, a ViewPager with its TabLayout, a
 * FrameLayout container, and a toolbar wrapped in its own ToolbarBinding. inflate creates the
 * layout detached, optionally adds it to the parent, and then calls bind. bind requires all five
 * children and uses the six-argument constructor. Each of the two four-argument constructors
 * leaves a different pair of fields null.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_zone.
 */
public final class FragmentZoneBinding implements ViewBinding {
    /**
     * Declared as ViewGroup so that the constructors can accept either a ConstraintLayout or a
     * LinearLayout root; bind casts the inflated root to ViewGroup.
     */
    @NonNull
    public final ViewGroup rootView;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final ViewPager pager;

    @NonNull
    public final TabLayout tabs;

    /**
     * Nested binding created by ToolbarBinding.bind from the view found under R.id.toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final FrameLayout container;

    /**
     * Full constructor used by bind, where every argument has already been checked for null.
     */
    public FragmentZoneBinding(@NonNull ViewGroup rootView, @NonNull TextView titleView, @NonNull ViewPager pager, @NonNull TabLayout tabs, @NonNull ToolbarBinding toolbar, @NonNull FrameLayout container) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        this.container = container;
    }

    /**
     * ConstraintLayout variant: toolbar and container are set to null, so only the title, pager
     * and tabs are usable.
     */
    public FragmentZoneBinding(ConstraintLayout rootView, ViewPager pager, TabLayout tabs, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = null;
        this.container = null;
    }

    /**
     * LinearLayout variant: pager and tabs are set to null, so only the title, toolbar and
     * container are usable.
     */
    public FragmentZoneBinding(LinearLayout rootView, FrameLayout container, TextView titleView, ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.pager = null;
        this.tabs = null;
        this.toolbar = toolbar;
        this.container = container;
    }

    @Override
    @NonNull
    public ViewGroup getRoot() {
        // Returns the root captured at construction.
        return rootView;
    }

    @NonNull
    public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static FragmentZoneBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Always inflates without attaching; when attachToParent is true, parent must be non-null
        // because addView is called on it.
        View root = inflater.inflate(R.layout.fragment_zone, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static FragmentZoneBinding bind(@NonNull View rootView) {
        // id keeps the last ID looked up, which is the one the exception reports on failure.
        int id;
        missingId: {
            id = R.id.title_view;
            TextView titleView = rootView.findViewById(id);
            if (titleView == null) {
                break missingId;
            }
            id = R.id.pager;
            ViewPager pager = rootView.findViewById(id);
            if (pager == null) {
                break missingId;
            }
            id = R.id.tabs;
            TabLayout tabs = rootView.findViewById(id);
            if (tabs == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // The toolbar's binding is built here, before the container lookup runs, so if
            // ToolbarBinding.bind throws, it does so ahead of any missing-container error.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.container;
            FrameLayout container = rootView.findViewById(id);
            if (container == null) {
                break missingId;
            }
            // The cast fails with ClassCastException if the root is not a ViewGroup.
            return new FragmentZoneBinding((ViewGroup) rootView, titleView, pager, tabs, toolbar, container);
        }
        // Reports the resource name of whichever ID broke out of the labelled block.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
