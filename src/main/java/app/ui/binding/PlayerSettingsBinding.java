package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.player_settings_layout.
 */
public final class PlayerSettingsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView quality;

    @NonNull
    public final LinearLayout qualityLayout;

    @NonNull
    public final TextView speed;

    @NonNull
    public final LinearLayout speedLayout;

    @NonNull
    public final View qualityRow;

    @NonNull
    public final View speedRow;

    @NonNull
    public final TextView speedValue;

    public PlayerSettingsBinding(LinearLayout arg0, TextView arg1, LinearLayout arg2, TextView arg3, LinearLayout arg4) {
        this.rootView = arg0;
        this.quality = arg1;
        this.qualityLayout = arg2;
        this.speed = arg3;
        this.speedLayout = arg4;
        this.qualityRow = arg2;
        this.speedRow = arg4;
        this.speedValue = arg3;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PlayerSettingsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static PlayerSettingsBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.player_settings_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static PlayerSettingsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.quality;
            TextView v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.quality_layout;
            LinearLayout v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.speed;
            TextView v3 = rootView.findViewById(id);
            if (v3 == null) {
                break missingId;
            }
            id = R.id.speed_layout;
            LinearLayout v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            return new PlayerSettingsBinding((LinearLayout) rootView, v1, v2, v3, v4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
