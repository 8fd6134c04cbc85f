/*
 * Holds typed references to the views of the subject-list screen layout: a root LinearLayout, a
 * RecyclerView, a title TextView and a nested ToolbarBinding. The inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by ID in a fixed order and either constructs
 * the binding or throws with the first ID it could not find. Each child is exposed under two field
 * names that point at the same object.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_test_series_subject.
 */
public final class TitledRecyclerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final RecyclerView subjectRecycler;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView title;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    /**
     * Each pair of fields (subjectRecycler and recyclerView, title and titleText, toolbar and
     * toolbarBinding) receives the same argument, so either name reaches the same view.
     */
    public TitledRecyclerBinding(LinearLayout rootView, RecyclerView subjectRecycler, TextView title, ToolbarBinding toolbar, int arg4) {
        this.rootView = rootView;
        this.subjectRecycler = subjectRecycler;
        this.recyclerView = subjectRecycler;
        this.title = title;
        this.titleText = title;
        this.toolbar = toolbar;
        this.toolbarBinding = toolbar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TitledRecyclerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static TitledRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static TitledRecyclerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater give the root the parent's
        // layout params without attaching it. Attaching happens by hand below, so attachToParent
        // true needs a non-null parent or addView throws.
        View root = inflater.inflate(R.layout.activity_test_series_subject, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static TitledRecyclerBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break jumps out it still holds the ID
        // that came back null.
        missingId: {
            id = R.id.subject_recycler;
            RecyclerView subjectRecycler = rootView.findViewById(id);
            if (subjectRecycler == null) {
                break missingId;
            }
            id = R.id.title;
            TextView title = rootView.findViewById(id);
            if (title == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new TitledRecyclerBinding((LinearLayout) rootView, subjectRecycler, title, toolbar, 1);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
