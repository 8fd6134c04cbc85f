/*
 * Binds five views of one layout, plus its LinearLayout root, into final fields. Every inflate
 * overload ends in the three-argument form, which inflates, optionally attaches the result, and
 * calls bind. bind checks each ID in turn and either builds the instance through the public
 * constructor or throws for the first view it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_offline_center_courses.
 */
public final class ActivityOfflineCenterCoursesBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Toolbar mainToolbar;

    @NonNull
    public final RecyclerView offlineCenterCoursesRecycler;

    @NonNull
    public final LinearLayout offlineCenterCoursesNoDataLayout;

    @NonNull
    public final LinearLayout offlineCenterMainLayout;

    @NonNull
    public final LinearLayout offlineCenterFragmentLayout;

    /**
     * Stores the arguments without checks; bind reaches it only after all five lookups have
     * succeeded.
     */
    public ActivityOfflineCenterCoursesBinding(@NonNull LinearLayout rootView, @NonNull Toolbar mainToolbar, @NonNull RecyclerView offlineCenterCoursesRecycler, @NonNull LinearLayout offlineCenterCoursesNoDataLayout, @NonNull LinearLayout offlineCenterMainLayout, @NonNull LinearLayout offlineCenterFragmentLayout) {
        this.rootView = rootView;
        this.mainToolbar = mainToolbar;
        this.offlineCenterCoursesRecycler = offlineCenterCoursesRecycler;
        this.offlineCenterCoursesNoDataLayout = offlineCenterCoursesNoDataLayout;
        this.offlineCenterMainLayout = offlineCenterMainLayout;
        this.offlineCenterFragmentLayout = offlineCenterFragmentLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityOfflineCenterCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no LayoutParams from a container at this point.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityOfflineCenterCoursesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityOfflineCenterCoursesBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies LayoutParams; attaching is done by
        // addView, which needs a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(R.layout.activity_offline_center_courses, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityOfflineCenterCoursesBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup, so at a break it still names the view that came back
        // null.
        int id;
        missingId: {
            id = R.id.main_toolbar;
            Toolbar mainToolbar = rootView.findViewById(id);
            if (mainToolbar == null) {
                break missingId;
            }
            id = R.id.offline_center_courses_recycler;
            RecyclerView offlineCenterCoursesRecycler = rootView.findViewById(id);
            if (offlineCenterCoursesRecycler == null) {
                break missingId;
            }
            id = R.id.offline_center_courses_no_data_layout;
            LinearLayout offlineCenterCoursesNoDataLayout = rootView.findViewById(id);
            if (offlineCenterCoursesNoDataLayout == null) {
                break missingId;
            }
            id = R.id.offline_center_main_layout;
            LinearLayout offlineCenterMainLayout = rootView.findViewById(id);
            if (offlineCenterMainLayout == null) {
                break missingId;
            }
            id = R.id.offlineCenterFragmentLayout;
            LinearLayout offlineCenterFragmentLayout = rootView.findViewById(id);
            if (offlineCenterFragmentLayout == null) {
                break missingId;
            }
            // The cast throws ClassCastException if the root is not a LinearLayout.
            return new ActivityOfflineCenterCoursesBinding((LinearLayout) rootView, mainToolbar, offlineCenterCoursesRecycler, offlineCenterCoursesNoDataLayout, offlineCenterMainLayout, offlineCenterFragmentLayout);
        }
        // Reached only through break. Example: if main_toolbar and offline_center_courses_recycler
        // are found but offline_center_courses_no_data_layout is missing, the two remaining IDs
        // are never searched and the message ends with that missing view's full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
