/*
 * Binds the streaming screen's layout, holding its root and an AdView. bind looks up R.id.ad_view
 * twice and stores both results, so adView and root end up as the same view object. The second
 * constructor instead sets rootView and root to the same AdView. Each inflate overload ends in
 * bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.gms.ads.AdView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_streaming.
 */
public final class AdsBinding implements ViewBinding {
    /**
     * Typed View because the second constructor stores an AdView here while the first accepts any
     * root.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AdView adView;

    @NonNull
    public final AdView root;

    public AdsBinding(@NonNull View rootView, @NonNull AdView adView, @NonNull AdView root) {
        this.rootView = rootView;
        this.adView = adView;
        this.root = root;
    }

    /**
     * For a layout whose root is itself an AdView: rootView and root both get that view, and
     * adView gets the second argument.
     */
    public AdsBinding(AdView rootView, AdView adView) {
        this.rootView = rootView;
        this.adView = adView;
        this.root = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static AdsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AdsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the layout root is returned. When attachToParent is true it is
        // added by addView, which needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_streaming, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static AdsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.ad_view;
            AdView adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }
            // Same ID as the lookup above, so this returns the same AdView and cannot be null once
            // the first lookup succeeded.
            id = R.id.ad_view;
            AdView root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            // rootView is passed through without a narrowing cast, so any view type is accepted as
            // the root.
            return new AdsBinding((View) rootView, adView, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
