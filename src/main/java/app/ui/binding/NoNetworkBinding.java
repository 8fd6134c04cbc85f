/*
 * Wraps the no_network layout, whose binding holds only its LinearLayout root; inflate creates the
 * view unattached, optionally adds it to the parent, and bind wraps it.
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
 * Views of R.layout.no_network.
 */
public final class NoNetworkBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    public NoNetworkBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static NoNetworkBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attach stays false here so the returned view is the layout root; a null parent with
        // attachToParent true fails in addView.
        View root = inflater.inflate(R.layout.no_network, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static NoNetworkBinding bind(@NonNull View rootView) {
        // No child lookups happen, so the cast to LinearLayout is the only check, throwing
        // ClassCastException for any other root type.
        return new NoNetworkBinding((LinearLayout) rootView);
    }
}
