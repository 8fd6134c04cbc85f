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
    public final TextView settingsQuality;

    @NonNull
    public final LinearLayout settingsQualityLayout;

    @NonNull
    public final TextView settingsSpeed;

    @NonNull
    public final LinearLayout settingsSpeedLayout;

    @NonNull
    public final View variant;

    @NonNull
    public final View root;

    @NonNull
    public final View qualityRow;

    @NonNull
    public final TextView speedValue;

    @NonNull
    public final View speedRow;

    public PlayerSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView settingsQuality, @NonNull LinearLayout settingsQualityLayout, @NonNull TextView settingsSpeed, @NonNull LinearLayout settingsSpeedLayout, @NonNull View variant, @NonNull View root, @NonNull View qualityRow, @NonNull TextView speedValue, @NonNull View speedRow) {
        this.rootView = rootView;
        this.settingsQuality = settingsQuality;
        this.settingsQualityLayout = settingsQualityLayout;
        this.settingsSpeed = settingsSpeed;
        this.settingsSpeedLayout = settingsSpeedLayout;
        this.variant = variant;
        this.root = root;
        this.qualityRow = qualityRow;
        this.speedValue = speedValue;
        this.speedRow = speedRow;
    }

    public PlayerSettingsBinding(LinearLayout arg0, TextView arg1, LinearLayout arg2, TextView arg3, LinearLayout arg4) {
        this.rootView = arg0;
        this.settingsQuality = arg1;
        this.settingsQualityLayout = arg2;
        this.settingsSpeed = arg3;
        this.settingsSpeedLayout = arg4;
        this.variant = null;
        this.root = arg0;
        this.qualityRow = null;
        this.speedValue = null;
        this.speedRow = null;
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
            id = R.id.settings_quality;
            TextView settingsQuality = rootView.findViewById(id);
            if (settingsQuality == null) {
                break missingId;
            }
            id = R.id.settings_quality_layout;
            LinearLayout settingsQualityLayout = rootView.findViewById(id);
            if (settingsQualityLayout == null) {
                break missingId;
            }
            id = R.id.settings_speed;
            TextView settingsSpeed = rootView.findViewById(id);
            if (settingsSpeed == null) {
                break missingId;
            }
            id = R.id.settings_speed_layout;
            LinearLayout settingsSpeedLayout = rootView.findViewById(id);
            if (settingsSpeedLayout == null) {
                break missingId;
            }
            id = R.id.variant;
            View variant = rootView.findViewById(id);
            if (variant == null) {
                break missingId;
            }
            id = R.id.root;
            View root = rootView.findViewById(id);
            if (root == null) {
                break missingId;
            }
            id = R.id.quality_row;
            View qualityRow = rootView.findViewById(id);
            if (qualityRow == null) {
                break missingId;
            }
            id = R.id.speed_value;
            TextView speedValue = rootView.findViewById(id);
            if (speedValue == null) {
                break missingId;
            }
            id = R.id.speed_row;
            View speedRow = rootView.findViewById(id);
            if (speedRow == null) {
                break missingId;
            }
            return new PlayerSettingsBinding((LinearLayout) rootView, settingsQuality, settingsQualityLayout, settingsSpeed, settingsSpeedLayout, variant, root, qualityRow, speedValue, speedRow);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
