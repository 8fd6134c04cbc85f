/*
 * Wraps a layout holding a single AdView under a LinearLayout root. inflate inflates
 * R.layout.ad_layout and passes the root to bind. bind finds the AdView by ID and either builds
 * the binding or throws naming the missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.ad_layout.
 */
public final class AdLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AdView adView;

    public AdLayoutBinding(@NonNull LinearLayout rootView, @NonNull AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AdLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching so the return value is the layout root. When attachToParent
        // is true it is added to parent afterwards, and parent must then not be null.
        View root = inflater.inflate(R.layout.ad_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static AdLayoutBinding bind(@NonNull View rootView) {
        // With one required view, the labeled block has a single early exit: a null AdView breaks
        // out and reaches the throw with id still set to ad_view.
        int id;
        missingId: {
            id = R.id.ad_view;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }
            // The cast requires the layout root to be a LinearLayout.
            return new AdLayoutBinding((LinearLayout) rootView, adView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
