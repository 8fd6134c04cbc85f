/*
 * Gives typed access to a root layout and its player container, either right after inflation or
 * over a view inflated elsewhere. Every inflate overload ends in the three-argument one, which
 * builds the view detached, adds it to the parent only on request and passes it to bind. bind does
 * the ID lookup.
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
 * Views of R.layout.root.
 */
public final class RootBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout playerContainer;

    public RootBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout playerContainer) {
        this.rootView = rootView;
        this.playerContainer = playerContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static RootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static RootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static RootBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the new root view, not the parent, so bind searches
        // the right tree even when a parent is given.
        View root = inflater.inflate(R.layout.root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static RootBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block with id still naming that view, so the
        // exception below can report its resource name.
        missingId: {
            id = R.id.player_container;
            LinearLayout playerContainer = rootView.findViewById(id);
            if (playerContainer == null) {
                break missingId;
            }
            // Only a LinearLayout root passes this cast; any other root type throws
            // ClassCastException.
            return new RootBinding((LinearLayout) rootView, playerContainer);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
