/*
 * Binds the controls layout's root and its inner controls layout. The inflate overloads funnel
 * into the three-argument form, which inflates detached, attaches by addView only when asked, and
 * hands the root to bind. bind verifies controls_layout exists and otherwise throws with that ID's
 * resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.controls.
 */
public final class ControlsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout controlsLayout;

    public ControlsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout controlsLayout) {
        this.rootView = rootView;
        this.controlsLayout = controlsLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControlsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControlsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ControlsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the returned view is this layout's root. Attaching happens
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.controls, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ControlsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.controls_layout;
            LinearLayout controlsLayout = rootView.findViewById(id);
            if (controlsLayout == null) {
                break missingId;
            }
            // Both the root and controls_layout must be LinearLayouts. The root is cast here, and
            // the inner view is cast by the generic findViewById assignment above.
            return new ControlsBinding((LinearLayout) rootView, controlsLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
