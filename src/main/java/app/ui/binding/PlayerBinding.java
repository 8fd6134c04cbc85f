/*
 * Binds the views of one activity layout into typed final fields. inflate creates the layout
 * without a parent and passes the resulting tree to bind. bind looks up each required view by ID,
 * wraps the empty-state and toolbar sub-layouts in their own bindings, and builds the object in
 * one constructor call. A missing view ends binding with an exception, so a partly filled object
 * is never returned.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.mahesh_guruji.R;

import app.ui.binding.EmptyStateBinding;
public final class PlayerBinding {

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout frameOne;

    @NonNull
    public final FrameLayout frameTwo;

    @NonNull
    public final RecyclerView recycler;

    /**
     * Nested binding for the included empty-state sub-layout, created by EmptyStateBinding.bind
     * from the view found under the empty_state ID.
     */
    @NonNull
    public final EmptyStateBinding emptyState;

    @NonNull
    public final FrameLayout frameThree;

    @NonNull
    public final RelativeLayout relativeRoot;

    @NonNull
    public final TextView label;

    @NonNull
    public final ToolbarBinding detail;

    public PlayerBinding(@NonNull LinearLayout rootView,
                          @NonNull FrameLayout frameOne,
                          @NonNull FrameLayout frameTwo,
                          @NonNull RecyclerView recycler,
                          @NonNull EmptyStateBinding emptyState,
                          @NonNull FrameLayout frameThree,
                          @NonNull RelativeLayout relativeRoot,
                          @NonNull TextView label,
                          @NonNull ToolbarBinding detail) {
        this.rootView = rootView;
        this.frameOne = frameOne;
        this.frameTwo = frameTwo;
        this.recycler = recycler;
        this.emptyState = emptyState;
        this.frameThree = frameThree;
        this.relativeRoot = relativeRoot;
        this.label = label;
        this.detail = detail;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns the layout's own root detached, so no
        // parent layout params apply until the caller adds it to a container.
        return bind(inflater.inflate(R.layout.activity_folder_level_courses, null, false));
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PlayerBinding bind(@NonNull View rootView) {
        // id is always set to the ID about to be looked up. When a lookup fails and the labeled
        // block is left, the exception below reports exactly that view's resource name. Setting id
        // after the lookup would misreport which view was missing.
        int id;
        missingId: {
            id = R.id.frame_one;
            FrameLayout frameOne = rootView.findViewById(id);
            if (frameOne == null) {
                break missingId;
            }
            id = R.id.frame_two;
            FrameLayout frameTwo = rootView.findViewById(id);
            if (frameTwo == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = rootView.findViewById(id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.empty_state;
            // Fetched as a plain View because it is the root of an included layout, which
            // EmptyStateBinding.bind then resolves itself.
            View emptyState = rootView.findViewById(id);
            if (emptyState == null) {
                break missingId;
            }
            id = R.id.frame_three;
            FrameLayout frameThree = rootView.findViewById(id);
            if (frameThree == null) {
                break missingId;
            }
            id = R.id.relative_root;
            RelativeLayout relativeRoot = rootView.findViewById(id);
            if (relativeRoot == null) {
                break missingId;
            }
            id = R.id.label;
            TextView label = rootView.findViewById(id);
            if (label == null) {
                break missingId;
            }
            id = R.id.detail;
            View detail = rootView.findViewById(id);
            if (detail == null) {
                break missingId;
            }
            // The root is cast to LinearLayout here, so a tree with any other root type fails with
            // ClassCastException even when every child was found.
            return new PlayerBinding((LinearLayout) rootView, frameOne, frameTwo, recycler,
                EmptyStateBinding.bind(emptyState), frameThree, relativeRoot, label, ToolbarBinding.bind(detail));
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
