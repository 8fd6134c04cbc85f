/*
 * Groups the views of R.layout.activity_setting, including a nested binding for the toolbar view.
 * bind looks up four IDs in order and, once the toolbar view is found, wraps it with
 * ToolbarBinding.bind before moving on; a missing ID raises a NullPointerException naming it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.activity_setting.
 */
public final class ActivitySettingBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final FrameLayout greyArea;

    @NonNull
    public final FrameLayout settingFragmentContainer;

    /**
     * Holds a nested binding rather than a view, built in bind from the view with ID toolbar.
     */
    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView versionCode;

    public ActivitySettingBinding(LinearLayout rootView, FrameLayout greyArea, FrameLayout settingFragmentContainer, ToolbarBinding toolbar, TextView versionCode) {
        this.rootView = rootView;
        this.greyArea = greyArea;
        this.settingFragmentContainer = settingFragmentContainer;
        this.toolbar = toolbar;
        this.versionCode = versionCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the layout's own root, which bind casts to
        // LinearLayout.
        View root = inflater.inflate(R.layout.activity_setting, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ActivitySettingBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.grey_area;
            FrameLayout greyArea = rootView.findViewById(id);
            if (greyArea == null) {
                break missingId;
            }
            id = R.id.setting_fragment_container;
            FrameLayout settingFragmentContainer = rootView.findViewById(id);
            if (settingFragmentContainer == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            // Any exception from ToolbarBinding.bind leaves this method as it is, not through the
            // missing-ID throw below, and version_code is then never looked up.
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            id = R.id.version_code;
            TextView versionCode = rootView.findViewById(id);
            if (versionCode == null) {
                break missingId;
            }
            // Reached only when all four lookups succeed; the root must be a LinearLayout or the
            // cast throws.
            return new ActivitySettingBinding((LinearLayout) rootView, greyArea, settingFragmentContainer, toolbar, versionCode);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
