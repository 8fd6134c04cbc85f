/*
 * Binds R.layout.fragment_main_home_layout, keeping only its root LinearLayout and the child with
 * R.id.powered_by_layout, stored in the field first. inflate funnels into a three-argument form
 * that inflates detached, optionally attaches, and calls bind.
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
 * Views of R.layout.fragment_main_home_layout.
 */
public final class PoweredByBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout first;

    public PoweredByBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout first) {
        this.rootView = rootView;
        this.first = first;
    }

    /**
     * Stores rootView in both fields, so first and rootView refer to the same layout.
     */
    public PoweredByBinding(LinearLayout rootView, int arg1) {
        this.rootView = rootView;
        this.first = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PoweredByBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PoweredByBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PoweredByBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Detached inflation; attaching with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.fragment_main_home_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PoweredByBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The only lookup. A null result leaves id set to R.id.powered_by_layout, which the
            // exception then names.
            id = R.id.powered_by_layout;
            LinearLayout first = rootView.findViewById(id);
            if (first == null) {
                break missingId;
            }
            // A root that is not a LinearLayout throws ClassCastException.
            return new PoweredByBinding((LinearLayout) rootView, first);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
