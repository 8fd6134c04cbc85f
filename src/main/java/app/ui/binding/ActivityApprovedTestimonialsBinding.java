/*
 * Holds typed references to the activity_approved_testimonials layout: its LinearLayout root, a
 * toolbar include wrapped in ToolbarBinding, and a RecyclerView. The inflate overloads create the
 * tree and pass it to bind. bind finds both views by ID and throws if either one is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_approved_testimonials.
 */
public final class ActivityApprovedTestimonialsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final RecyclerView testimonialsRecycler;

    /**
     * Stores the views as given, with no check that they come from one tree.
     */
    public ActivityApprovedTestimonialsBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar, @NonNull RecyclerView testimonialsRecycler) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.testimonialsRecycler = testimonialsRecycler;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityApprovedTestimonialsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityApprovedTestimonialsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivityApprovedTestimonialsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attachment is off during inflation so that the layout root comes back; it is added to
        // the parent by hand, and a null parent with attachToParent true throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.activity_approved_testimonials, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivityApprovedTestimonialsBinding bind(@NonNull View rootView) {
        int id;
        // If the toolbar is found but testimonials_recycler is not, the break leaves id at
        // R.id.testimonials_recycler, so the exception names the list rather than the toolbar.
        missingId: {
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.testimonials_recycler;
            RecyclerView testimonialsRecycler = rootView.findViewById(id);
            if (testimonialsRecycler == null) {
                break missingId;
            }
            // The view passed in must be a LinearLayout, or this cast throws ClassCastException.
            return new ActivityApprovedTestimonialsBinding((LinearLayout) rootView, toolbar, testimonialsRecycler);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
