/*
 * Binds R.layout.player_settings_layout: quality and speed text views and the layouts around them,
 * under a root LinearLayout. bind looks up the four IDs in order and builds the instance, whose
 * constructor also fills three extra fields. qualityRow, speedRow and speedValue are the same
 * objects as qualityLayout, speedLayout and speed, so they share state; for example, hiding
 * qualityRow hides qualityLayout.
 */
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

    public PlayerSettingsBinding(LinearLayout rootView, TextView quality, LinearLayout qualityLayout, TextView speed, LinearLayout speedLayout) {
        this.rootView = rootView;
        this.quality = quality;
        this.qualityLayout = qualityLayout;
        this.speed = speed;
        this.speedLayout = speedLayout;
        this.qualityRow = qualityLayout;
        this.speedRow = speedLayout;
        this.speedValue = speed;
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
        // Always inflates detached. With attachToParent true, parent must be non-null or addView
        // throws.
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
        // id names the lookup in progress. For example, if R.id.speed is missing while the quality
        // views are present, the block ends with id equal to R.id.speed.
        int id;
        missingId: {
            id = R.id.quality;
            TextView quality = rootView.findViewById(id);
            if (quality == null) {
                break missingId;
            }
            id = R.id.quality_layout;
            LinearLayout qualityLayout = rootView.findViewById(id);
            if (qualityLayout == null) {
                break missingId;
            }
            id = R.id.speed;
            TextView speed = rootView.findViewById(id);
            if (speed == null) {
                break missingId;
            }
            id = R.id.speed_layout;
            LinearLayout speedLayout = rootView.findViewById(id);
            if (speedLayout == null) {
                break missingId;
            }
            // Throws ClassCastException here if the root is not a LinearLayout.
            return new PlayerSettingsBinding((LinearLayout) rootView, quality, qualityLayout, speed, speedLayout);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
