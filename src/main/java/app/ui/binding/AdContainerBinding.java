package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.ad_container.
 */
public final class AdContainerBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final LinearLayout first;

    public AdContainerBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout first) {
        this.rootView = rootView;
        this.first = first;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AdContainerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static AdContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static AdContainerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.ad_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static AdContainerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first;
            LinearLayout first = rootView.findViewById(id);
            if (first == null) {
                break missingId;
            }
            return new AdContainerBinding((LinearLayout) rootView, first);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
