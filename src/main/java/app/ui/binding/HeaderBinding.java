/*
 * Wraps R.layout.header, exposing its LinearLayout root and the single child found under
 * R.id.action_button as typed fields through the usual inflate-then-bind path.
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
 * Views of R.layout.header.
 */
public final class HeaderBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * Kept as a plain View, so callers that need a specific widget type must cast it.
     */
    @NonNull
    public final View actionButton;

    public HeaderBinding(@NonNull LinearLayout rootView, @NonNull View actionButton) {
        this.rootView = rootView;
        this.actionButton = actionButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static HeaderBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates detached and attaches by hand only when asked; in that case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static HeaderBinding bind(@NonNull View rootView) {
        // With only one lookup, id can only ever hold R.id.action_button when the exception is
        // thrown.
        int id;
        missingId: {
            id = R.id.action_button;
            View actionButton = rootView.findViewById(id);
            if (actionButton == null) {
                break missingId;
            }
            // A root that is not a LinearLayout fails this cast with ClassCastException instead of
            // the missing-view exception.
            return new HeaderBinding((LinearLayout) rootView, actionButton);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
