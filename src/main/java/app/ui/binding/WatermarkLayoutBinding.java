/*
 * Holds a typed reference to the watermark TextView inside a layout whose top-level view is a
 * LinearLayout. inflate builds the layout and passes it to bind. bind either wraps the root and
 * text view or throws a NullPointerException naming R.id.watermark_text.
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
 * Views of R.layout.watermark_layout.
 */
public final class WatermarkLayoutBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final TextView watermarkText;

    /**
     * Stores both references unchecked; bind supplies them only after the lookup succeeds.
     */
    public WatermarkLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView watermarkText) {
        this.rootView = rootView;
        this.watermarkText = watermarkText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static WatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static WatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent) {
        return inflate(inflater, parent, false);
    }

    @NonNull
    public static WatermarkLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the parent only lends layout params. The manual addView follows
        // only when attachToParent is true, and a null parent then throws.
        View root = inflater.inflate(R.layout.watermark_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds an already inflated view; a missing view throws a NullPointerException that names its ID.
     */
    @NonNull
    public static WatermarkLayoutBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.watermark_text;
            TextView watermarkText = rootView.findViewById(id);
            if (watermarkText == null) {
                break missingId;
            }
            // The cast assumes the inflated root is a LinearLayout; a different top-level type
            // fails here with a ClassCastException.
            return new WatermarkLayoutBinding((LinearLayout) rootView, watermarkText);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
