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
    public final FrameLayout fragmentContainer;

    @NonNull
    public final ToolbarBinding toolbarBinding;

    @NonNull
    public final TextView versionCode;

    @NonNull
    public final ToolbarBinding toolbar;

    public ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout greyArea, @NonNull FrameLayout fragmentContainer, @NonNull ToolbarBinding toolbarBinding, @NonNull TextView versionCode, @NonNull ToolbarBinding toolbar) {
        this.rootView = rootView;
        this.greyArea = greyArea;
        this.fragmentContainer = fragmentContainer;
        this.toolbarBinding = toolbarBinding;
        this.versionCode = versionCode;
        this.toolbar = toolbar;
    }

    public ActivitySettingBinding(LinearLayout arg0, FrameLayout arg1, FrameLayout arg2, ToolbarBinding arg3, TextView arg4) {
        this.rootView = arg0;
        this.greyArea = arg1;
        this.fragmentContainer = arg2;
        this.toolbarBinding = arg3;
        this.versionCode = arg4;
        this.toolbar = arg3;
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
            FrameLayout greyArea = rootView.findViewById(id);
            if (greyArea == null) {
                break missingId;
            }
            id = R.id.fragmentContainer;
            FrameLayout fragmentContainer = rootView.findViewById(id);
            if (fragmentContainer == null) {
                break missingId;
            }
            id = R.id.toolbar_binding;
            View toolbarBindingView = rootView.findViewById(id);
            if (toolbarBindingView == null) {
                break missingId;
            }
            ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarBindingView);
            id = R.id.version_code;
            TextView versionCode = rootView.findViewById(id);
            if (versionCode == null) {
                break missingId;
            }
            id = R.id.toolbar;
            View toolbarView = rootView.findViewById(id);
            if (toolbarView == null) {
                break missingId;
            }
            ToolbarBinding toolbar = ToolbarBinding.bind(toolbarView);
            return new ActivitySettingBinding((LinearLayout) rootView, greyArea, fragmentContainer, toolbarBinding, versionCode, toolbar);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
