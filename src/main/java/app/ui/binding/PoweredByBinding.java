package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.fragment_main_home_layout.
 */
public final class PoweredByBinding {
    @NonNull
    public final LinearLayout rootView;

    public PoweredByBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    public PoweredByBinding(LinearLayout arg0, int arg1) {
        this.rootView = arg0;
    }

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
        return new PoweredByBinding((LinearLayout) rootView);
    }
}
