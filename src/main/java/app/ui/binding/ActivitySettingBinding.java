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

    @NonNull
    public final ToolbarBinding toolbar;

    @NonNull
    public final TextView versionCode;

    public ActivitySettingBinding(LinearLayout arg0, FrameLayout arg1, FrameLayout arg2, ToolbarBinding arg3, TextView arg4) {
        this.rootView = arg0;
        this.greyArea = arg1;
        this.settingFragmentContainer = arg2;
        this.toolbar = arg3;
        this.versionCode = arg4;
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
            FrameLayout v1 = rootView.findViewById(id);
            if (v1 == null) {
                break missingId;
            }
            id = R.id.setting_fragment_container;
            FrameLayout v2 = rootView.findViewById(id);
            if (v2 == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View v3View = rootView.findViewById(id);
            if (v3View == null) {
                break missingId;
            }
            ToolbarBinding v3 = ToolbarBinding.bind(v3View);
            id = R.id.version_code;
            TextView v4 = rootView.findViewById(id);
            if (v4 == null) {
                break missingId;
            }
            return new ActivitySettingBinding((LinearLayout) rootView, v1, v2, v3, v4);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
