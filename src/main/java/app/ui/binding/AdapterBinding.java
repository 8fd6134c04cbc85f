/*
 * Wraps a layout whose only bound view is its LinearLayout root. The inflate overloads inflate
 * R.layout.adapter and pass the root to bind, which only casts it. No child is looked up, so bind
 * never reaches a missing-view error.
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
 * Views of R.layout.adapter.
 */
public final class AdapterBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public AdapterBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdapterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdapterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AdapterBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attachToRoot false so the layout root is returned. Attaching happens
        // through addView when requested, and then needs a non-null parent.
        View root = inflater.inflate(R.layout.adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static AdapterBinding bind(@NonNull View rootView) {
        // The only check is the cast: a root that is not a LinearLayout throws ClassCastException.
        return new AdapterBinding((LinearLayout) rootView);
    }
}
