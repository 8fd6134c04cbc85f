package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdView;
import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_streaming.
 */
public final class AdsBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View adView;

    @NonNull
    public final AdView root;

    public AdsBinding(@NonNull LinearLayout rootView, @NonNull View adView, @NonNull AdView root) {
        this.rootView = rootView;
        this.adView = adView;
        this.root = root;
    }

    @NonNull
    public LinearLayout getRoot() {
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
            View adView = rootView.findViewById(id);
            if (adView == null) {
                break missingId;
            }
            id = R.id.root;
            AdView root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            return new AdsBinding((LinearLayout) rootView, adView, root);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
