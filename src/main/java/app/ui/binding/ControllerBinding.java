/*
 * Binds the controller layout's root and its action icon. ContentBinding.bind also calls bind
 * here, on the view it finds under R.id.controller, so an included controller must meet the same
 * rules as one inflated here. Inflating goes detached first, the root is added to parent only on
 * request, and bind checks action_icon or throws with its resource name.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.tornevo.mahesh_guruji.R;

/**
 * Views of R.layout.controller.
 */
public final class ControllerBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final View actionIcon;

    public ControllerBinding(@NonNull LinearLayout rootView, @NonNull View actionIcon) {
        this.rootView = rootView;
        this.actionIcon = actionIcon;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ControllerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ControllerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static ControllerBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so bind receives this layout's root and not parent. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.controller, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static ControllerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.action_icon;
            View actionIcon = rootView.findViewById(id);
            if (actionIcon == null) {
                break missingId;
            }
            // The cast requires a LinearLayout root. For an included controller, that is the view
            // carrying R.id.controller in the outer layout.
            return new ControllerBinding((LinearLayout) rootView, actionIcon);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
